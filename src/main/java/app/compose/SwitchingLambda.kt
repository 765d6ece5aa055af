package app.compose

import android.graphics.Path
import app.animation.NavAction
import app.concurrent.ScrollableState
import app.coroutines.CoroutineLaunch
import app.data.AnimatedFloat
import app.data.LambdaBase
import app.data.MutableFloatHolder
import app.draw.ModifierFunctions
import app.functions.BinaryFunction
import app.geometry.OffsetValue
import app.gestures.DispatchScroll
import app.input.GestureState
import app.gestures.KeyDisposer
import app.graphics.AndroidPathNode
import app.graphics.PathNode
import app.input.PointerChange
import app.items.ItemProvider
import app.lambdas.ComposableLambdas
import app.layout.AnimatedState
import app.layout.DrawScope
import app.layout.LayoutResult
import app.layout.PositionedModifier
import app.lazy.LazyListKeyState
import app.lazy.LazyListState
import app.lazy.LazyMeasureScope
import app.misc.Extensions
import app.model.ModifierState
import app.model.SizeHolder
import app.motion.FloatDecayer
import app.navhost.ComposeDestination
import app.navhost.NavigationHost
import app.navigation.NavBackStackEntry
import app.nodes.UiNodeSetters
import app.popup.PopupCallback
import app.popup.PopupContent
import app.popup.PopupHost
import app.popup.PopupMeasurePolicy
import app.popup.PopupSemantics
import app.runtime.ComposableLambda
import app.runtime.PersistentLocalMap
import app.runtime.PersistentLocalMapBuilder
import app.semantics.SemanticsModifiers
import app.ui.EmptyModifier
import app.unit.ConstraintsValue
import app.util.LayoutUtils
import app.velocity.DragTracker

