package node

import androidx.compose.ui.Modifier
import collection.MutableVector

object NodeStack {
    /** Removes and returns the last node, or null when the stack is null or empty. */
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? {
        if (stack == null || stack.size == 0) return null
        val index = stack.size - 1
        val node = stack.content[index]
        stack.content[index] = null
        stack.size = index
        return node
    }
}
