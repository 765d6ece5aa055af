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

    private fun widthBits(l: Long) = heightOffsets[(l and 3L).toInt()] - 2

    private fun mask(bits: Int) = (1L shl bits) - 1

    fun minWidth(l: Long): Int = ((l ushr 2) and mask(widthBits(l))).toInt()

    fun maxWidth(l: Long): Int {
        val stored = ((l ushr 33) and mask(widthBits(l))).toInt()
        return if (stored == 0) Int.MAX_VALUE else stored - 1
    }

    fun minHeight(l: Long): Int {
        val offset = heightOffsets[(l and 3L).toInt()]
        return ((l ushr offset) and mask(31 - widthBits(l))).toInt()
    }

    fun maxHeight(l: Long): Int {
        val offset = heightOffsets[(l and 3L).toInt()] + 31
        val stored = ((l ushr offset) and mask(31 - widthBits(l))).toInt()
        return if (stored == 0) Int.MAX_VALUE else stored - 1
    }

    fun hasBoundedWidth(l: Long): Boolean = maxWidth(l) != Int.MAX_VALUE
}
