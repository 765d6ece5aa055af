package app.forms

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.Base64
import androidx.compose.ui.node.LayoutNode
import app.data.PeriodSummary
import builders.PendingRequest
import collection.MutableVector
import comparators.RequirementSet
import coroutines.ContextCombiner
import direction.HandleDirection
import geometry.OffsetValue
import gestures.ActionRunner
import graphics.ColorFilter
import graphics.ShapeValue
import graphics.StyleValue
import icons.IconCache
import image.ImageMeasurePolicy
import image.ImageRestart
import image.ImageSemantics
import insets.Insets
import insets.InsetsPair
import lambdas.ComposableBlock
import lambdas.LayoutRestart
import layout.ContentScale
import lazy.HolderRestart
import lazy.HolderRestorer
import lazy.HolderSaver
import lazy.IntervalEntry
import lazy.SaveableHolder
import lazylayout.LayoutContent
import material.Buttons
import material.Scaffolds
import modifiers.ClipSupport
import navigation.NavController
import node.DelegatingNode
import node.FocusModifier
import node.NodeSetters
import node.NodeStack
import painting.Painter
import pdf.PageCursor
import platform.AndroidVersion
import pointer.ActionDispatcher
import pointer.ActionInput
import pointer.ActionPhase
import pointer.ActionScope
import providers.ItemProvider
import reflection.ReflectionCache
import runtime.ComposableEntry
import runtime.Composer
import runtime.ComposerHelpers
import runtime.EmptySlot
import runtime.HolderFactory
import runtime.NodeUpdater
import runtime.ProvidedLocal
import runtime.RestartAction
import runtime.StateSupport
import runtime.ValueState
import saveable.RegistryLocals
import saveable.SaveableRegistry
import saveable.Savers
import selection.CheckboxAction
import selection.CheckedState
import selection.Cursor
import selection.HandleRestart
import semantics.FocusTarget
import semantics.SemanticsModifiers
import support.FlowDefaults
import text.ParagraphInfo
import text.SelectionRange
import text.TextValue
import textfield.DragObserver
import textfield.PixelMath
import ui.Alignment
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierNode
import unit.ConstraintValues
import util.CursorUtil
import vectors.VectorIcon
import viewmodel.ReportsViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

@JvmField
var cachedStyle: StyleValue? = null

@JvmField
var cachedShape: ShapeValue? = null

@JvmField
var cachedIcon: IconCache? = null

@JvmField
var firstVector: VectorIcon? = null

@JvmField
var secondVector: VectorIcon? = null

//region intEquals
fun intEquals(a: Int, b: Int): Boolean = a == b

//endregion

//region sameIntValue
fun sameIntValue(a: Int, b: Int): Boolean = a == b

//endregion

//region resolveSizeConstraint
fun resolveSizeConstraint(l1: Long, z1: Boolean, i2: Int, f: Float): Long {
    // Unless z1 is set or i2 is 2, the width is left unbounded. Otherwise the incoming max width
    // is kept when bounded.
    val i3 = if (!z1 && !sameIntValue(i2, 2)) Int.MAX_VALUE else if (ConstraintValues.hasBoundedWidth(l1)) ConstraintValues.maxWidth(l1) else Int.MAX_VALUE
    // When min already equals the max the width is fixed and f is ignored. Otherwise f is rounded
    // to pixels and clamped: f = 50.4 with min 0 and max 40 gives 40.
    val i4 = if (ConstraintValues.minWidth(l1) != i3) CursorUtil.clamp(PixelMath.roundToPx(f), ConstraintValues.minWidth(l1), i3) else i3
    return ConstraintPacking.createWithDefaults(i4, ConstraintValues.maxHeight(l1), 5)
}
//endregion

//region findAncestorWhere
fun findAncestorWhere(a: LayoutNode, c: (LayoutNode) -> Boolean): LayoutNode? {
    // The search starts at a.p(), so a itself is never tested.
    var result: LayoutNode? = a.p()
    while (result != null) {
        if (c(result)) return result
        result = result.p()
    }
    return null
}

//endregion

