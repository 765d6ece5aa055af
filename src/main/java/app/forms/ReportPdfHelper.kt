/*
 * Builds the layout, text, semantics and pointer helpers of a Compose screen layer, and renders
 * and shares a quarterly PDF report. Each composable written directly against the Composer follows
 * the same cycle: open a restart group, mark each parameter as changed or unchanged, skip or run
 * the body, then register a restart action holding the arguments. Size constraints are packed into
 * one Long: constraintsFromSize calls packConstraintsBits, which asks sizeBitsFor how many bits
 * each axis needs. For the report, shareQuarterlyReport moves one PageCursor and one shared Paint
 * through the draw helpers. Each helper sets its own text size and bold flag and advances
 * cursor.y, so the order of calls decides where text lands and how it looks.
 */
@file:JvmName("ReportPdfHelper")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class, ExperimentalFoundationApi::class)

package app.forms

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.Base64
import androidx.compose.ui.node.LayoutNode
import app.data.UserProfile
import builders.ListBuilder
import collection.MutableVector
import coroutines.ContextCombiner
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.geometry.Offset
import gestures.ActionRunner
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import android.content.Context
import image.ImageMeasurePolicy
import image.ImageRestart
import image.ImageSemantics
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.runtime.saveable.SaveableStateHolder
import lambdas.LayoutRestart
import androidx.compose.ui.layout.ContentScale
import lazy.HolderRestart
import lazy.HolderRestorer
import lazy.HolderSaver
import lazy.IntervalEntry
import lazy.SaveableHolder
import lazylayout.LayoutContent
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.ui.draw.clipToBounds
import androidx.navigation.NavHostController
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.ComposeUiNode
import node.NodeStack
import androidx.compose.ui.graphics.painter.Painter
import pdf.PageCursor
import platform.AndroidVersion
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import reflection.ReflectionCache
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import app.compose.updateCompositeKey
import runtime.HolderFactory
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.runtime.ProvidedValue
import runtime.RestartAction
import app.compose.setNodeValue
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import selection.HandleDragInput
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import selection.HandleRestart
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.internal.composableLambda
import text.ParagraphInfo
import androidx.compose.ui.text.SpanStyle
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.ceilToIntPx
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.paint
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import unit.ConstraintValues
import androidx.compose.ui.graphics.vector.ImageVector
import app.report.ReportViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.ExperimentalComposeUiApi
import android.content.Intent
import android.graphics.pdf.PdfDocument
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.core.content.FileProvider
import app.data.Entry
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

@JvmField
var cachedStyle: TextStyle? = null

@JvmField
var cachedShape: Shape? = null

@JvmField
var cachedIcon: ImageVector? = null

@JvmField
var firstVector: ImageVector? = null

@JvmField
var secondVector: ImageVector? = null

//region intEquals
fun intEquals(a: Int, b: Int): Boolean = a == b

//endregion

//region resolveSizeConstraint
fun resolveSizeConstraint(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
    // Unless softWrap is set or overflow is 2, the width is left unbounded. Otherwise the incoming max
    // width is kept when bounded.
    val maxWidth = if (!softWrap && !intEquals(overflow, 2)) Int.MAX_VALUE else if (ConstraintValues.hasBoundedWidth(constraints)) ConstraintValues.maxWidth(constraints) else Int.MAX_VALUE
    // When min already equals the max the width is fixed and maxIntrinsicWidth is ignored. Otherwise it
    // is rounded to pixels and clamped: maxIntrinsicWidth = 50.4 with min 0 and max 40 gives 40.
    val width = if (ConstraintValues.minWidth(constraints) != maxWidth) maxIntrinsicWidth.ceilToIntPx().coerceIn(ConstraintValues.minWidth(constraints), maxWidth) else maxWidth
    // Only the width is worked out here. The max height of the input passes through unchanged.
    return ConstraintPacking.createWithDefaults(width, ConstraintValues.maxHeight(constraints), 5)
}
//endregion

//region findAncestorWhere
internal fun findAncestorWhere(node: LayoutNode, predicate: (LayoutNode) -> Boolean): LayoutNode? {
    // The search starts at node.parent, so node itself is never tested.
    var result: LayoutNode? = node.parent
    // The walk climbs one parent at a time, so the first match is the nearest ancestor. It returns
    // null once it passes the root.
    while (result != null) {
        if (predicate(result)) return result
        result = result.parent
    }
    return null
}

//endregion

//region findParagraphIndexByStart
fun findParagraphIndexByStart(list: List<ParagraphInfo>, index: Int): Int {
    // Binary search over paragraphs sorted by character range. A paragraph matches when startIndex
    // <= index < endIndex. For ranges [0,5), [5,12) and index = 5 it returns 1.
    var lo = 0
    var hi = list.size - 1
    while (lo <= hi) {
        // An unsigned shift halves the sum, so it cannot turn negative even when lo + hi
        // overflows.
        val middle = (lo + hi) ushr 1
        val mid = list[middle]
        val cmp = when {
            mid.startIndex > index -> 1
            mid.endIndex <= index -> -1
            else -> 0
        }
        when {
            cmp < 0 -> lo = middle + 1
            cmp > 0 -> hi = middle - 1
            else -> return middle
        }
    }
    // When no paragraph holds the index, the result is negative and encodes the insertion point,
    // as in the standard binary search. An empty list gives -1.
    return -(lo + 1)
}

//endregion

//region findParagraphIndexByLine
fun findParagraphIndexByLine(list: List<ParagraphInfo>, lineIndex: Int): Int {
    // This is the same search as findParagraphIndexByStart, using the half-open line range
    // [startLineIndex, endLineIndex). For line ranges [0,3), [3,8) and lineIndex = 7 it returns 1.
    var lo = 0
    var hi = list.size - 1
    while (lo <= hi) {
        val middle = (lo + hi) ushr 1
        val mid = list[middle]
        val cmp = when {
            mid.startLineIndex > lineIndex -> 1
            mid.endLineIndex <= lineIndex -> -1
            else -> 0
        }
        when {
            cmp < 0 -> lo = middle + 1
            cmp > 0 -> hi = middle - 1
            else -> return middle
        }
    }
    return -(lo + 1)
}

