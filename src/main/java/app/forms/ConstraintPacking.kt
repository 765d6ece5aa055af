package app.forms

/** Builds constraints in the layout of packConstraintsBits. */
object ConstraintPacking {
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        packConstraintsBits(minWidth, maxWidth, minHeight, maxHeight)

    /** Min width and height are 0; mask bit 1 / 3 leaves max width / max height unbounded. */
    fun createWithDefaults(maxWidth: Int, maxHeight: Int, mask: Int): Long =
        create(0, if (mask and 2 != 0) Int.MAX_VALUE else maxWidth, 0, if (mask and 8 != 0) Int.MAX_VALUE else maxHeight)
}
