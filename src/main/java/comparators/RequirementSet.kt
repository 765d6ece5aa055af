package comparators

import app.forms.compareNullsFirst

/** Compares by each selector in turn; the first one that tells the values apart decides. */
class RequirementSet(private val selectors: Array<out (Any?) -> Comparable<*>?>) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int {
        for (selector in selectors) {
            val diff = compareNullsFirst(selector(a) as Comparable<Any?>?, selector(b) as Comparable<Any?>?)
            if (diff != 0) return diff
        }
        return 0
    }
}
