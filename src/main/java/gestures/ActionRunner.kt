package gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.forms.awaitFinalState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

/** Runs block once per gesture and then waits until every pointer is up, while the context is active. */
@Suppress("FunctionName")
fun ActionRunner(
    context: CoroutineContext,
    block: suspend AwaitPointerEventScope.() -> Unit
): suspend AwaitPointerEventScope.() -> Unit = {
    while (context.isActive) {
        try {
            block()
            awaitFinalState()
        } catch (e: CancellationException) {
            if (context.isActive) awaitFinalState() else throw e
        }
    }
}