//endregion

//region findParagraphIndexByTop
fun findParagraphIndexByTop(list: ArrayList<ParagraphInfo>, y: Float): Int {
    // The search runs over vertical extents, so the list must be ordered top to bottom with no
    // overlaps. When no paragraph contains y, it returns -(insertion point + 1).
    var lo = 0
    var hi = list.size - 1
    while (lo <= hi) {
        val middle = (lo + hi) ushr 1
        val mid = list[middle]
        val cmp = when {
            // A match means top <= y < bottom, so a value exactly on a shared border falls into
            // the lower paragraph.
            mid.top > y -> 1
            mid.bottom <= y -> -1
            else -> 0
        }
        when {
            cmp < 0 -> lo = middle + 1
            cmp > 0 -> hi = middle - 1
            else -> return middle
        }
    }
    return -(lo + 1)
}

//endregion

//region constraintsFromSize
fun constraintsFromSize(width: Int, height: Int): Long {
    // A negative size fails with IllegalArgumentException before any packing is done.
    require(width >= 0 && height >= 0) {
        "width($width) and height($height) must be >= 0"
    }
    // Min and max are equal on each axis, so the result fixes the size exactly. A size of 100 x 50
    // allows only width 100 and height 50.
    return packConstraintsBits(width, width, height, height)
}

//endregion

//region formatTwoDecimals
fun formatTwoDecimals(value: Double): String =
    String.format(Locale.GERMAN, "%.2f", value)

//endregion

//region findMergingSemanticsNode
internal fun findMergingSemanticsNode(layoutNode: LayoutNode): SemanticsModifierNode? {
    // The walk starts at layoutNode.nodes.head and fails with a NullPointerException if that is null. Mask 8 picks
    // the node kind being searched, and aggregateChildKindSet lets the loop stop as soon as no
    // later node in the chain has that kind.
    var current: Modifier.Node? = layoutNode.nodes.head
    // When no node in the chain carries the kind, childKinds is 0, the search is skipped and null
    // is returned.
    val childKinds = current!!.aggregateChildKindSet and 8
    var result: SemanticsModifierNode? = null
    if (childKinds != 0) {
        search@ while (current != null) {
            if ((current.kindSet and 8) != 0) {
                // Each matching node is walked depth first through its delegates. Pending branches
                // wait on a stack that is created only when it is first needed.
                var candidate: Modifier.Node? = current
                var stack: MutableVector<Modifier.Node>? = null
                while (candidate != null) {
                    if (candidate is SemanticsModifierNode) {
                        // Only a semantics node that merges descendants counts. Any other one is
                        // passed over and the search goes on, so the result is null when none
                        // qualifies.
                        if (candidate.shouldMergeDescendantSemantics) {
                            result = candidate
                            break@search
                        }
                    } else if ((candidate.kindSet and 8) != 0 && candidate is DelegatingNode) {
                        // The delegates form a linked list through child. Only those that carry
                        // the searched kind are counted and followed.
                        var delegate = candidate.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                // The first match replaces candidate directly. A second match
                                // moves both candidate and the new delegate onto the stack, so
                                // every match is visited in turn.
                                if (++count == 1) {
                                    candidate = delegate
                                } else {
                                    // The stack is built lazily with room for 16 entries, so the
                                    // common case of a single delegate allocates nothing.
                                    if (stack == null) {
                                        val items = arrayOfNulls<Modifier.Node>(16)
                                        stack = MutableVector()
                                        stack.content = items
                                        stack.size = 0
                                    }
                                    // After the first push candidate is null, so a third or later
                                    // match only pushes the delegate itself.
                                    if (candidate != null) {
                                        stack.add(candidate)
                                        candidate = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // exactly one matching delegate: descend into it directly
                        if (count == 1) continue
                    }
                    // The next pending node is taken from the stack. When this yields null, the
                    // inner walk ends and the search moves on down the chain.
                    candidate = NodeStack.pop(stack)
                }
            }
            // Once no later node carries the kind, the outer loop stops instead of walking the
            // rest of the chain.
            if ((current.aggregateChildKindSet and 8) == 0) break
            current = current.child
        }
    }
    return result
}
//endregion

//region hasFontAttributes
fun hasFontAttributes(style: SpanStyle): Boolean =
    style.fontFamily != null || style.fontStyle != null || style.fontWeight != null
//endregion

//region isWordBreakChar
fun isWordBreakChar(codePoint: Int): Boolean {
    // True only for the seven Unicode punctuation categories. For example, '-' (dash) and '('
    // (start) match, while letters, digits, spaces and '$' (a currency symbol) do not.
    val type = Character.getType(codePoint)
    return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
            type == Character.DASH_PUNCTUATION.toInt() ||
            type == Character.END_PUNCTUATION.toInt() ||
            type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
            type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
            type == Character.OTHER_PUNCTUATION.toInt() ||
            type == Character.START_PUNCTUATION.toInt()
}
//endregion

//region isCursorInBounds
internal fun isCursorInBounds(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
    // Without a state or layout coordinates, the handle counts as outside.
    val state = manager.state ?: return false
    val coordinates = state.layoutCoordinates ?: return false
    // Only the visible part of the text field is used. Its two corners are converted to window
    // coordinates to form the box.
    val bounds = coordinates.visibleBounds()
    val textStart = coordinates.localToWindow(Offset(bounds.left, bounds.top))
    val textEnd = coordinates.localToWindow(Offset(bounds.right, bounds.bottom))
    val startX = textStart.x
    val startY = textStart.y
    val endX = textEnd.x
    val endY = textEnd.y
    val handlePosition = manager.getHandlePosition(isStartHandle)
    val cx = handlePosition.x
    val cy = handlePosition.y
    // Both ranges are inclusive, so a handle exactly on an edge still counts as inside.
    return cx in startX..endX && cy in startY..endY
}
//endregion

//region singletonListOf
fun singletonListOf(element: Any?): List<Any?> =
    Collections.singletonList(element)
//endregion

//region combineContext
fun combineContext(context: CoroutineContext, other: CoroutineContext): CoroutineContext =
    if (other === EmptyCoroutineContext) context else other.fold(context, ContextCombiner)
//endregion

//region rotateConstraints
fun rotateConstraints(constraints: Long, orientation: Int): Long {
    // Orientation 1 keeps the axes as they are. Any other value swaps width and height, so min
    // width 10, max width 100, min height 0 and max height 50 become 0, 50, 10 and 100.
    return if (orientation == 1) {
        ConstraintPacking.create(ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints), ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints))
    } else {
        ConstraintPacking.create(ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints), ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints))
    }
}
//endregion

