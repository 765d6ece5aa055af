/*
 * Factory and restart lambdas for composition with saved state. HolderFactory makes an empty
 * SaveableHolder as the first remembered value. RestartAction picks its work by variant: it
 * re-runs FullWidthButton or drawWithModifier with the captured arguments, or, for any other
 * variant, composes a holder's content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.forms.FullWidthButton
import app.forms.drawWithModifier
import app.forms.runComposable
import app.forms.slot
import lazy.SaveableHolder

/** First value of rememberSaveable: a new holder under the given parent registry. */
class HolderFactory(private val registry: SaveableStateRegistry?) : () -> SaveableHolder {
    /**
     * emptyMap means nothing is restored; the registry passed in only decides which values can be
     * saved.
     */
    override fun invoke() = SaveableHolder(registry, emptyMap())
}

/**
 * Restart lambdas of the hand-lowered functions (variant 0 FullWidthButton, 8 drawWithModifier) and the
 * content of CompositionWrapper (variant 10: the holder gets its inner holder, then the content runs).
 */
class RestartAction(private val changed: Int, private val variant: Int, private val first: Any?, private val second: Any?) :
    (Composer, Int) -> Unit {

    constructor(text: String, onClick: () -> Unit, changed: Int) : this(changed, 0, text, onClick)

    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            // slot casts the captured click lambda back to its type; the flags get the same ORed 1
            // and updateChangedFlags as the other restart lambdas.
            0 -> FullWidthButton(first as String, slot(second!!), composer, updateChangedFlags(changed or 1))
            8 -> drawWithModifier(first as Modifier, slot<DrawScope.() -> Unit>(second!!), composer, updateChangedFlags(changed or 1))
            else -> if ((flags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val holder = first as SaveableHolder
                // Each run sets a remembered inner holder before the content, because
                // SaveableHolder's SaveableStateProvider and removeState require it to be
                // non-null.
                holder.wrappedHolder = composer.runComposable { rememberSaveableStateHolder() }
                // The content gets 8 plus the changed bits shifted left by 3 and masked with 0x70:
                // changed 2 gives 16, so the flags are 24.
                slot<(SaveableStateHolder, Composer, Int) -> Unit>(second!!)(holder, composer, 8 or (changed shl 3 and 0x70))
            }
        }
    }
}
