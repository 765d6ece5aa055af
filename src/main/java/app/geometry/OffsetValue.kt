package app.geometry

/** Reads an offset packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits. */
object OffsetValue {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}