//region copyStringChars
fun copyStringChars(text: String, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    // Characters from startIndex up to, but not including, endIndex are copied into destination
    // starting at destinationOffset. A range outside either array throws
    // IndexOutOfBoundsException.
    text.toCharArray(destination, destinationOffset, startIndex, endIndex)
}
//endregion

//region intToTypeName
fun intToTypeName(keyboardType: Int): String {
    // Codes 1 to 9 map to names. 0, negative values and anything above 9 give "Invalid".
    return when {
        intEquals(keyboardType, 1) -> "Text"
        intEquals(keyboardType, 2) -> "Ascii"
        intEquals(keyboardType, 3) -> "Number"
        intEquals(keyboardType, 4) -> "Phone"
        intEquals(keyboardType, 5) -> "Uri"
        intEquals(keyboardType, 6) -> "Email"
        intEquals(keyboardType, 7) -> "Password"
        intEquals(keyboardType, 8) -> "NumberPassword"
        intEquals(keyboardType, 9) -> "Decimal"
        else -> "Invalid"
    }
}
//endregion

//region unsignedToDouble
fun unsignedToDouble(value: Long): Double {
    val high = (value ushr 11).toDouble()
    val low = (value and 2047).toDouble()
    // For -1L, high is 2^53 - 1 and low is 2047. The sum is 2^64 - 1, which rounds to
    // 1.8446744073709552E19.
    return high * 2048.0 + low
}
//endregion

//region combineInsets
fun combineInsets(first: WindowInsets, second: WindowInsets): WindowInsets {
    // Delegates to the foundation add extension, which combines the two insets on each side.
    return first.add(second)
}
//endregion

//region drawWithModifier
fun drawWithModifier(modifier: Modifier, onDraw: DrawScope.() -> Unit, composer: Composer, changed: Int) {
    // The group key is fixed, so the composer can match this call's slot data across
    // recompositions.
    composer.startRestartGroup(-932836462)
    // Each parameter has its own bit field. When the caller did not already report its state, it
    // is set to 4 if the value changed and 2 if it did not. Here modifier uses the low field and
    // onDraw the next one up, as 32 or 16.
    val dirty = if ((changed and 0xe) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (composer.changedInstance(onDraw)) 32 else 16) else dirty
    // Masked with 0x5b, the bits equal 18 (2 | 16) only when both parameters are unchanged. The
    // body is then skipped if the composer allows it.
    if ((dirtyAll and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Drawing is done by an empty Spacer whose modifier runs onDraw behind its content.
        composer.runComposable { Spacer(modifier.drawBehind(onDraw)) }
    }
    // endRestartGroup returns null when nothing in the body read state that can trigger a
    // recomposition, and then no restart action is stored.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart action keeps the current arguments and the original changed bits, so this
        // call can be rerun alone later.
        scope.updateScope(RestartAction(changed, 8, modifier, onDraw))
    }
}
//endregion

//region FullWidthButton
fun FullWidthButton(text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    // The change bits are computed as in drawWithModifier: text sits in the low field and onClick
    // in the next one.
    composer.startRestartGroup(-1766479656)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    // Skipping happens only when both text and onClick are unchanged and the composer is skipping.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The button fills the width and is 72 dp tall. Its content lambda is built from text, so
        // a new text produces new content.
        composer.runComposable { Button(
            onClick,
            Modifier.fillMaxWidth(1.0f).height(72.dp),
            content = slot(composableLambda(composer, -1359339800, true, SignButtonContent(0, text)))
        ) }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartAction(text, onClick, changed))
    }
}
//endregion

//region HomeScreen
fun HomeScreen(viewModel: ReportViewModel, navController: NavHostController, composer: Composer, changed: Int) {
    // Unlike the other functions here, no change bits are checked, so the body runs on every
    // recomposition of this group.
    composer.startRestartGroup(1009726767)
    // Only the navController reaches the top bar and the content. The padding given by Scaffold is
    // passed to homeContent.
    composer.runComposable { Scaffold(
        topBar = slot(composableLambda(composer, -373975053, true, ScreenContent(navController, 1))),
        content = { padding -> homeContent(padding, navController) }
    ) }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // viewModel, navController and changed are kept so the whole screen can be recomposed on
        // its own.
        scope.updateScope(ScreenRestart(viewModel, navController, changed, 0))
    }
}
//endregion

