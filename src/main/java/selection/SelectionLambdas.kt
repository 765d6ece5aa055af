/*
 * Input and restart lambdas for a text field's selection handle. One feeds the handle's pointer
 * input into the down-and-drag detector with the handle's observer; the other calls
 * TextFieldSelectionHandle again with its captured side, direction, manager and flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package selection

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.style.ResolvedTextDirection
import app.forms.TextFieldSelectionHandle

/** Pointer input of a selection handle: down and drag events go to the handle's observer. */
internal class HandleDragInput(private val observer: TextDragObserver) :
    suspend (PointerInputScope) -> Unit {
    /**
     * The detector suspends for as long as the pointer input runs and reports each press, drag and
     * release to the observer.
     */
    override suspend fun invoke(scope: PointerInputScope) = scope.detectDownAndDragGesturesWithObserver(observer)
}

internal class HandleRestart(
    private val isStartHandle: Boolean,
    private val direction: ResolvedTextDirection,
    private val manager: TextFieldSelectionManager,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The captured flags get their low bit set and pass through updateChangedFlags before the
     * handle is composed again.
     */
    override fun invoke(composer: Composer, force: Int) = TextFieldSelectionHandle(isStartHandle, direction, manager, composer, updateChangedFlags(changed or 1))
}
