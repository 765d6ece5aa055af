package app.coroutines

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * What a flow body emits to: each value must be emitted in the context the flow is collected in
 * (its job aside), then it goes on to the downstream collector.
 */
class CheckedCollector(collector: FlowCollector<Any?>, private val collectContext: CoroutineContext) : FlowCollector<Any?> {
    private var collector: FlowCollector<Any?>? = collector

    override suspend fun emit(value: Any?) {
        val emitContext = currentCoroutineContext()
        if (emitContext.minusKey(Job) != collectContext.minusKey(Job)) {
            throw IllegalStateException(
                "Flow invariant is violated: Flow was collected in $collectContext, but emission happened in $emitContext. " +
                    "Please refer to 'flow' documentation or use 'flowOn' instead"
            )
        }
        (collector ?: throw IllegalStateException("Flow collector is released")).emit(value)
    }

    /** Lets go of the downstream collector once the collection has ended. */
    fun release() {
        collector = null
    }
}
