package app.geometry

/** Reads a size packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits. */
object PackedSize {
    @JvmStatic
    fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun height(packed: Long): Float = Float.fromBits(packed.toInt())
}