//region findParagraphIndexByStart
fun findParagraphIndexByStart(list: List<ParagraphInfo>, i2: Int): Int {
    var lo = 0
    var hi = list.size - 1
    while (lo <= hi) {
        // An unsigned shift halves the sum without a negative overflow. The list must be sorted
        // with non-overlapping [startIndex, endIndex) ranges.
        val middle = (lo + hi) ushr 1
        val mid = list[middle]
        val cmp = when {
            mid.startIndex > i2 -> 1
            mid.endIndex <= i2 -> -1
            else -> 0
        }
        when {
            cmp < 0 -> lo = middle + 1
            cmp > 0 -> hi = middle - 1
            else -> return middle
        }
    }
    // A miss returns -(insertion point + 1), so an empty list gives -1 and a found index is never
    // negative.
    return -(lo + 1)
}

//endregion

//region findParagraphIndexByEnd
fun findParagraphIndexByEnd(list: List<ParagraphInfo>, i2: Int): Int {
    var lo = 0
    var hi = list.size - 1
    while (lo <= hi) {
        val middle = (lo + hi) ushr 1
        val mid = list[middle]
        val cmp = when {
            // The search runs over the half-open line range [startLineIndex, endLineIndex), not
            // over character offsets.
            mid.startLineIndex > i2 -> 1
            mid.endLineIndex <= i2 -> -1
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
fun findParagraphIndexByTop(list: ArrayList<ParagraphInfo>, f: Float): Int {
    var lo = 0
    var hi = list.size - 1
    while (lo <= hi) {
        val middle = (lo + hi) ushr 1
        val mid = list[middle]
        val cmp = when {
            // A match means top <= f < bottom, so a value exactly on a shared border falls into
            // the lower paragraph.
            mid.top > f -> 1
            mid.bottom <= f -> -1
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
fun constraintsFromSize(i2: Int, i3: Int): Long {
    require(i2 >= 0 && i3 >= 0) {
        "width($i2) and height($i3) must be >= 0"
    }
    return packConstraintsBits(i2, i2, i3, i3)
}

//endregion

//region formatTwoDecimals
fun formatTwoDecimals(d1: Double): String =
    String.format(Locale.GERMAN, "%.2f", d1)

//endregion

//region findFocusModifier
fun findFocusModifier(a: LayoutNode): FocusModifier? {
    // The walk starts at a.y.e and fails with a NullPointerException if that is null. Mask 8 picks
    // the node kind being searched, and aggregateChildKindSet lets the loop stop as soon as no
    // later node in the chain has that kind.
    var current: ModifierNode? = a.y.e
    val childKinds = current!!.aggregateChildKindSet and 8
    var result: FocusModifier? = null
    if (childKinds != 0) {
        search@ while (current != null) {
            if ((current.kindSet and 8) != 0) {
                var candidate: ModifierNode? = current
                var stack: MutableVector<ModifierNode>? = null
                while (candidate != null) {
                    if (candidate is FocusModifier) {
                        // Only a focus modifier that merges descendants counts. Any other one is
                        // passed over and the search goes on, so the result is null when none
                        // qualifies.
                        if (candidate.mergesDescendants()) {
                            result = candidate
                            break@search
                        }
                    } else if ((candidate.kindSet and 8) != 0 && candidate is DelegatingNode) {
                        var delegate = candidate.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                // A single matching delegate replaces the candidate with no
                                // allocation. From the second match on, the candidate and the
                                // delegates go onto a stack of initial capacity 16 that is drained
                                // by pop.
                                if (++count == 1) {
                                    candidate = delegate
                                } else {
                                    if (stack == null) {
                                        val items = arrayOfNulls<ModifierNode>(16)
                                        stack = MutableVector()
                                        stack.content = items
                                        stack.size = 0
                                    }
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
                    candidate = NodeStack.pop(stack)
                }
            }
            if ((current.aggregateChildKindSet and 8) == 0) break
            current = current.child
        }
    }
    return result
}
//endregion

//region hasNonEmptyValue
fun hasNonEmptyValue(v: TextValue): Boolean =
    v.fontFamily != null || v.fontStyle != null || v.fontWeight != null
//endregion

//region isWordBreakChar
fun isWordBreakChar(i2: Int): Boolean {
    val type = Character.getType(i2)
    // Only punctuation categories count, so spaces and symbols do not break a word here.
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
fun isCursorInBounds(x1: Cursor, z1: Boolean): Boolean {
    val q = x1.state ?: return false
    val bd = q.coordinates ?: return false
    val paraMetrics = FlowDefaults.visibleBounds(bd)
    val textStart = bd.localToWindow(CursorUtil.offset(paraMetrics.left, paraMetrics.top))
    val textEnd = bd.localToWindow(CursorUtil.offset(paraMetrics.right, paraMetrics.bottom))
    val startX = OffsetValue.x(textStart)
    val startY = OffsetValue.y(textStart)
    val endX = OffsetValue.x(textEnd)
    val endY = OffsetValue.y(textEnd)
    val cursorPos = x1.handlePosition(z1)
    val cx = OffsetValue.x(cursorPos)
    val cy = OffsetValue.y(cursorPos)
    // Both ends are inclusive and in window coordinates. The result is false when there is no
    // state or no coordinates.
    return cx in startX..endX && cy in startY..endY
}
//endregion

//region singletonListOf
fun singletonListOf(o2: Any?): List<Any?> =
    Collections.singletonList(o2)
//endregion

//region combineContext
fun combineContext(i: CoroutineContext, i1: CoroutineContext): CoroutineContext =
    if (i1 === EmptyCoroutineContext) i else i1.fold(i, ContextCombiner.INSTANCE)
//endregion

//region rotateConstraints
fun rotateConstraints(l1: Long, i2: Int): Long {
    // A value of 1 keeps the width and height as they are. Any other value swaps the two axes.
    return if (i2 == 1) {
        ConstraintPacking.create(ConstraintValues.minWidth(l1), ConstraintValues.maxWidth(l1), ConstraintValues.minHeight(l1), ConstraintValues.maxHeight(l1))
    } else {
        ConstraintPacking.create(ConstraintValues.minHeight(l1), ConstraintValues.maxHeight(l1), ConstraintValues.minWidth(l1), ConstraintValues.maxWidth(l1))
    }
}
//endregion

//region copyStringChars
fun copyStringChars(s: String, cs: CharArray, i2: Int, i3: Int, i4: Int) {
    s.toCharArray(cs, i2, i3, i4)
}
//endregion

//region intToTypeName
fun intToTypeName(i2: Int): String {
    return when {
        // Only 1 through 9 have names. Every other value, 0 included, gives "Invalid".
        intEquals(i2, 1) -> "Text"
        intEquals(i2, 2) -> "Ascii"
        intEquals(i2, 3) -> "Number"
        intEquals(i2, 4) -> "Phone"
        intEquals(i2, 5) -> "Uri"
        intEquals(i2, 6) -> "Email"
        intEquals(i2, 7) -> "Password"
        intEquals(i2, 8) -> "NumberPassword"
        intEquals(i2, 9) -> "Decimal"
        else -> "Invalid"
    }
}
//endregion

//region unpackDoubleValue
fun unpackDoubleValue(l1: Long): Double {
    val w = (l1 ushr 11).toDouble()
    val f = (l1 and 2047).toDouble()
    return w * 2048.0 + f
}
//endregion

//region combineInsets
fun combineInsets(y: Insets, y1: Insets): InsetsPair {
    return InsetsPair(y, y1)
}
//endregion

//region drawWithModifier
fun drawWithModifier(m: Modifier, onDraw: (Any?) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-932836462)
    // Each parameter has three flag bits in changed. If a caller gave no answer, 4 (changed) or 2
    // (same) is filled in from the composer.
    val dirty = if ((changed and 0xe) == 0) (if (composer.changed(m)) 4 else 2) or changed else changed
    val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (composer.changedInstance(onDraw)) 32 else 16) else dirty
    // The body is skipped only when every parameter is reported the same, the force bit is clear
    // and the composer allows skipping.
    if ((dirtyAll and 0x5b) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        ComposeParts.spacer(composer, androidx.compose.ui.draw.a_2.a(m, onDraw))
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartAction(changed, 8, m, onDraw)
    }
}
//endregion

//region TextButton
fun TextButton(s: String, a: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1766479656)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(s)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(a)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        Buttons.button(
            a,
            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(EmptyModifier.INSTANCE, 1.0f), 72),
            false, null, null, null, null, null, null,
            FlowDefaults.composableLambda(composer, -1359339800, LabelContent(0, s)),
            composer,
            dirty shr 3 and 0xe or 0x30000030,
            508
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RestartAction(s, a, changed)
    }
}
//endregion

//region NavigationHost
fun NavigationHost(i: ReportsViewModel, g: NavController, composer: Composer, changed: Int) {
    composer.startRestartGroup(1009726767)
    Scaffolds.scaffold(
        null, FlowDefaults.composableLambda(composer, -373975053, TopBarContent(g, 1)), null, null, null, 0, 0L, 0L, null,
        FlowDefaults.composableLambda(composer, -2087844546, ScreenContent(g, 1)), composer, 805306416
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestart(i, g, changed, 0)
    }
}
//endregion

//region SignatureBox
fun SignatureBox(
    painter: Painter,
    m: Modifier,
    d: Alignment,
    f: ContentScale,
    f1: Float,
    q: ColorFilter?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1142754848)
    composer.startReplaceableGroup(-816794123)
    val empty = EmptyModifier.INSTANCE
    composer.startReplaceableGroup(1157296644)
    val descriptionChanged = composer.changed("Gespeicherte Unterschrift")
    var semanticsBlock = composer.rememberedValue()
    // The description is a constant, so the semantics block is created once and then reused from
    // the slot table.
    if (descriptionChanged || semanticsBlock === EmptySlot.VALUE) {
        semanticsBlock = ImageSemantics(1, 6)
        composer.updateRememberedValue(semanticsBlock)
    }
    composer.end(false)
    val semanticsModifier = SemanticsModifiers.semantics(empty, false, semanticsBlock as (Any?) -> Unit)
    composer.end(false)
    val paintModifier = androidx.compose.ui.draw.a_2.d(ClipSupport.clip(m.then(semanticsModifier)), painter, d, f, f1, q, 2)
    val measurePolicy = ImageMeasurePolicy.INSTANCE
    composer.startReplaceableGroup(-1323940314)
    val keyHash = composer.compoundKeyHash
    val locals = composer.currentLocals()
    val factory = NodeSetters.CONSTRUCTOR
    val materializer = CursorUtil.materializerOf(paintModifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(factory)
    } else {
        composer.useNode()
    }
    StateSupport.setNodeValue(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
    StateSupport.setNodeValue(NodeSetters.SET_LOCALS, composer, locals)
    val setHash = NodeSetters.SET_HASH
    // The hash setter runs on insert or when the stored hash differs. The start and end calls
    // around it must stay balanced for the slot table to remain consistent.
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        ComposerHelpers.updateCompositeHash(keyHash, composer, keyHash, setHash)
    }
    ComposerHelpers.invokeMaterializer(0, materializer, NodeUpdater(composer), composer, 2058660585)
    composer.end(false)
    composer.end(true)
    composer.end(false)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ImageRestart(painter, m, d, f, f1, q, changed)
    }
}
//endregion

//region LayoutWithMeasure
fun LayoutWithMeasure(
    j: ItemProvider,
    m: Modifier,
    e: ComposableEntry,
    e1: (Any?, Any?) -> Any?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(2002163445)
    var dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(j)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(m)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(e)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0x1c00) == 0) dirty or (if (composer.changedInstance(e1)) 2048 else 1024) else dirty
    if ((dirtyAll and 0x16db) == 1170 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val providerState = StateSupport.rememberUpdated(j, composer)
        CompositionWrapper(
            FlowDefaults.composableLambda(composer, -1488997347, LayoutContent(e, m, e1, dirtyAll, providerState)),
            composer,
            6
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LayoutRestart(j, m, e, e1, changed, 3)
    }
}
//endregion

//region CompositionWrapper
fun CompositionWrapper(c: ComposableBlock, composer: Composer, changed: Int) {
    composer.startRestartGroup(674185128)
    val dirty = if ((changed and 0xe) == 0) (if (composer.changedInstance(c)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val provided = arrayOfNulls<ProvidedLocal>(1)
        val keys = arrayOfNulls<Any>(1)
        val local = RegistryLocals.LOCAL
        val registry = composer.consume(local) as SaveableRegistry?
        keys[0] = registry
        // The holder is keyed on the registry, so a different registry yields a new holder.
        val holder = FlowDefaults.rememberSaveable(
            keys,
            Savers.create(HolderSaver.INSTANCE, HolderRestorer(registry, 1)),
            HolderFactory(28, registry),
            composer,
            4
        ) as SaveableHolder?
        provided[0] = local.provides(holder)
        StateSupport.provideLocals(
            provided,
            FlowDefaults.composableLambda(composer, 1863926504, RestartAction(dirty, 10, holder, c)),
            composer,
            56
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HolderRestart(c, changed, 0)
    }
}
//endregion

//region ReportListScreen
fun ReportListScreen(i: ReportsViewModel, g: NavController, composer: Composer, changed: Int) {
    composer.startRestartGroup(1868515397)
    val m0 = StateSupport.collectState(i.summaryFlow, composer)
    val m01 = StateSupport.collectState(i.detailFlow, composer)
    val d1 = emptyList<Any?>()
    val m3 = StateSupport.collectStateWithInitial(i.itemsFlow, d1, null, composer, 2)
    val m4 = StateSupport.collectStateWithInitial(i.selectionFlow, null, null, composer, 2)
    val l1: Long = 0L
    val m5 = StateSupport.collectStateWithInitial(i.timestampFlow, l1, null, composer, 2)
    composer.startReplaceableGroup(-1458419344)
    var remembered = composer.rememberedValue()
    val emptyMarker = EmptySlot.VALUE
    // Both formats are remembered so recomposition does not rebuild them. Until their flows emit,
    // items start empty, selection null and the timestamp 0.
    if (remembered === emptyMarker) {
        remembered = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)
        composer.updateRememberedValue(remembered)
    }
    val format = remembered as SimpleDateFormat
    var rememberedTime = ComposerHelpers.nextRememberedValue(-1458419257, composer, false)
    if (rememberedTime === emptyMarker) {
        rememberedTime = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMAN)
        composer.updateRememberedValue(rememberedTime)
    }
    val format1 = rememberedTime as SimpleDateFormat
    composer.end(false)
    Scaffolds.scaffold(
        null, FlowDefaults.composableLambda(composer, 1504618761, TopBarContent(g, 5)), null, null, null, 0, 0L, 0L, null,
        FlowDefaults.composableLambda(composer, 1269397716, ReportListContent(i, m01, m0, m5, format1, m3, m4, format, g)),
        composer, 805306416
    )
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestart(i, g, changed, 2)
    }
}
//endregion

//region getNodeCoordinatorFor
fun getNodeCoordinatorFor(a: LayoutNode, z1: Boolean): FocusTarget {
    var node: ModifierNode? = a.y.e
    val childKinds = node!!.aggregateChildKindSet and 8
    var result: FocusModifier? = null
    if (childKinds != 0) {
        search@ while (node != null) {
            if ((node.kindSet and 8) != 0) {
                var traversal: ModifierNode? = node
                var mutable: MutableVector<ModifierNode>? = null
                while (traversal != null) {
                    if (traversal is FocusModifier) {
                        // Unlike findFocusModifier, the first focus modifier of any kind ends the
                        // search.
                        result = traversal
                        break@search
                    }
                    if ((traversal.kindSet and 8) != 0 && traversal is DelegatingNode) {
                        var delegate = traversal.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                if (++count == 1) {
                                    traversal = delegate
                                } else {
                                    if (mutable == null) {
                                        val items = arrayOfNulls<ModifierNode>(16)
                                        mutable = MutableVector()
                                        mutable.content = items
                                        mutable.size = 0
                                    }
                                    if (traversal != null) {
                                        mutable.add(traversal)
                                        traversal = null
                                    }
                                    mutable.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // exactly one matching delegate: descend into it directly
                        if (count == 1) continue
                    }
                    traversal = NodeStack.pop(mutable)
                }
            }
            if ((node.aggregateChildKindSet and 8) == 0) break
            node = node.child
        }
    }
    // This throws when the chain holds no focus modifier, and the next lines throw when a.l() is
    // null, so callers must only pass nodes that have both.
    val d1 = (result!! as ModifierNode).node
    val config = a.l()
    return FocusTarget(d1, z1, a, config!!)
}
//endregion

//region CheckboxRow
fun CheckboxRow(z1: Boolean, k: HandleDirection, x1: Cursor, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1344558920)
    val boxed: Boolean? = z1
    composer.startReplaceableGroup(511388516)
    // The observer is rebuilt when either the flag or the cursor changes, so it never acts on a
    // stale cursor.
    val inputsChanged = composer.changed(boxed) or composer.changed(x1)
    var observer = composer.rememberedValue()
    if (inputsChanged || observer === EmptySlot.VALUE) {
        observer = CheckedState(x1, z1)
        composer.updateRememberedValue(observer)
    }
    composer.end(false)
    val compositionValue = observer as DragObserver
    val g = x1.handlePosition(z1)
    val e1 = SelectionRange.isCollapsed(x1.currentValue().selection)
    val m = ActionInput.pointerInput(EmptyModifier.INSTANCE, compositionValue, CheckboxAction(compositionValue, null))
    // Shifting by 3 moves each caller flag one parameter slot along, to line up with
    // selectionHandle's parameter order.
    val shifted = changed shl 3
    ComposeParts.selectionHandle(g, z1, k, e1, m, composer, shifted and 0x70 or 0x30000 or (shifted and 0x380))
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HandleRestart(z1, k, x1, changed, 0)
    }
}
//endregion

