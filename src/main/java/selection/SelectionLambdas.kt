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
import kotlin.coroutines.Continuation

/** Pointer input of a selection handle: down and drag events go to the handle's observer. */
internal class CheckboxAction(private val observer: TextDragObserver, completion: Continuation<Unit>?) :
    suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.detectDownAndDragGesturesWithObserver(observer)
}

internal class HandleRestart(
    private val z1: Boolean,
    private val k: ResolvedTextDirection,
    private val x1: TextFieldSelectionManager,
    private val changed: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = TextFieldSelectionHandle(z1, k, x1, composer, updateChangedFlags(changed or 1))
}
