@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.updateChangedFlags
import app.forms.CompositionWrapper

/**
 * State registry of a lazy layout: wraps the parent registry, and drops the saved state of items
 * that left the composition once the state is saved.
 */
class SaveableHolder(private val wrappedRegistry: SaveableStateRegistry) :
    SaveableStateRegistry by wrappedRegistry, SaveableStateHolder {

    constructor(parentRegistry: SaveableStateRegistry?, restoredValues: Map<String, List<Any?>>?) : this(
        SaveableStateRegistry(restoredValues) { parentRegistry?.canBeSaved(it) ?: true }
    )

    var wrappedHolder by mutableStateOf<SaveableStateHolder?>(null)

    private val previouslyComposedKeys = mutableSetOf<Any>()

    override fun performSave(): Map<String, List<Any?>> {
        val holder = wrappedHolder
        if (holder != null) {
            previouslyComposedKeys.forEach { holder.removeState(it) }
        }
        return wrappedRegistry.performSave()
    }

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        requireNotNull(wrappedHolder).SaveableStateProvider(key, content)
        DisposableEffect(key) {
            previouslyComposedKeys.remove(key)
            onDispose { previouslyComposedKeys.add(key) }
        }
    }

    override fun removeState(key: Any) {
        requireNotNull(wrappedHolder).removeState(key)
    }
}

/** Saves a holder as its registry's values, or nothing when there are none. */
object HolderSaver : (SaverScope, SaveableHolder) -> Map<String, List<Any?>>? {
    override fun invoke(scope: SaverScope, holder: SaveableHolder) = holder.performSave().ifEmpty { null }
}

/** Restores a holder under the given parent registry. */
class HolderRestorer(private val registry: SaveableStateRegistry?) :
    (Map<String, List<Any?>>) -> SaveableHolder? {
    override fun invoke(restored: Map<String, List<Any?>>) = SaveableHolder(registry, restored)
}

class HolderRestart(
    private val content: @Composable (SaveableStateHolder) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = CompositionWrapper(content, composer, updateChangedFlags(changed or 1))
}

/** An interval of a lazy list, found by its first index. */
class IntervalEntry(val startIndex: Int)