//region packSelection
fun packSelection(i2: Int, i3: Int): Long {
    require((i2 >= 0)) {
        "start cannot be negative. [start: $i2, end: $i3]"
    }
    require((i3 >= 0)) {
        "end cannot be negative. [start: $i2, end: $i3]"
    }
    val unusedRange = SelectionRange.NONE
    // Start goes in the high 32 bits and end in the low 32. Masking end keeps its sign bits out of
    // the start half, so (3, 7) packs to 0x0000000300000007.
    return (i3.toLong() and 0xffffffffL) or (i2.toLong() shl 32)
}
//endregion

//region readIntState
fun readIntState(g1: ValueState<*>): Int = (g1.value as Number).toInt()
//endregion

//region findIndexByKey
fun findIndexByKey(i2: Int, i: MutableVector<*>): Int {
    var lo = 0
    var hi = i.size - 1
    // The vector must be sorted by startIndex. The result is the interval whose start is at or
    // below i2 and whose next start is above it. For starts [0, 10, 20] and i2 = 15 it returns 1.
    // An empty vector returns 0.
    while (lo < hi) {
        val mid = (hi - lo) / 2 + lo
        val content = i.content
        val gapKey = (content[mid] as IntervalEntry).startIndex
        when {
            gapKey == i2 -> return mid
            gapKey < i2 -> {
                lo = mid + 1
                // Reading content[lo] is in range because mid < hi here, so lo never passes the
                // last index.
                if (i2 < (content[lo] as IntervalEntry).startIndex) return mid
            }
            else -> hi = mid - 1
        }
    }
    return lo
}
//endregion