//region SignatureBox
fun SignatureBox(
    painter: Painter,
    modifier: Modifier,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int
) {
    // The restart group wraps two replaceable groups for the semantics block, then one more for
    // the layout node itself.
    composer.startRestartGroup(1142754848)
    composer.startReplaceableGroup(-816794123)
    composer.startReplaceableGroup(1157296644)
    // The description is a constant string, so it never reports a change, and the semantics block
    // is created only on the first composition at this position.
    val descriptionChanged = composer.changed("Gespeicherte Unterschrift")
    var semanticsBlock = composer.rememberedValue()
    if (descriptionChanged || semanticsBlock === Composer.Empty) {
        semanticsBlock = ImageSemantics()
        composer.updateRememberedValue(semanticsBlock)
    }
    composer.endReplaceableGroup()
    val semanticsModifier = Modifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
    composer.endReplaceableGroup()
    // The modifiers apply in order: semantics, then clipping to bounds, then painting. The painter
    // therefore cannot draw outside the node's bounds.
    val paintModifier = modifier.then(semanticsModifier).clipToBounds().paint(painter, alignment = alignment, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter)
    composer.startReplaceableGroup(-1323940314)
    val keyHash = composer.compoundKeyHash
    val locals = composer.currentCompositionLocalMap
    // The modifier is materialized before the node is started, because the node receives the
    // materialized result.
    val materializer = composer.materialize(paintModifier)
    composer.startReusableNode()
    // On the first composition a new UI node is created. Later compositions reuse the existing
    // one.
    if (composer.inserting) {
        composer.createNode(ComposeUiNode.Constructor)
    } else {
        composer.useNode()
    }
    setNodeValue(ComposeUiNode.SetMeasurePolicy, composer, ImageMeasurePolicy)
    setNodeValue(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
    // The composite key hash is written only when the node is new or the stored value differs,
    // which avoids an update on every pass.
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        updateCompositeKey(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
    }
    // The modifier is set last, after the measure policy, the composition locals and the key hash
    // are in place.
    setNodeValue(ComposeUiNode.SetModifier, composer, materializer)
    composer.startReplaceableGroup(2058660585)
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ImageRestart(painter, modifier, alignment, contentScale, alpha, colorFilter, changed))
    }
}
//endregion

//region LayoutWithMeasure
fun LayoutWithMeasure(
    itemProvider: LazyLayoutItemProvider,
    modifier: Modifier,
    prefetchState: LazyLayoutPrefetchState,
    measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
    composer: Composer,
    changed: Int
) {
    // There are four parameters, each with a bit field three bits wide, in the order itemProvider,
    // modifier, prefetchState, measurePolicy.
    composer.startRestartGroup(2002163445)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(itemProvider)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(prefetchState)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0x1c00) == 0) dirty or (if (composer.changedInstance(measurePolicy)) 2048 else 1024) else dirty
    // 1170 is 2 | 16 | 128 | 1024, the unchanged value of all four fields. Only then, and only
    // while the composer is skipping, is the body skipped.
    if ((dirtyAll and 0x16db) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // itemProvider is wrapped in an updated state, so the content always reads the latest
        // provider without being rebuilt when it changes.
        val providerState = composer.runComposable { rememberUpdatedState(itemProvider) }
        CompositionWrapper(
            slot(composableLambda(composer, -1488997347, true, LayoutContent(prefetchState, modifier, measurePolicy, dirtyAll, providerState))),
            composer,
            6
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LayoutRestart(itemProvider, modifier, prefetchState, measurePolicy, changed))
    }
}
//endregion

//region CompositionWrapper
fun CompositionWrapper(content: @Composable (SaveableStateHolder) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(674185128)
    val dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(content)) 4 else 2) or changed else changed
    // There is a single parameter, so 2 under mask 0xb means content is unchanged.
    if ((dirty and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val provided = arrayOfNulls<ProvidedValue<*>>(1)
        val keys = arrayOfNulls<Any>(1)
        val local = LocalSaveableStateRegistry
        // The surrounding registry is read first. It is both the key of the remembered holder and
        // the argument of its saver and factory.
        val registry = composer.consume(local) as SaveableStateRegistry?
        keys[0] = registry
        // The registry is the only key, so a different registry discards the holder and creates a
        // new one. Otherwise the holder is remembered and saved with HolderSaver and restored with
        // HolderRestorer.
        val holder = composer.runComposable { rememberSaveable(
            *keys,
            saver = Saver(HolderSaver, HolderRestorer(registry)),
            init = HolderFactory(registry)
        ) } as SaveableHolder?
        provided[0] = local.provides(holder)
        // The holder is provided under LocalSaveableStateRegistry, so content below reads it in
        // place of the outer registry.
        composer.runComposable { CompositionLocalProvider(
            *provided.requireNoNulls(),
            content = slot(composableLambda(composer, 1863926504, true, RestartAction(dirty, 10, holder, content)))
        ) }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(HolderRestart(content, changed))
    }
}
//endregion

//region ReportListScreen
fun ReportListScreen(viewModel: ReportViewModel, navController: NavHostController, composer: Composer, changed: Int) {
    composer.startRestartGroup(1868515397)
    // collectAsState is called without an initial value, so quarterFlow and yearFlow must be
    // StateFlows, which always hold a current value.
    val quarter = composer.runComposable { viewModel.quarterFlow.collectAsState() }
    val year = composer.runComposable { viewModel.yearFlow.collectAsState() }
    // The three flows below need explicit starting values, which are used until each flow first
    // emits.
    val entries = composer.runComposable { viewModel.quarterEntries.collectAsState(emptyList<Entry>()) }
    val profile = composer.runComposable { viewModel.profileFlow.collectAsState(null) }
    val lastReportTime = composer.runComposable { viewModel.timestampFlow.collectAsState(0L) }
    composer.startReplaceableGroup(-1458419344)
    var remembered = composer.rememberedValue()
    // Both formats are remembered so recomposition does not rebuild them. Until their flows emit,
    // entries start empty, the profile null and the timestamp 0.
    if (remembered === Composer.Empty) {
        remembered = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)
        composer.updateRememberedValue(remembered)
    }
    val dateFormat = remembered as SimpleDateFormat
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(-1458419257)
    var rememberedTime = composer.rememberedValue()
    if (rememberedTime === Composer.Empty) {
        rememberedTime = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMAN)
        composer.updateRememberedValue(rememberedTime)
    }
    val dateTimeFormat = rememberedTime as SimpleDateFormat
    composer.endReplaceableGroup()
    // Every collected state and both formats are handed to the content, so each is read inside the
    // content and not in this function's own body.
    composer.runComposable { Scaffold(
        topBar = slot(composableLambda(composer, 1504618761, true, ScreenContent(navController, 5))),
        content = slot(composableLambda(composer, 1269397716, true, EntriesScreen(viewModel, year, quarter, lastReportTime, dateTimeFormat, entries, profile, dateFormat, navController)))
    ) }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenRestart(viewModel, navController, changed, 2))
    }
}
//endregion

