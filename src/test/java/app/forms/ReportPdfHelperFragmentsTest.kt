/*
 * Plain JUnit tests of the top-level helpers that pack and read layout constraints, binary-search
 * paragraphs and intervals, compare nullable values and seal list builders. Constraints are built
 * by the helpers and read back through ConstraintValues, so each round trip tests both sides of
 * the bit layout.
 */
package app.forms

import builders.ListBuilder
import collection.MutableVector
import lazy.IntervalEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import text.ParagraphInfo
import unit.ConstraintValues

/** The pure library fragments of ReportPdfHelper.kt. */
class ReportPdfHelperFragmentsTest {
    /**
     * Order: min width, max width, min height, max height.
     */
    private fun decode(constraints: Long) = listOf(
        ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints),
        ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints)
    )

    @Test
    fun constraintsRoundTripAndErrors() {
        // Sizes at the edges of the width fields; 262142 is the largest accepted, and 262143 fails
        // below.
        for ((w, h) in listOf(0 to 0, 100 to 200, 8190 to 8191, 32766 to 1000, 65534 to 10, 262142 to 0)) {
            assertEquals(listOf(w, w, h, h), decode(constraintsFromSize(w, h)))
        }
        val open = packConstraintsBits(3, Int.MAX_VALUE, 4, Int.MAX_VALUE)
        assertEquals(listOf(3, Int.MAX_VALUE, 4, Int.MAX_VALUE), decode(open))
        assertEquals(false, ConstraintValues.hasBoundedWidth(open))
        // Rotation swaps the axes: widths 1–6 and heights 2–9 become widths 2–9 and heights 1–6.
        assertEquals(listOf(2, 9, 1, 6), decode(rotateConstraints(packConstraintsBits(1, 6, 2, 9), 0)))
        // 50.4 rounds up to 51, clamped to the bounded max width 40 when it is kept
        assertEquals(listOf(0, 40, 0, 200), decode(resolveSizeConstraint(packConstraintsBits(0, 40, 0, 200), true, 1, 50.4f)))
        assertEquals(listOf(0, 51, 0, 200), decode(resolveSizeConstraint(packConstraintsBits(0, 40, 0, 200), false, 1, 50.4f)))
        assertEquals(listOf(13, 15, 16, 18), listOf(8190, 8191, 32767, 65535).map { sizeBitsFor(it) })
        assertThrows(IllegalArgumentException::class.java) { sizeBitsFor(262143) }
        // The stored max 100001 needs 17 bits, which forces the 18-bit width field and leaves 13
        // bits for height, too few for 20001.
        assertThrows(IllegalArgumentException::class.java) { packConstraintsBits(0, 100000, 0, 20000) }
        assertThrows(IllegalArgumentException::class.java) { constraintsFromSize(-1, 5) }
    }

    @Test
    fun searches() {
        val paragraphs = arrayListOf(
            ParagraphInfo(0, 5, 0, 2, 0f, 10f), ParagraphInfo(5, 12, 2, 3, 10f, 25f), ParagraphInfo(12, 20, 3, 6, 25f, 40f)
        )
        // 20 lies past the last range, giving −(3)−1 = −4; the empty list gives −1.
        assertEquals(listOf(0, 1, 2, -4), listOf(0, 5, 19, 20).map { findParagraphIndexByStart(paragraphs, it) })
        assertEquals(-1, findParagraphIndexByStart(emptyList(), 0))
        assertEquals(listOf(0, 1, 2, -4), listOf(1, 2, 5, 6).map { findParagraphIndexByLine(paragraphs, it) })
        // −1 lies above the first top, and 40, the last bottom, is past the end.
        assertEquals(listOf(-1, 0, 1, -4), listOf(-1f, 0f, 10f, 40f).map { findParagraphIndexByTop(paragraphs, it) })
        val intervals = MutableVector<IntervalEntry>()
        assertEquals(0, findIndexByKey(7, intervals))
        listOf(0, 10, 20).forEach { intervals.add(IntervalEntry(it)) }
        // Each key maps to the last interval starting at or below it, so keys past the end map to
        // the last interval.
        assertEquals(listOf(0, 0, 1, 2, 2), listOf(0, 9, 15, 20, 99).map { findIndexByKey(it, intervals) })
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun comparisonsAndBuilders() {
        assertEquals(listOf(0, -1, 1, -1), listOf(null to null, null to 1, 1 to null, 1 to 2).map { (a, b) ->
            compareNullsFirst(a as Comparable<Any?>?, b as Comparable<Any?>?)
        })
        val byNameThenNumber = combineRequirements({ (it as Pair<*, *>).first as String }, { (it as Pair<*, *>).second as Int? })
        // Sorted by name, then by number with null first.
        assertEquals(listOf("a" to null, "a" to 1, "a" to 2, "b" to 1), listOf("b" to 1, "a" to 2, "a" to null, "a" to 1).sortedWith(byNameThenNumber))
        assertThrows(IllegalArgumentException::class.java) { combineRequirements() }

        val filled = ListBuilder(null, 2)
        assertSame(filled, markCompleted(filled))
        assertTrue(filled.readOnly)
        assertThrows(UnsupportedOperationException::class.java) { markCompleted(filled) }
        // An empty builder yields the shared EMPTY instance, and a builder with a backing builder
        // cannot be sealed.
        assertSame(ListBuilder.EMPTY, markCompleted(ListBuilder(null, 0)))
        assertThrows(IllegalStateException::class.java) { markCompleted(ListBuilder(filled, 1)) }
        // −1L read as unsigned is 2^64−1.
        assertEquals(18446744073709551615.0, unsignedToDouble(-1L), 0.0)
    }
}