//region addSuppressedSafely
fun addSuppressedSafely(e1: Throwable, e2: Throwable) {
    // Throwable.addSuppressed rejects self-suppression with an exception, so the same throwable is
    // skipped.
    if (e1 !== e2) {
        val sdk = AndroidVersion.sdkInt
        // Below SDK 19 the cached reflective method is used. If that method is missing, the
        // suppressed throwable is dropped without notice.
        if (sdk != null && sdk < 19) {
            val method = ReflectionCache.addSuppressed
            if (method != null) method.invoke(e1, e2)
        } else {
            e1.addSuppressed(e2)
        }
    }
}
//endregion

//region awaitFinalState
suspend fun awaitFinalState(g: ActionScope) {
    var changes = g.target.currentEvent.changes
    while (true) {
        var anyPressed = false
        for (index in 0 until changes.size) {
            if (changes[index].pressed) {
                anyPressed = true
                break
            }
        }
        // Returns as soon as no pointer is pressed, which happens at once if none is pressed in
        // the current event.
        if (!anyPressed) return
        changes = g.awaitEvent(ActionPhase.Final).changes
    }
}
//endregion

//region dispatchAndAwait
suspend fun dispatchAndAwait(i: ActionDispatcher, e: suspend ActionScope.() -> Unit) {
    val context = coroutineContext
    i.runInScope(ActionRunner(context, e, null))
}
//endregion

