package app.spring

/**
 * An animation of a whole [MotionVector]: duration, end velocity ([getEndVelocity]), and value and
 * velocity at a play time in nanoseconds.
 */
interface VectorSpec {
    fun isFinished(): Boolean

    fun getDurationNanos(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long

    fun getEndVelocity(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector

    fun getValueAtTime(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector

    fun getVelocityAtTime(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector
}