//region createSemanticsNode
internal fun createSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
    // The walk is the same as findMergingSemanticsNode, except that it accepts the first semantics
    // node it finds.
    var node: Modifier.Node? = layoutNode.nodes.head
    val childKinds = node!!.aggregateChildKindSet and 8
    var result: SemanticsModifierNode? = null
    if (childKinds != 0) {
        search@ while (node != null) {
            if ((node.kindSet and 8) != 0) {
                var traversal: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (traversal != null) {
                    if (traversal is SemanticsModifierNode) {
                        // Unlike findMergingSemanticsNode, the first semantics node of any kind ends the
                        // search.
                        result = traversal
                        break@search
                    }
                    // Only a delegating node that carries the semantics kind is opened. Any other
                    // node falls through to the stack pop.
                    if ((traversal.kindSet and 8) != 0 && traversal is DelegatingNode) {
                        var delegate = traversal.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                if (++count == 1) {
                                    traversal = delegate
                                } else {
                                    if (stack == null) {
                                        val items = arrayOfNulls<Modifier.Node>(16)
                                        stack = MutableVector()
                                        stack.content = items
                                        stack.size = 0
                                    }
                                    if (traversal != null) {
                                        stack.add(traversal)
                                        traversal = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // exactly one matching delegate: descend into it directly
                        if (count == 1) continue
                    }
                    // When the stack is null or empty, traversal becomes null and the walk moves
                    // on to the next node in the chain.
                    traversal = NodeStack.pop(stack)
                }
            }
            if ((node.aggregateChildKindSet and 8) == 0) break
            node = node.child
        }
    }
    // This throws when the chain holds no semantics node, and the next lines throw when layoutNode.collapsedSemantics is
    // null, so callers must only pass nodes that have both.
    val outerSemanticsNode = result!!.node
    val config = layoutNode.collapsedSemantics
    return SemanticsNode(outerSemanticsNode, mergingEnabled, layoutNode, config!!)
}
//endregion

//region TextFieldSelectionHandle
internal fun TextFieldSelectionHandle(isStartHandle: Boolean, direction: ResolvedTextDirection, manager: TextFieldSelectionManager, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1344558920)
    // The Boolean is boxed so it can be compared through composer.changed on a nullable object.
    val boxed: Boolean? = isStartHandle
    composer.startReplaceableGroup(511388516)
    // The drag observer is recreated when isStartHandle or manager changes. Otherwise the
    // remembered one is reused.
    val inputsChanged = composer.changed(boxed) or composer.changed(manager)
    var observer = composer.rememberedValue()
    if (inputsChanged || observer === Composer.Empty) {
        observer = manager.handleDragObserver(isStartHandle)
        composer.updateRememberedValue(observer)
    }
    composer.endReplaceableGroup()
    val dragObserver = observer as TextDragObserver
    // The position is read once per composition, so the OffsetProvider below returns that value
    // until the next recomposition.
    val handlePosition = manager.getHandlePosition(isStartHandle)
    val collapsed = manager.value.selection.collapsed
    // Keying pointerInput on the observer restarts pointer handling whenever a new observer is
    // remembered.
    val modifier = Modifier.pointerInput(dragObserver, HandleDragInput(dragObserver))
    composer.runComposable { SelectionHandle(OffsetProvider { handlePosition }, isStartHandle, direction, collapsed, modifier = modifier) }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(HandleRestart(isStartHandle, direction, manager, changed))
    }
}
//endregion

//region packSelection
fun packSelection(start: Int, end: Int): Long {
    // Only negative values are rejected, so start may be greater than end.
    require((start >= 0)) {
        "start cannot be negative. [start: $start, end: $end]"
    }
    require((end >= 0)) {
        "end cannot be negative. [start: $start, end: $end]"
    }
    // start fills the high 32 bits and end the low 32 bits. Start 3 and end 7 give
    // 0x0000000300000007.
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}
//endregion

//region readIntState
fun readIntState(state: State<*>): Int = (state.value as Number).toInt()
//endregion

//region findIndexByKey
fun findIndexByKey(index: Int, intervals: MutableVector<*>): Int {
    // A single interval returns 0 without entering the loop.
    var lo = 0
    var hi = intervals.size - 1
    // The vector must be sorted by startIndex. The result is the interval whose start is at or
    // below index and whose next start is above it. For starts [0, 10, 20] and index = 15 it returns 1.
    // An empty vector returns 0.
    while (lo < hi) {
        // The midpoint is computed from the difference, which keeps the sum from overflowing.
        val mid = (hi - lo) / 2 + lo
        val content: Array<*> = intervals.content
        val midStart = (content[mid] as IntervalEntry).startIndex
        when {
            midStart == index -> return mid
            midStart < index -> {
                lo = mid + 1
                // When the next start is already past index, mid is the interval that contains it.
                // With starts [0, 10, 20] and index 15, mid 1 has start 10 and the next start is
                // 20, so it returns 1.
                if (index < (content[lo] as IntervalEntry).startIndex) return mid
            }
            else -> hi = mid - 1
        }
    }
    // When the loop ends on its own, lo is the last candidate. Index 25 with starts [0, 10, 20]
    // moves lo to 2.
    return lo
}
//endregion