//region sizeBitsFor
fun sizeBitsFor(i2: Int): Int = when {
    // Each threshold selects the smallest bit count this packing allows for the value: 8190 gets
    // 13 bits, 8191 gets 15, and anything from 262143 up is rejected.
    i2 < 8191 -> 13
    i2 < 32767 -> 15
    i2 < 65535 -> 16
    i2 < 262143 -> 18
    else -> throw IllegalArgumentException(
        "Can't represent a size of $i2 in Constraints"
    )
}
//endregion

//region markCompleted
fun markCompleted(a: PendingRequest): PendingRequest {
    // Only a request with no parent can be completed. An empty one returns the shared EMPTY
    // instance instead of itself.
    if (a.parent != null) {
        throw IllegalStateException()
    }
    a.checkMutable()
    a.readOnly = true
    return if (a.length > 0) a else PendingRequest.EMPTY
}
//endregion

//region combineRequirements
fun combineRequirements(vararg cs: (Any?) -> Comparable<*>?): RequirementSet {
    // At least one selector is required, or this throws IllegalArgumentException.
    require(cs.isNotEmpty())
    return RequirementSet(cs)
}
//endregion

//region compareNullsFirst
fun compareNullsFirst(a: Comparable<Any?>?, b: Comparable<Any?>?): Int = when {
    // Two nulls compare equal, and null sorts before any value.
    a === b -> 0
    a == null -> -1
    b == null -> 1
    else -> a.compareTo(b)
}
//endregion

