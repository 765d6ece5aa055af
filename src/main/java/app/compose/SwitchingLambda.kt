/*
 * Packs several two-argument function bodies into one Function2 class whose invoke picks a body by
 * caseIndex. Each body casts p1, p2 and the two captured values to the types it needs. Cases 0
 * through 6 and 11 drive a Composer: case 0 builds a composition-local map, case 1 emits a popup
 * layout node, and the others forward to content lambdas, navigation destinations or lazy item
 * content. Cases 7, 9 and 10 update pointer or animation state, case 8 launches a scroll, and the
 * fallback returns a measure result. Each case relies on its caller to pass the types it casts to;
 * any mismatch throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class, InternalComposeApi::class)

package app.compose

import android.graphics.Path
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.window.PopupLayout
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.gestures.DispatchScroll
import app.gestures.KeyDisposer
import app.layout.AnimatedState
import app.lazy.CachedItemContent
import app.lazy.ItemContentFactory
import app.lazy.LazyMeasureScope
import app.misc.Extensions
import app.model.ContentKeyState
import app.model.SizeHolder
import app.popup.PopupCallback
import app.popup.PopupContent
import app.popup.PopupMeasurePolicy
import app.popup.PopupSemantics
import app.util.LayoutUtils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several two-argument lambda bodies sharing one class; caseIndex selects the body.
class SwitchingLambda(
    val capturedFirst: Any?,
    val caseIndex: Int,
    val capturedSecond: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Returns the chosen body's result: a built composition-local map for case 0, true for case 8,
     * a MeasureResult for the fallback, and Unit for every other case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex) {
            // Starts from PersistentCompositionLocalHashMap.Empty rather than from parentScope, so
            // the result holds only the captured values that pass the override check; parentScope
            // is used only for its containsKey test.
            0 -> {
                val composer = p1 as Composer
                // Each startReplaceableGroup here is paired with an endReplaceableGroup below,
                // closed in reverse order; leaving one unbalanced would break the composer's group
                // nesting.
                composer.startReplaceableGroup(-948105361)
                val values = capturedFirst as Array<ProvidedValue<*>>
                // parentScope must also be a PersistentCompositionLocalMap, since the override
                // check casts it to one.
                val parentScope = capturedSecond as CompositionLocalMap
                composer.startReplaceableGroup(-300354947)
                val empty = PersistentCompositionLocalHashMap.Empty
                val builder = PersistentCompositionLocalHashMap.Builder(empty)
                for (provided in values) {
                    composer.startReplaceableGroup(680845765)
                    val canOverride = provided.canOverride
                    val local = provided.compositionLocal as CompositionLocal<Any?>
                    // Only override a value already present in the parent scope when allowed.
                    if (canOverride || !(parentScope as PersistentCompositionLocalMap).containsKey(local)) {
                        // null is passed as the previous state. If two provided values name the
                        // same local, the later put replaces the earlier one in the builder.
                        builder.put(local, local.updatedStateOf(provided as ProvidedValue<Any?>, null))
                    }
                    composer.endReplaceableGroup()
                }
                // An empty values array skips the loop and yields an empty map.
                val result = builder.build()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                result
            }
            1 -> {
                val composer = p1 as Composer
                // The body is skipped only when p2 masked with 0xb equals 2 and the composer is
                // skipping. For example, p2 = 2 gives 2 and can skip, while p2 = 3 gives 3 and
                // always recomposes. Later cases use the same test.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds the popup modifier chain from semantics, a size-change callback tied
                    // to host, and an alpha that stays 0 until host.canCalculatePosition is true,
                    // so the popup draws fully transparent before its position is known.
                    val semanticsModifier =
                        Modifier.semantics(false, PopupSemantics.DEFAULT)
                    val host = capturedFirst as PopupLayout
                    val positionCallback = PopupCallback(host, 1)
                    val modifier = semanticsModifier.onSizeChanged(positionCallback).alpha(
                        if (host.canCalculatePosition) 1.0f else 0.0f
                    )
                    // The content lambda is created here but composed only inside the emitted
                    // node, after the modifier has been materialized onto it.
                    val content = composableLambda(
                        composer, 606497925, true, PopupContent(capturedSecond as MutableState<*>, 2)
                    )
                    composer.startReplaceableGroup(1406149896)
                    val measurePolicy = PopupMeasurePolicy
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materialized = materializerOf(modifier) as ComposableLambda
                    // Uses createNode with ComposeUiNode.Constructor on first insertion, and
                    // useNode to take the existing node on recomposition; the endNode call below
                    // closes this node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set applies the measure policy and locals on insertion, and
                    // afterwards only when the value differs from the one stored.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is kept as a remembered value, so the setter runs only on
                    // insertion or when the hash differs from the last composition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, keyHashSetter)
                    }
                    // The materialized modifier updates the open node before its children are
                    // composed into it.
                    materialized.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    content.invoke(composer, 6)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reads width and height from the holder's dimensions as nullable Floats and
                    // passes both, with the composer, to the captured composable.
                    val sizeHolder = capturedSecond as SizeHolder
                    val width: Float? = sizeHolder.dimensions.width
                    val height: Float? = sizeHolder.dimensions.height
                    (capturedFirst as ComposableLambda).invoke(width, height, composer, 0)
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val map = capturedSecond as Map<*, *>
                    // Delegates to Extensions.stateContent with the captured key state and map.
                    Extensions.stateContent(capturedFirst as ContentKeyState, map, composer, 64, 0)
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Calls the dialog destination's content with the back stack entry captured
                    // alongside it.
                    val content = (capturedFirst as DialogNavigator.Destination).content as ComposableLambda
                    content.invoke(capturedSecond as NavBackStackEntry, composer, 8)
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The destination is read from the entry itself and must be a
                    // ComposeNavigator.Destination; its content receives the animated scope and
                    // the entry.
                    val entry = capturedFirst as NavBackStackEntry
                    val destination = entry.destination as ComposeNavigator.Destination
                    val content = destination.content as ComposableLambda
                    content.invoke(capturedSecond as AnimatedContentScope, entry, composer, 72)
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The reusable group is keyed by this Boolean, so flipping it opens a
                    // different group. When false, deactivateToEndGroup is told whether the value
                    // changed since the last composition. For example, true followed by false
                    // deactivates with changed true.
                    val value = (capturedFirst as AnimatedState).state.value as Boolean
                    composer.startReusableGroup(207, value)
                    val activeChanged = composer.changed(value)
                    if (value) {
                        (capturedSecond as Function2<Composer, Int, Unit>).invoke(composer, 0)
                    } else {
                        composer.deactivateToEndGroup(activeChanged)
                    }
                    composer.endReusableGroup()
                }
                Unit
            }
            7 -> {
                // Consumes the change, converts its position through LayoutUtils.toLocalOffset
                // with the first captured state, and draws a straight line to that point on the
                // platform path; with a null path only the reassignment below runs.
                val change = p1 as PointerInputChange
                change.consume()
                val position = LayoutUtils.toLocalOffset(capturedFirst as MutableState<*>, change.position)
                val pathState = capturedSecond as MutableState<Any?>
                val path = pathState.value as androidx.compose.ui.graphics.Path?
                if (path != null) {
                    ((path as AndroidPath).internalPath as Path).lineTo(position.x, position.y)
                }
                // Reassign the state so observers see the mutated path.
                val current = pathState.value as androidx.compose.ui.graphics.Path?
                pathState.value = null
                // Writing null first makes the final write differ from the previous value, so a
                // change is recorded even though the same path object is written back.
                pathState.value = current
                Unit
            }
            8 -> {
                // p1 is ignored. The scroll runs in a new coroutine on the captured scope, so
                // invoke returns true at once, before the scroll has finished.
                val yDelta = (p2 as Number).toFloat()
                // A vertical list: the scroll goes by the y delta.
                val block = DispatchScroll(capturedSecond as ScrollableState, yDelta)
                (capturedFirst as CoroutineScope).launch(block = block)
                true
            }
            9 -> {
                // Adds the change to the captured VelocityTracker, consumes it, and then stores
                // p2's packed Offset bits in the LongRef so the caller can read the latest
                // position.
                val change = p1 as PointerInputChange
                val position = (p2 as Offset).packedValue
                (capturedFirst as VelocityTracker).addPointerInputChange(change)
                change.consume()
                (capturedSecond as Ref.LongRef).element = position
                Unit
            }
            10 -> {
                // Sets the value to easing(target - previous) + previous. For example, with
                // previous 2, target 10 and an easing that returns its input, transform(8) is 8
                // and the value becomes 10.
                val target = (p1 as Number).toFloat()
                val holder = capturedFirst as MutableFloatState
                val previous = holder.value
                holder.value = (capturedSecond as Easing).transform(target - previous) + previous
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The item provider lambda is invoked again on each composition, so itemCount
                    // and the keys reflect the current item list.
                    val contentFactory = capturedFirst as ItemContentFactory
                    val provider = contentFactory.itemProvider.invoke() as LazyLayoutItemProvider
                    val cachedContent = capturedSecond as CachedItemContent
                    var index = cachedContent.index
                    // For example, a cached index of 5 with itemCount 5 fails the bounds check and
                    // triggers a lookup; if getIndex returns 3, the cache becomes 3 and item 3 is
                    // composed.
                    val itemCount = provider.itemCount
                    val key = cachedContent.key
                    // The cached index is stale when the key moved; look it up again.
                    if (index >= itemCount || provider.getKey(index) != key) {
                        // getIndex gives -1 when the key is gone. The cached index is then left
                        // unchanged, and index stays -1.
                        index = provider.getIndex(key)
                        if (index != -1) {
                            cachedContent.index = index
                        }
                    }
                    // present is false only when getIndex found no item for the key. The group is
                    // then deactivated the same way as in case 6, keyed by this Boolean.
                    val present = index != -1
                    composer.startReusableGroup(207, present)
                    val presentChanged = composer.changed(present)
                    if (present) {
                        LayoutUtils.itemContent(provider, contentFactory.stateHolder, index, key, composer, 0)
                    } else {
                        composer.deactivateToEndGroup(presentChanged)
                    }
                    composer.endReusableGroup()
                    // Keyed on key, so a new key disposes the old effect and starts a new one for
                    // cachedContent.
                    ComposeHelpers.disposableEffect(key, KeyDisposer(8, cachedContent), composer)
                }
                Unit
            }
            else -> {
                // Any caseIndex outside 0 to 11 lands here, negatives included. The subcompose
                // scope is wrapped in a LazyMeasureScope bound to the item content factory, and
                // the captured measure function's result is cast to MeasureResult and returned.
                val scope = p1 as SubcomposeMeasureScope
                val measureScope = LazyMeasureScope(capturedFirst as ItemContentFactory, scope)
                (capturedSecond as Function2<Any?, Any?, Any?>).invoke(measureScope, p2 as Constraints) as MeasureResult
            }
        }
}
