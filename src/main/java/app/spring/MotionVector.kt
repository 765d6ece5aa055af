package app.spring

/** The components a vector animation moves together, one float animation per component. */
class MotionVector(vararg values: Float) {
    private val components = values

    val size: Int
        get() = components.size

    operator fun get(index: Int): Float = components[index]

    operator fun set(index: Int, value: Float) {
        components[index] = value
    }

    /** A vector of the same size with every component 0. */
    fun newInstance(): MotionVector = MotionVector(*FloatArray(components.size))
}
