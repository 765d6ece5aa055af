/*
 * Runs one float animation per vector component, taken from anims.get(i) by index. The duration is
 * the longest component duration, and value, velocity and end velocity are worked out component by
 * component. Each result vector is allocated on first use and then overwritten in place on every
 * later call.
 */
package app.spring

import spring.SpringProvider

/**
 * Animates each component i of a vector with the float animation anims.get(i); the duration is the
 * longest of the components. The result vectors are reused between calls.
 */
class VectorizedFloatSpec(val kind: Int, private val anims: SpringProvider) : VectorSpec {
    /**
     * The reused outputs are sized from the first call's vectors, and every loop runs over that
     * size. Later calls must therefore pass vectors of the same size, and callers must copy a
     * result before the next call overwrites it.
     */
    private var valueVector: MotionVector? = null
    private var velocityVector: MotionVector? = null
    private var endVelocityVector: MotionVector? = null

    /**
     * Always false, regardless of any component animation.
     */
    override fun isFinished(): Boolean = false

    override fun getDurationNanos(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long {
        // Starting from 0 means an empty vector has duration 0. For example, components lasting
        // 200 ms and 350 ms give 350 ms, so every component has ended by then.
        var maxDuration = 0L
        for (i in 0 until initialValue.size) {
            maxDuration = maxOf(maxDuration, anims.get(i).durationNanos(initialValue[i], targetValue[i], initialVelocity[i]))
        }
        return maxDuration
    }

    override fun getEndVelocity(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        val out = endVelocityVector ?: initialVelocity.newInstance().also { endVelocityVector = it }
        for (i in 0 until out.size) {
            out[i] = anims.get(i).endVelocity(initialValue[i], targetValue[i], initialVelocity[i])
        }
        return out
    }

    override fun getValueAtTime(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        val out = valueVector ?: initialValue.newInstance().also { valueVector = it }
        for (i in 0 until out.size) {
            out[i] = anims.get(i).valueAtNanos(playTimeNanos, initialValue[i], targetValue[i], initialVelocity[i])
        }
        return out
    }

    override fun getVelocityAtTime(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        val out = velocityVector ?: initialVelocity.newInstance().also { velocityVector = it }
        for (i in 0 until out.size) {
            out[i] = anims.get(i).velocityAtNanos(playTimeNanos, initialValue[i], targetValue[i], initialVelocity[i])
        }
        return out
    }
}