//region packConstraintsBits
fun packConstraintsBits(i2: Int, i3: Int, i4: Int, i5: Int): Long {
    // Each axis is coded by its bounded max, or by its min when the max is unbounded, because that
    // is the largest value the packed field must hold. Both axes together get at most 31 bits:
    // width 10000 (15) with height 20000 (15) fits, while width 100000 (18) with height 20000 (15)
    // throws.
    val effHeight = if (i5 != Int.MAX_VALUE) i5 else i4
    val hCode = sizeBitsFor(effHeight).toLong()
    val effWidth = if (i3 != Int.MAX_VALUE) i3 else i2
    val wCode = sizeBitsFor(effWidth).toLong()
    if (hCode + wCode > 31) {
        throw IllegalArgumentException(
            "Can't represent a width of $effWidth and height of $effHeight in Constraints"
        )
    }
    // The two low bits of the result hold this code, so a reader recovers the width field size
    // from the value itself. The codes are not ordered by size, and any other bit count cannot
    // occur here.
    val widthCode = when (wCode.toInt()) {
        13 -> 3L
        18 -> 1L
        15 -> 2L
        16 -> 0L
        else -> throw IllegalStateException("Should only have the provided constants.")
    }
    val minWidthShifted = i2.toLong() shl 2
    val widthVal = widthCode
    // Max values are stored plus one so that 0 means unbounded. constraintsFromSize(100, 200)
    // stores max width 101 and max height 201.
    val maxWidth = (if (i3 == Int.MAX_VALUE) 0 else i3 + 1).toLong()
    val maxHeight = (if (i5 == Int.MAX_VALUE) 0 else i5 + 1).toLong()
    val widthBits = ConstraintValues.heightOffsets[widthVal.toInt()]
    // Min width starts at bit 2 and max width at bit 33. The height fields start at an offset
    // picked by the width code, so both halves must be read with the same offset table.
    return minWidthShifted or widthVal or (maxWidth shl 33) or (i4.toLong() shl widthBits) or
            (maxHeight shl widthBits + 31)
}
//endregion

