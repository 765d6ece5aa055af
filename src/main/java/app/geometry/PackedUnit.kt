package app.geometry

/**
 * Reads a text unit packed as a long: the unit type in bits 32-39 (0 unspecified, 1L shl 32 sp,
 * 2L shl 32 em) and the float bit pattern of the value in the low 32 bits.
 */
object PackedUnit {
    @JvmStatic
    fun type(packed: Long): Long = packed and 0xFF_0000_0000L

    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits(packed.toInt())
}
