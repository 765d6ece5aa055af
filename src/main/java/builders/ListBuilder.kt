package builders

/** A list under construction: markCompleted turns it read-only; a sub-list (one with a parent) cannot be completed. */
class ListBuilder(val parent: ListBuilder?, val length: Int) {
    var readOnly = false

    fun checkMutable() {
        if (readOnly) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField
        val EMPTY = ListBuilder(null, 0).also { it.readOnly = true }
    }
}