//region drawPersonInfo
fun drawPersonInfo(canvas: Canvas, paint: Paint, j: PeriodSummary, f: Float) {
    val leftMargin = 40f
    paint.textSize = 11f
    paint.isFakeBoldText = false
    var y = f
    canvas.drawText("Name: ${j.name}", leftMargin, y, paint)
    y += 15f
    canvas.drawText("Anschrift: ${j.street} ${j.houseNumber}, ${j.postalCode} ${j.city}", leftMargin, y, paint)
    y += 15f
    canvas.drawText("IBAN: ${j.iban}", leftMargin, y, paint)
    // The bank line sits 45 below f, but y is not advanced past it, so callers must place the next
    // block themselves.
    canvas.drawText("Bank: ${j.bank}", leftMargin, y + 15f, paint)
}
//endregion

//region drawDateAndSignature
fun drawDateAndSignature(canvas: Canvas, paint: Paint, j: PeriodSummary, f: Float, s: String) {
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN)
    val leftMargin = 40f
    val y = f + 45f
    paint.textSize = 8f
    paint.isFakeBoldText = false
    // This prints the date of drawing, not a date from the summary.
    canvas.drawText("Datum: ${dateFormat.format(Date())}", leftMargin, y, paint)

    j.signature?.let { sigBase64 ->
        try {
            val decodedBytes = Base64.decode(sigBase64, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            bitmap?.let { bmp ->
                val sigWidth = 140f
                // The signature is scaled to 140 wide with its aspect ratio kept: a 400x200 bitmap
                // is drawn 70 high, ending 5 above the line.
                val sigHeight = (bmp.height.toFloat() / bmp.width) * sigWidth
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

    canvas.drawLine(180f, y, 180f + 140f, y, paint)
    canvas.drawText(s, 180f, y + 12f, paint)

    canvas.drawLine(400f, y, 400f + 140f, y, paint)
    canvas.drawText("Unterschrift Abteilungsleiter", 400f, y + 12f, paint)
}
//endregion

//region drawContinuationHeader
fun drawContinuationHeader(a: PageCursor, paint: Paint, s: String, j: PeriodSummary) {
    a.startNewPage()
    paint.textSize = 12f
    paint.isFakeBoldText = true
    // Bold stays on after this, so the next drawing step must reset it.
    a.canvas().drawText("$s (Fortsetzung) – ${j.name}", 40f, a.y, paint)
    a.y += 30f
}
//endregion

//region drawTableHeader
fun drawTableHeader(paint: Paint, a: PageCursor) {
    paint.textSize = 9f
    paint.isFakeBoldText = true
    val leftCol = 40f
    val midCol = 140f
    val rightCol = 460f
    a.canvas().drawText("Datum", leftCol, a.y, paint)
    a.canvas().drawText("Ort / Trainingseinheit", midCol, a.y, paint)
    a.canvas().drawText("Stunden", rightCol, a.y, paint)
    a.y += 5f
    // The rule ends 30 units before x = 595, the width of an A4 page in points.
    a.canvas().drawLine(leftCol, a.y, 595f - 30f, a.y, paint)
    a.y += 15f
    paint.isFakeBoldText = false
}
//endregion

//region drawContinuationNote
fun drawContinuationNote(a: PageCursor, paint: Paint, s: String, j: PeriodSummary) {
    a.startNewPage()
    paint.textSize = 12f
    paint.isFakeBoldText = true
    a.canvas().drawText("$s (Fortsetzung) – ${j.name}", 40f, a.y, paint)
    a.y += 30f
}
//endregion

//region drawTimeTableHeader
fun drawTimeTableHeader(paint: Paint, a: PageCursor, fs: FloatArray) {
    paint.textSize = 9f
    paint.isFakeBoldText = true
    // fs must hold at least five column positions.
    a.canvas().drawText("Datum", fs[0], a.y, paint)
    a.canvas().drawText("Uhrzeit", fs[1], a.y, paint)
    a.canvas().drawText("Wettkampf", fs[2], a.y, paint)
    a.canvas().drawText("Betreuer (h/km)", fs[3], a.y, paint)
    a.canvas().drawText("Kampfr. (h/km)", fs[4], a.y, paint)
    a.y += 5f
    a.canvas().drawLine(40f, a.y, 565f, a.y, paint)
    a.y += 15f
    paint.isFakeBoldText = false
    // This leaves the paint at 8 and not bold, ready for the rows.
    paint.textSize = 8f
}
//endregion
