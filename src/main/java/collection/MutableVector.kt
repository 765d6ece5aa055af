package collection

/** A growable array whose content and size the node walks and binary searches read directly. */
class MutableVector<T> {
    @Suppress("UNCHECKED_CAST")
    var content: Array<T?> = arrayOfNulls<Any>(16) as Array<T?>
    var size = 0

    fun add(element: T) {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = element
    }
}