// Several two-argument lambda bodies sharing one class; caseIndex selects the body.
class SwitchingLambda(
    val capturedFirst: Any?,
    val caseIndex: Int,
    val capturedSecond: Any?
) : LambdaBase(2), BinaryFunction {

    /**
     * Any caseIndex outside 0 to 11 runs the measure body at the end. A captured value of the
     * wrong type fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                composer.startReplaceableGroup(-948105361)
                val values = capturedFirst as Array<ProvidedValue>
                val parentScope = capturedSecond as SlotTable
                composer.startReplaceableGroup(-300354947)
                val empty = PersistentLocalMap.EMPTY
                val builder = PersistentLocalMapBuilder(empty)
                builder.source = empty
                for (provided in values) {
                    // Each provided value gets its own group, so per-entry state is positioned by
                    // its index in values.
                    composer.startReplaceableGroup(680845765)
                    val canOverride = provided.canOverride
                    val local = provided.local
                    // Only override a value already present in the parent scope when allowed.
                    if (canOverride || !(parentScope as PersistentLocalMap).containsKey(local)) {
                        builder.put(local, local.stateOf(provided.value, composer))
                    }
                    composer.end(false)
                }
                // If values is empty or every entry is filtered out, the result is an empty map.
                val result = builder.build()
                // These two calls close the groups opened at the start of this case, innermost
                // first.
                composer.end(false)
                composer.end(false)
                result
            }
            1 -> {
                val composer = p1 as Composer
                // The bits of p2 masked by 0xb decide skipping. For p2 = 2, 2 and 0xb is 2, so if
                // the composer is skipping, the whole body is passed over. For p2 = 3, the result
                // is 3, so the body always runs. Cases 2 to 6 and 11 use the same test.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val semanticsModifier =
                        SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, PopupSemantics.DEFAULT)
                    val host = capturedFirst as PopupHost
                    val positionCallback = PopupCallback(host, 1)
                    val modifier = ModifierFunctions.alpha(
                        semanticsModifier.then(PositionedModifier(positionCallback)),
                        if (host.canCalculatePosition) 1.0f else 0.0f
                    )
                    val content = ComposableLambdas.composableLambda(
                        composer, 606497925, PopupContent(capturedSecond as MutableState<*>, 2)
                    )
                    composer.startReplaceableGroup(1406149896)
                    val measurePolicy = PopupMeasurePolicy.INSTANCE
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocalMap()
                    val factory = UiNodeSetters.CONSTRUCTOR
                    val materialized = ModifierFunctions.materializer(modifier)
                    composer.startReusableNode()
                    // A node is created only while inserting. Otherwise the existing node is
                    // reused and only updated below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setNodeProperty(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
                    ComposeHelpers.setNodeProperty(UiNodeSetters.SET_LOCALS, composer, locals)
                    val keyHashSetter = UiNodeSetters.SET_KEY_HASH
                    // The key hash is written on insert or when it differs from the remembered
                    // one, not on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    materialized.invoke(UpdaterScope(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    content.invoke(composer, 6)
                    LayoutHelpers.endLayoutGroups(composer, false, true, false, false)
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val sizeHolder = capturedSecond as SizeHolder
                    val width: Float? = sizeHolder.dimensions.width
                    val height: Float? = sizeHolder.dimensions.height
                    (capturedFirst as ComposableLambda).invoke(width, height, composer, 0)
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val map = capturedSecond as Map<*, *>
                    Extensions.stateContent(capturedFirst as ModifierState, map, composer, 64, 0)
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val content = (capturedFirst as NavigationHost).content
                    content.invoke(capturedSecond as NavBackStackEntry, composer, 8)
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = capturedFirst as NavBackStackEntry
                    val destination = entry.destination as ComposeDestination
                    destination.content.invoke(capturedSecond as NavAction, entry, composer, 72)
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val value = (capturedFirst as AnimatedState).state.value as Boolean
                    // Keyed by the boolean, so the shown and hidden states occupy separate groups.
                    composer.startReusableGroup(value)
                    val activeChanged = composer.changed(value)
                    if (value) {
                        (capturedSecond as BinaryFunction).invoke(composer, 0)
                    } else {
                        composer.deactivateToEndGroup(activeChanged)
                    }
                    composer.endReusableGroup()
                }
                Unit
            }
            7 -> {
                val change = p1 as PointerChange
                (p2 as OffsetValue).packed
                change.consume()
                val position = LayoutUtils.toLocalOffset(capturedFirst as MutableState<*>, change.position)
                val pathState = capturedSecond as MutableState<Any?>
                val path = pathState.value as PathNode?
                if (path != null) {
                    val x = OffsetValue.getX(position)
                    val y = OffsetValue.getY(position)
                    ((path as AndroidPathNode).path as Path).lineTo(x, y)
                }
                // Reassign the state so observers see the mutated path.
                val current = pathState.value as PathNode?
                pathState.value = null
                // The intermediate null write makes this write differ from the value just held.
                // Writing the same mutated path straight back could go unnoticed.
                pathState.value = current
                Unit
            }
            8 -> {
                val first = (p1 as Number).toFloat()
                val second = (p2 as Number).toFloat()
                // The order is second before first, the reverse of how invoke receives them. Keep
                // this order when editing.
                val block = DispatchScroll(capturedSecond as GestureState, second, first, null)
                CoroutineLaunch.launch(capturedFirst as ScrollableState, null, 0, block, 3)
                // Returns true whatever the launched work later does.
                true
            }
            9 -> {
                val change = p1 as PointerChange
                val position = (p2 as OffsetValue).packed
                // The tracker sees the change before it is consumed.
                Extensions.addPointerChange(capturedFirst as DragTracker, change)
                change.consume()
                (capturedSecond as MutableFloatHolder).value = position
                Unit
            }
            10 -> {
                val target = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val holder = capturedFirst as AnimatedFloat
                val previous = holder.value
                // Moves by a transformed share of the gap. With previous 10, target 30 and a
                // transform of 20 that gives 5, the new value is 15.
                holder.value = (capturedSecond as FloatDecayer).transform(target - previous) + previous
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val listState = capturedFirst as LazyListState
                    val provider = listState.itemProvider.current() as ItemProvider
                    val keyState = capturedSecond as LazyListKeyState
                    var index = keyState.index
                    val itemCount = provider.itemCount()
                    val key = keyState.key
                    // The cached index is stale when the key moved; look it up again.
                    if (index >= itemCount || provider.keyAt(index) != key) {
                        // indexOf gives -1 when the key is gone. The cached index is then left
                        // unchanged, and index stays -1.
                        index = provider.keyIndex.indexOf(key)
                        if (index != -1) {
                            keyState.index = index
                        }
                    }
                    val present = index != -1
                    // The group is keyed by presence, so the present and absent branches never
                    // share slots.
                    composer.startReusableGroup(present)
                    val presentChanged = composer.changed(present)
                    if (present) {
                        LayoutUtils.itemContent(provider, listState.stateHolder, index, key, composer, 0)
                    } else {
                        // A vanished key deactivates its content rather than discarding it, so the
                        // group can be reused.
                        composer.deactivateToEndGroup(presentChanged)
                    }
                    composer.endReusableGroup()
                    // Keyed on key, so a new key disposes the old effect and starts a new one for
                    // keyState.
                    ComposeHelpers.disposableEffect(key, KeyDisposer(8, keyState), composer)
                }
                Unit
            }
            else -> {
                val scope = p1 as DrawScope
                val constraints = (p2 as ConstraintsValue).packed
                val measureScope = LazyMeasureScope(capturedFirst as LazyListState, scope)
                val wrapped = ConstraintsValue(constraints)
                (capturedSecond as BinaryFunction).invoke(measureScope, wrapped) as LayoutResult
            }
        }
}
