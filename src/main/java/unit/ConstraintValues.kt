package unit

/**
 * Reads the Long that packConstraintsBits writes: bits 0-1 hold the width code, min width starts at
 * bit 2, min height at heightOffsets[code], max width at bit 33 and max height 31 bits above min
 * height; maxima are stored plus one, 0 meaning unbounded.
 */
object ConstraintValues {
    /** Bit offset of min height by width code; the width field is 2 less than it. */
    @JvmField
    val heightOffsets = intArrayOf(18, 20, 17, 15)

    private fun widthBits(constraints: Long) = heightOffsets[(constraints and 3L).toInt()] - 2

    private fun mask(bits: Int) = (1L shl bits) - 1

    fun minWidth(constraints: Long): Int = ((constraints ushr 2) and mask(widthBits(constraints))).toInt()

    fun maxWidth(constraints: Long): Int {
        val stored = ((constraints ushr 33) and mask(widthBits(constraints))).toInt()
        return if (stored == 0) Int.MAX_VALUE else stored - 1
    }

    fun minHeight(constraints: Long): Int {
        val offset = heightOffsets[(constraints and 3L).toInt()]
        return ((constraints ushr offset) and mask(31 - widthBits(constraints))).toInt()
    }

    fun maxHeight(constraints: Long): Int {
        val offset = heightOffsets[(constraints and 3L).toInt()] + 31
        val stored = ((constraints ushr offset) and mask(31 - widthBits(constraints))).toInt()
        return if (stored == 0) Int.MAX_VALUE else stored - 1
    }

    fun hasBoundedWidth(constraints: Long): Boolean = maxWidth(constraints) != Int.MAX_VALUE
}
