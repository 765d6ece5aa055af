package coroutines

import kotlin.coroutines.CoroutineContext

/** Folding step of combineContext: adds one element, replacing the element with the same key. */
object ContextCombiner : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext = acc + element
}