//region addSuppressedSafely
fun addSuppressedSafely(exception: Throwable, suppressed: Throwable) {
    // An exception is never added as suppressed to itself.
    if (exception !== suppressed) {
        val sdk = AndroidVersion.sdkInt
        // On SDK levels below 19 the method is called by reflection, and nothing happens if
        // ReflectionCache has no method. When sdkInt is null, the direct call is used.
        if (sdk != null && sdk < 19) {
            val method = ReflectionCache.addSuppressed
            if (method != null) method.invoke(exception, suppressed)
        } else {
            exception.addSuppressed(suppressed)
        }
    }
}
//endregion

//region awaitFinalState
suspend fun AwaitPointerEventScope.awaitFinalState() {
    // The loop starts from the event already received, so it returns at once when no pointer is
    // pressed.
    var changes = currentEvent.changes
    while (true) {
        var anyPressed = false
        for (index in 0 until changes.size) {
            if (changes[index].pressed) {
                anyPressed = true
                break
            }
        }
        // The function returns only once an event arrives in which every pointer is released.
        if (!anyPressed) return
        // Waiting in the Final pass sees each event after the other handlers have had their turn.
        changes = awaitPointerEvent(PointerEventPass.Final).changes
    }
}
//endregion

//region dispatchAndAwait
suspend fun dispatchAndAwait(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
    // The calling coroutine's context is captured here and handed to ActionRunner together with
    // block.
    val context = coroutineContext
    scope.awaitPointerEventScope(ActionRunner(context, block))
}
//endregion

//region sizeBitsFor
fun sizeBitsFor(size: Int): Int = when {
    // Each limit is 2^n - 1, so a size of 10000 needs 15 bits. Negative sizes fall into the first
    // case, and 262143 or more throws.
    size < 8191 -> 13
    size < 32767 -> 15
    size < 65535 -> 16
    size < 262143 -> 18
    else -> throw IllegalArgumentException(
        "Can't represent a size of $size in Constraints"
    )
}
//endregion

//region markCompleted
fun markCompleted(builder: ListBuilder): ListBuilder {
    // Only a builder with no parent can be completed. An empty one returns the shared EMPTY
    // instance instead of itself.
    if (builder.parent != null) {
        throw IllegalStateException()
    }
    builder.checkMutable()
    builder.readOnly = true
    return if (builder.length > 0) builder else ListBuilder.EMPTY
}
//endregion

//region combineRequirements
fun combineRequirements(vararg selectors: (Any?) -> Comparable<*>?): Comparator<Any?> {
    // An empty set of selectors fails with IllegalArgumentException.
    require(selectors.isNotEmpty())
    return compareBy(*selectors)
}
//endregion

//region compareNullsFirst
fun compareNullsFirst(a: Comparable<Any?>?, b: Comparable<Any?>?): Int = when {
    // Identical references, including two nulls, compare equal without calling compareTo. Null
    // sorts before any value.
    a === b -> 0
    a == null -> -1
    b == null -> 1
    else -> a.compareTo(b)
}
//endregion

//region packConstraintsBits
fun packConstraintsBits(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // An unbounded max falls back to the min, so the bits are sized for the largest finite value
    // on each axis.
    val effHeight = if (maxHeight != Int.MAX_VALUE) maxHeight else minHeight
    val hCode = sizeBitsFor(effHeight).toLong()
    val effWidth = if (maxWidth != Int.MAX_VALUE) maxWidth else minWidth
    val wCode = sizeBitsFor(effWidth).toLong()
    // The two fields must fit together. Width 1000 (13 bits) with height 20000 (15 bits) uses 28
    // and passes, while two sizes of 100000 (18 bits each) use 36 and throw.
    if (hCode + wCode > 31) {
        throw IllegalArgumentException(
            "Can't represent a width of $effWidth and height of $effHeight in Constraints"
        )
    }
    // The width bit count becomes a two-bit code that sits in the lowest bits of the result.
    val widthCode = when (wCode.toInt()) {
        13 -> 3L
        18 -> 1L
        15 -> 2L
        16 -> 0L
        else -> throw IllegalStateException("Should only have the provided constants.")
    }
    // The shift leaves the lowest two bits free for widthCode.
    val minWidthShifted = minWidth.toLong() shl 2
    // A max is stored plus one, so 0 can stand for Int.MAX_VALUE. A max width of 99 is stored as
    // 100.
    val storedMaxWidth = (if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1).toLong()
    val storedMaxHeight = (if (maxHeight == Int.MAX_VALUE) 0 else maxHeight + 1).toLong()
    val heightOffset = ConstraintValues.heightOffsets[widthCode.toInt()]
    // The height fields start at an offset chosen by the width code, so they sit directly above
    // the width field of the matching size.
    return minWidthShifted or widthCode or (storedMaxWidth shl 33) or (minHeight.toLong() shl heightOffset) or
            (storedMaxHeight shl heightOffset + 31)
}
//endregion

//region drawPersonInfo
fun drawPersonInfo(canvas: Canvas, paint: Paint, profile: UserProfile, top: Float) {
    // Lines are 15 apart, so the four lines sit at top, top + 15, top + 30 and top + 45.
    val leftMargin = 40f
    // The shared paint is left at size 11 and not bold after this call.
    paint.textSize = 11f
    paint.isFakeBoldText = false
    var y = top
    canvas.drawText("Name: ${profile.fullName}", leftMargin, y, paint)
    y += 15f
    canvas.drawText("Anschrift: ${profile.street} ${profile.houseNumber}, ${profile.zip} ${profile.city}", leftMargin, y, paint)
    y += 15f
    canvas.drawText("IBAN: ${profile.iban}", leftMargin, y, paint)
    // The bank line sits 45 below top, but y is not advanced past it, so callers must place the next
    // block themselves.
    canvas.drawText("Bank: ${profile.bankName}", leftMargin, y + 15f, paint)
}
//endregion

//region drawDateAndSignature
fun drawDateAndSignature(canvas: Canvas, paint: Paint, profile: UserProfile, top: Float, signerName: String) {
    // A new format is built on every call. Dates use the German day.month.year order.
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)
    val leftMargin = 40f
    // The date and both signature lines sit on one baseline 45 below top.
    val y = top + 45f
    paint.textSize = 8f
    paint.isFakeBoldText = false
    // This prints the date of drawing, not a date from the profile or the entries.
    canvas.drawText("Datum: ${dateFormat.format(Date())}", leftMargin, y, paint)

    // Without a stored signature, only the date, the lines and the labels are drawn.
    profile.signatureBase64?.let { sigBase64 ->
        try {
            val decodedBytes = Base64.decode(sigBase64, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            bitmap?.let { bmp ->
                val sigWidth = 140f
                // The height keeps the bitmap's aspect ratio at a width of 140. A 400 x 100 image
                // becomes 140 x 35.
                val sigHeight = (bmp.height.toFloat() / bmp.width) * sigWidth
                // The image ends 5 above the line, so a 35-high signature spans from y - 40 to y -
                // 5.
                val rect = RectF(180f, y - sigHeight - 5f, 180f + sigWidth, y - 5f)
                val bitmapPaint = Paint()
                bitmapPaint.isAntiAlias = true
                bitmapPaint.isFilterBitmap = true
                bitmapPaint.isDither = true
                canvas.drawBitmap(bmp, null, rect, bitmapPaint)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The lines and labels are drawn even when decoding fails, because any exception is caught and
    // only printed.
    canvas.drawLine(180f, y, 180f + 140f, y, paint)
    canvas.drawText(signerName, 180f, y + 12f, paint)

    // The second line is a fixed space for the department head's signature. Nothing is drawn above
    // it.
    canvas.drawLine(400f, y, 400f + 140f, y, paint)
    canvas.drawText("Unterschrift Abteilungsleiter", 400f, y + 12f, paint)
}
//endregion

//region drawContinuationHeader
fun drawContinuationHeader(cursor: PageCursor, paint: Paint, title: String, profile: UserProfile) {
    // The page starts first, and the header is drawn at whatever y startNewPage leaves.
    cursor.startNewPage()
    paint.textSize = 12f
    paint.isFakeBoldText = true
    // The paint stays bold at size 12, so callers redraw the table header next, and that header
    // resets the paint.
    cursor.canvas().drawText("$title (Fortsetzung) – ${profile.fullName}", 40f, cursor.y, paint)
    cursor.y += 30f
}
//endregion

//region drawTableHeader
fun drawTableHeader(paint: Paint, cursor: PageCursor) {
    // After this call the paint is size 9 and not bold, and the table rows use that style.
    paint.textSize = 9f
    paint.isFakeBoldText = true
    val leftCol = 40f
    val midCol = 140f
    val rightCol = 460f
    cursor.canvas().drawText("Datum", leftCol, cursor.y, paint)
    cursor.canvas().drawText("Ort / Trainingseinheit", midCol, cursor.y, paint)
    cursor.canvas().drawText("Stunden", rightCol, cursor.y, paint)
    // The rule lies 5 below the labels and the first row 15 below it, 20 in all.
    cursor.y += 5f
    cursor.canvas().drawLine(leftCol, cursor.y, PageCursor.WIDTH - 30f, cursor.y, paint)
    cursor.y += 15f
    paint.isFakeBoldText = false
}
//endregion

//region drawTimeTableHeader
fun drawTimeTableHeader(paint: Paint, cursor: PageCursor, columns: FloatArray) {
    // Rows after this header are drawn at size 8, because the header leaves the paint at that
    // size.
    paint.textSize = 9f
    paint.isFakeBoldText = true
    // columns must hold at least five column positions.
    cursor.canvas().drawText("Datum", columns[0], cursor.y, paint)
    cursor.canvas().drawText("Uhrzeit", columns[1], cursor.y, paint)
    cursor.canvas().drawText("Wettkampf", columns[2], cursor.y, paint)
    cursor.canvas().drawText("Betreuer (h/km)", columns[3], cursor.y, paint)
    cursor.canvas().drawText("Kampfr. (h/km)", columns[4], cursor.y, paint)
    cursor.y += 5f
    // The rule ends at a fixed 565, unlike drawTableHeader, which measures from PageCursor.WIDTH.
    cursor.canvas().drawLine(40f, cursor.y, 565f, cursor.y, paint)
    cursor.y += 15f
    paint.isFakeBoldText = false
    paint.textSize = 8f
}
//endregion

//region runComposable
// Runs a composable call with the composer of a hand-lowered function, as the compiler does inside
// a composable function.
internal fun <R> Composer.runComposable(block: @Composable () -> R): R = slot<(Composer, Int) -> R>(block)(this, 0)

// A lowered lambda (Java lambda class or composableLambda) handed to a composable slot.
@Suppress("UNCHECKED_CAST")
internal fun <T> slot(lambda: Any): T = lambda as T
//endregion

//region shareQuarterlyReport
/**
 * Writes the quarterly report of entries (title, person, Trainer and Wettkampf tables, totals with the
 * profile's rates, date and signatures) to the cache and offers it to a send intent.
 */
fun shareQuarterlyReport(context: Context, profile: UserProfile, entries: List<Entry>, quarter: Int, year: Int): File {
    // One document, cursor and paint serve the whole report. The same dateFormat is used for every
    // row.
    val document = PdfDocument()
    val cursor = PageCursor(document)
    val paint = Paint()
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)
    paint.textSize = 16f
    paint.isFakeBoldText = true
    // The title is drawn at 16 bold, and the next block starts 30 lower.
    cursor.canvas().drawText("Quartalsbericht Q$quarter $year", 40f, cursor.y, paint)
    cursor.y += 30f
    drawPersonInfo(cursor.canvas(), paint, profile, cursor.y)
    // The bank line sits 45 below the previous y, so this leaves 35 of space after it.
    cursor.y += 45f + 35f

    // The Trainer table keeps entries in list order and sums their value as hours.
    var trainerHours = 0.0
    drawSectionTitle(cursor, paint, "Trainer")
    drawTableHeader(paint, cursor)
    for (entry in entries.filter { it.category == "Trainer" }) {
        // The check comes before each row is drawn. A row may start at exactly BOTTOM, and only y
        // above it moves the row to a new page under a repeated header.
        if (cursor.y > PageCursor.BOTTOM) {
            drawContinuationHeader(cursor, paint, "Trainer", profile)
            drawTableHeader(paint, cursor)
        }
        cursor.canvas().drawText(dateFormat.format(Date(entry.date)), 40f, cursor.y, paint)
        cursor.canvas().drawText(entry.locationOrRoute, 140f, cursor.y, paint)
        cursor.canvas().drawText(formatTwoDecimals(entry.value), 460f, cursor.y, paint)
        cursor.y += 15f
        trainerHours += entry.value
    }

    var betreuerHours = 0.0
    var kampfrichterHours = 0.0
    val columns = floatArrayOf(40f, 100f, 170f, 370f, 470f)
    cursor.y += 20f
    drawSectionTitle(cursor, paint, "Wettkampf")
    drawTimeTableHeader(paint, cursor, columns)
    for (entry in entries.filter { it.category == "Wettkampf" }) {
        if (cursor.y > PageCursor.BOTTOM) {
            drawContinuationHeader(cursor, paint, "Wettkampf", profile)
            drawTimeTableHeader(paint, cursor, columns)
        }
        // The span is divided by 60 before formatting, so a span of 90 gives 1.50, shown as
        // "1,50".
        val hours = spanOf(entry.startTime, entry.endTime) / 60.0
        val cell = "${formatTwoDecimals(hours)} / ${formatTwoDecimals(entry.kilometers)}"
        cursor.canvas().drawText(dateFormat.format(Date(entry.date)), columns[0], cursor.y, paint)
        cursor.canvas().drawText("${entry.startTime}–${entry.endTime}", columns[1], cursor.y, paint)
        cursor.canvas().drawText(entry.competitionName, columns[2], cursor.y, paint)
        // An entry flagged for both roles fills both columns and counts in both totals. An entry
        // with neither flag shows no cell and adds no hours.
        if (entry.isBetreuer) {
            cursor.canvas().drawText(cell, columns[3], cursor.y, paint)
            betreuerHours += hours
        }
        if (entry.isKampfrichter) {
            cursor.canvas().drawText(cell, columns[4], cursor.y, paint)
            kampfrichterHours += hours
        }
        cursor.y += 15f
    }

    // Kilometers are summed over every entry, whatever its category, even though only the
    // Wettkampf table shows them.
    val kilometers = entries.sumOf { it.kilometers }
    fun total(label: String, amount: Double, unit: String, rate: Double) =
        "$label: ${formatTwoDecimals(amount)} $unit x ${formatTwoDecimals(rate)} € = ${formatTwoDecimals(amount * rate)} €"
    // Each line multiplies amount by rate. For example, 10.5 Trainer hours at 12.0 reads "Trainer:
    // 10,50 Std. x 12,00 € = 126,00 €", and the last line adds all four products.
    val totals = listOf(
        total("Trainer", trainerHours, "Std.", profile.rateTrainer),
        total("Betreuer", betreuerHours, "Std.", profile.rateBetreuer),
        total("Kampfrichter", kampfrichterHours, "Std.", profile.rateKampfrichter),
        total("Kilometer", kilometers, "km", profile.rateKm),
        "Gesamt: ${formatTwoDecimals(trainerHours * profile.rateTrainer + betreuerHours * profile.rateBetreuer + kampfrichterHours * profile.rateKampfrichter + kilometers * profile.rateKm)} €"
    )
    // Totals and the signature block stay together on one page.
    if (cursor.y + 20f + totals.size * 15f + 100f > PageCursor.BOTTOM) cursor.startNewPage() else cursor.y += 20f
    // The totals use size 10, and only the last line, Gesamt, is bold.
    paint.textSize = 10f
    for (line in totals) {
        paint.isFakeBoldText = line == totals.last()
        cursor.canvas().drawText(line, 40f, cursor.y, paint)
        cursor.y += 15f
    }
    // The signature baseline lands 85 below y, because drawDateAndSignature adds 45 more. With 20
    // above, 75 for the five lines and 12 for the name under the line, this fits the 195 reserved
    // by the page check.
    drawDateAndSignature(cursor.canvas(), paint, profile, cursor.y + 40f, profile.fullName)
    // The cursor is finished before the document is written, so the last page is complete.
    cursor.finish()

    // The name depends only on quarter and year, so a second report for the same period overwrites
    // the earlier file.
    val file = File(context.cacheDir, "Quartalsbericht_Q${quarter}_$year.pdf")
    // use closes the stream after writing, and the document is closed after that.
    file.outputStream().use { document.writeTo(it) }
    document.close()
    // The authority is the package name plus ".fileprovider" and must match a provider declared in
    // the app manifest, or getUriForFile throws.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    val send = Intent(Intent.ACTION_SEND)
        .setType("application/pdf")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .putExtra(Intent.EXTRA_SUBJECT, "Quartalsbericht Q$quarter $year – ${profile.fullName}")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that is not an activity. The
    // read grant on the send intent lets the chosen app open the file.
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    return file
}

/**
 * Titles are drawn bold at size 12, and the table header that follows starts 20 lower.
 */
private fun drawSectionTitle(cursor: PageCursor, paint: Paint, title: String) {
    paint.textSize = 12f
    paint.isFakeBoldText = true
    cursor.canvas().drawText(title, 40f, cursor.y, paint)
    cursor.y += 20f
}
//endregion
