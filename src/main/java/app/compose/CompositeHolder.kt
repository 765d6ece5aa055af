/*
 * Bundles many unrelated roles behind one class, told apart by the integer kind and the untyped
 * target that the constructors set. The kind-only constructor fills target with a default
 * container, while the other constructors fix both for one purpose: a Room open helper, an
 * input-method controller or nested holder, an application context, a suspending flow block, or
 * spring animation specs. Each method casts target to the type it needs, so a method works only
 * while target holds that type and otherwise fails at the cast. The companion object checks two
 * database tables against their expected schemas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.core.Spring
import androidx.compose.runtime.State
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.emoji2.text.EmojiCompat
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import app.coroutines.CheckedCollector
import app.data.DrawTarget
import app.spring.VectorizedFloatSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.TableInfo
import androidx.room.RoomOpenHelper.ValidationResult
import app.emoji.EmojiCompatState
import app.emoji.ShowKeyboardRunnable
import app.emoji.InitRunnable
import app.emoji.ResultPoster
import app.emoji.ThreadFactoryNamed
import app.future.ConstantState
import app.future.LoadedStateListener
import androidx.room.DatabaseConfiguration
import app.graphics.SparseBuffer
import app.input.KeyHandler
import app.insets.ImeController
import app.pool.ArrayPool
import app.profile.InstallResultListener
import app.room.OpenHelper
import app.room.RoomDatabaseHolder
import spring.AnimationSpecBase
import app.spring.MotionVector
import spring.SpringFloatSpec
import spring.SpringProvider
import app.spring.VectorSpec
import java.io.Serializable
import java.util.Arrays
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind is read only by get; every other method is chosen by the caller and relies on the runtime
 * type of target, which is a var and can be replaced after construction.
 */
open class CompositeHolder : Flow<Any?>, EmojiCompat.MetadataRepoLoader, InstallResultListener, SpringProvider, VectorSpec, KeyHandler {
    val kind: Int
    /**
     * Stays null when the (kind, dummy) constructor is used; hideKeyboard and requestViewFocus
     * then return without doing anything, while the other methods fail at their casts.
     */
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * dummy is never read; this constructor exists only to leave target null.
     */
    constructor(kind: Int, dummy: Boolean) {
        this.kind = kind
    }

    /**
     * Wraps the shared RoomDatabaseHolder.instance together with the given configuration in an
     * OpenHelper.
     */
    constructor(config: DatabaseConfiguration) {
        kind = 14
        target = OpenHelper(RoomDatabaseHolder.instance, config)
    }

    /**
     * From API 30 an ImeController is used, and its view is set again after construction; below
     * that a nested holder of kind 15 keeps the view, so its hideKeyboard and requestViewFocus can
     * act on it.
     */
    constructor(view: View) {
        kind = 16
        target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = ImeController(15, view)
            controller.view = view
            controller
        } else CompositeHolder(15, view)
    }

    /**
     * Any kind not listed, such as 0 or 3, gets an AtomicInteger at 0. Kinds 1 and 4 give lists
     * that offerValue and pollMax can use as a heap, and kind 8 gives the SparseBuffer returned by
     * getBuffer.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            1 -> ArrayList<Any?>()
            2 -> SparseArray<Any?>(10)
            4 -> CopyOnWriteArrayList<Any?>()
            8 -> SparseBuffer()
            // On API 28 and above the pool gets 22, below that 23.
            22 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ArrayPool(22)
            } else ArrayPool(23)
            27 -> WeakHashMap<Any?, Any?>()
            else -> AtomicInteger(0)
        }
    }

    /**
     * Stores the application context instead of the passed one, so an Activity passed in is not
     * kept alive by this holder.
     */
    constructor(context: Context) {
        kind = 7
        target = context.applicationContext
    }

    /**
     * The block is not run here; collect runs it afresh for each collection.
     */
    constructor(block: suspend (CheckedCollector) -> Any?) {
        kind = 6
        target = block
    }

    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: MotionVector?) {
        kind = 20
        // With a visibility threshold each component gets its own spring, otherwise a plain spring spec.
        val springs: SpringProvider = if (visibilityThreshold != null) {
            ComponentSprings(dampingRatio, stiffness, visibilityThreshold)
        } else {
            // The nested holder is of kind 18, so its get hands out the SpringFloatSpec built by
            // the two-float constructor.
            CompositeHolder(dampingRatio, stiffness)
        }
        target = VectorizedFloatSpec(3, springs)
    }

    /**
     * Uses Spring.DefaultDisplacementThreshold as the threshold; kind 18 makes get return this
     * spec for every index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 18
        target = SpringFloatSpec(dampingRatio, stiffness, Spring.DefaultDisplacementThreshold)
    }

    /**
     * Valid only when target is a SparseBuffer, as the kind-8 constructor leaves it.
     */
    fun getBuffer(): SparseBuffer {
        return target as SparseBuffer
    }

    // Pushes a value onto the max-heap unless it equals the first or the last stored value.
    fun offerValue(value: Int) {
        val heap = target as MutableList<Int>
        // Only the root and the last slot are compared, so a value equal to an inner node is still
        // added; with heap [9, 5, 7, 3], 9 and 3 are rejected but 5 is added.
        if (!heap.isEmpty() && ((heap[0] == value) || (heap[heap.size - 1] == value))) {
            return
        }
        // The new slot is only filled after the loop; meanwhile each smaller parent is moved down
        // one level into the hole.
        var index = heap.size
        heap.add(value)
        while (index > 0) {
            // The parent of index is (index-1)/2, e.g. 5 gives 2; the new value rises while it is
            // strictly larger than its parent, so it stays below equal values.
            val parent = (index - 1) ushr 1
            val parentValue = heap[parent]
            if (value <= parentValue) {
                break
            }
            heap[index] = parentValue
            index = parent
        }
        // Example: heap [9, 5, 7] offered 8 starts at index 3; parent 1 holds 5, which moves down,
        // then parent 0 holds 9 and stops the climb, giving [9, 8, 7, 5].
        heap[index] = value
    }

    /**
     * writeByte and writeFloat need a Parcel in target; writeTextUnit writes through both, so its
     * bytes land in that Parcel in call order.
     */
    fun writeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    /**
     * Shrinks the draw size by the four insets and moves the origin by left and top; e.g. size 100
     * by 50 with left 10, right 20, top 5, bottom 5 becomes 70 by 40, translated by (10, 5).
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val drawTarget = target as DrawTarget
        val transform = drawTarget.transform()
        val newSize = packFloats(
            unpackFloat1(drawTarget.size()) - (left + right),
            unpackFloat2(drawTarget.size()) - (top + bottom)
        )
        // Both dimensions are checked before anything changes, so a width of 10 with left plus
        // right of 12 gives -2 and throws, leaving size and transform untouched.
        if (unpackFloat1(newSize) >= 0.0f && unpackFloat2(newSize) >= 0.0f) {
            drawTarget.setSize(newSize)
            transform.translate(left, top)
            return
        }
        throw IllegalArgumentException("Width and height must be greater than or equal to zero")
    }

    fun writeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    /**
     * offset is a packed Offset; the translate, apply and translate-back sequence leaves no net
     * translation, with applyTransform run while the origin sits at that point.
     */
    fun translateBy(offset: Long) {
        val drawTarget = target as DrawTarget
        val transform = drawTarget.transform()
        transform.translate(Offset(offset).x, Offset(offset).y)
        transform.applyTransform()
        transform.translate(-Offset(offset).x, -Offset(offset).y)
    }

    // Writes the unit type as a byte, followed by the value when the type is not 0.
    fun writeTextUnit(packedTextUnit: Long) {
        // The Long is rewrapped as TextUnit so its unit type and value can be read.
        val textUnit = TextUnit(packedTextUnit)
        // Example: 16.sp writes byte 1 then 16.0f, 2.em writes byte 2 then 2.0f, and an
        // unspecified unit writes only byte 0, so a reader must read the float only after a
        // non-zero byte.
        val typeCode = if (!textUnit.isUnspecified) {
            if (textUnit.isSp) {
                1
            } else if (textUnit.isEm) {
                2
            } else {
                0
            }
        } else {
            0
        }
        writeByte(typeCode.toByte())
        if (!textUnit.isUnspecified) {
            writeFloat(textUnit.value)
        }
    }


    /**
     * Codes outside the listed constants give an empty log message but are still passed on to the
     * receiver.
     */
    override fun onResult(resultCode: Int, additionalData: Serializable?) {
        val resultCodeString = when (resultCode) {
            ProfileInstaller.RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
            ProfileInstaller.RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
            ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
            ProfileInstaller.RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
            ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            ProfileInstaller.RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
            ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (resultCode) {
            // For these three codes additionalData is cast to Throwable, so it must be a Throwable
            // or null; every other code ignores it and logs at debug level.
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND, ProfileInstaller.RESULT_IO_EXCEPTION,
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> Log.e("ProfileInstaller", resultCodeString, additionalData as Throwable?)
            else -> Log.d("ProfileInstaller", resultCodeString)
        }
        (target as ProfileInstallReceiver)
            .setResultCode(resultCode)
    }

    fun emojiLoadedState(): State<Boolean> {
        val state = EmojiCompatState.get()
        val result: State<Boolean>
        // A load that has succeeded is answered at once with a constant state and no locking.
        if (state.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            result = ConstantState<Boolean>(true)
        } else {
            // Starts at false and is reachable afterwards only through the listener and the
            // returned read-only State.
            val loadedState = mutableStateOf<Boolean>(false, structuralEqualityPolicy())
            val listener = LoadedStateListener(loadedState)
            // Holding the write lock keeps the state check and the callback registration together,
            // so a load that ends between them cannot miss this listener.
            state.lock.writeLock().lock()
            try {
                // Once the load has succeeded or failed, the listener is notified through the handler
                // instead of being queued, since the queued callbacks would not be run again.
                if (state.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED || state.loadState == EmojiCompat.LOAD_STATE_FAILED) {
                    state.handler.post(
                        ResultPoster(
                            Arrays.asList<LoadedStateListener>(listener),
                            state.loadState,
                            null
                        )
                    )
                } else {
                    state.callbacks.add(listener)
                }
                result = loadedState
            } finally {
                state.lock.writeLock().unlock()
            }
        }
        return result
    }

    /**
     * index is ignored, so every component gets the same spec; only the cast differs between kind
     * 18 and the rest.
     */
    override fun get(index: Int): AnimationSpecBase {
        return when (kind) {
            18 -> target as SpringFloatSpec
            else -> target as AnimationSpecBase
        }
    }

    /**
     * Always answers false.
     */
    override fun isFinished(): Boolean {
        return false
    }

    override fun getDurationNanos(
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): Long {
        // The motion methods below are valid only for kind 20, whose target is the VectorizedFloatSpec.
        val spec = this.target as VectorizedFloatSpec
        return spec.getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        val spec = this.target as VectorizedFloatSpec
        return spec.getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    /**
     * Each call builds its own executor with no core threads and at most one thread; with
     * allowCoreThreadTimeOut the thread ends after 15 idle seconds. The executor is handed to
     * InitRunnable together with this loader and the callback.
     */
    override fun load(callback: EmojiCompat.MetadataRepoLoaderCallback) {
        val threadFactoryNamed = ThreadFactoryNamed("EmojiCompatInitializer")
        val threadPoolExecutor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), threadFactoryNamed)
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        threadPoolExecutor.execute(InitRunnable(this, callback, threadPoolExecutor))
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getValueAtTime(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        val spec = this.target as VectorizedFloatSpec
        return spec.getValueAtTime(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityAtTime(playTimeNanos: Long, initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        val spec = this.target as VectorizedFloatSpec
        return spec.getVelocityAtTime(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * The collector is bound to the calling coroutine's context, and release runs in finally, so
     * it happens on normal end, on an exception and on cancellation.
     */
    suspend override fun collect(collector: FlowCollector<Any?>) {
        val checkedCollector = CheckedCollector(collector, coroutineContext)
        try {
            val block = target as suspend (CheckedCollector) -> Any?
            block(checkedCollector)
        } finally {
            checkedCollector.release()
        }
    }

    /**
     * Modifier groups are tried in order Shift+Ctrl, Ctrl, Shift, Alt, and only the first matching
     * group is examined; Ctrl+Shift+H therefore matches nothing, while Alt+Ctrl+Backspace takes
     * the Ctrl branch and yields 22. Example: Ctrl+Left gives 4, Ctrl+Shift+Left gives 35.
     */
    override fun mapKeyEvent(keyEvent: KeyEvent): Int {
        var command = 0
        if (keyEvent.isShiftPressed && keyEvent.isCtrlPressed) {
            val key = Key(keyEvent.keyCode)
            if (key == Key.DirectionLeft) {
                command = 35
            } else if (key == Key.DirectionRight) {
                command = 36
            } else if (key == Key.DirectionUp) {
                command = 38
            } else if (key == Key.DirectionDown) {
                command = 37
            }
        } else if (keyEvent.isCtrlPressed) {
            val key = Key(keyEvent.keyCode)
            command = if (key == Key.DirectionLeft) {
                4
            } else if (key == Key.DirectionRight) {
                3
            } else if (key == Key.DirectionUp) {
                6
            } else if (key == Key.DirectionDown) {
                5
            } else if (key == Key.H) {
                20
            } else if (key == Key.Delete) {
                23
            } else if (key == Key.Backspace) {
                22
            } else if (key == Key.Backslash) {
                43
            } else {
                0
            }
        } else if (keyEvent.isShiftPressed) {
            val key = Key(keyEvent.keyCode)
            if (key == Key.MoveHome) {
                command = 41
            } else if (key == Key.MoveEnd) {
                command = 42
            }
        } else if (keyEvent.isAltPressed) {
            val key = Key(keyEvent.keyCode)
            if (key == Key.Backspace) {
                command = 24
            } else if (key == Key.Delete) {
                command = 25
            }
        }
        // When no shortcut matched, target must be a KeyHandler, which then decides the result.
        var result = command
        // Fall back to the wrapped mapper when no shortcut matched.
        if (command == 0) {
            val keyHandler = target as KeyHandler
            result = keyHandler.mapKeyEvent(keyEvent)
        }
        return result
    }

    /**
     * A null target does nothing; otherwise the keyboard is hidden for the window that the view is
     * attached to.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Text editors, and views in edit mode, take focus themselves; any other view defers to the
     * view that currently holds focus in its hierarchy, and if none does, to the content root.
     */
    fun requestViewFocus() {
        val view = target as View? ?: return
        // The elvis fallback applies to the whole if expression but can only take effect when
        // findFocus returns null, since the first branch always yields the view.
        val focusTarget = if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus()
            view
        } else {
            view.rootView.findFocus()
        } ?: view.rootView.findViewById<View>(
            android.R.id.content
        )
        // The keyboard runnable is posted to the target's queue only when its window has focus;
        // otherwise nothing happens.
        if (focusTarget != null && focusTarget.hasWindowFocus()) {
            focusTarget.post(ShowKeyboardRunnable(7, focusTarget))
        }
    }

    // Removes and returns the largest value of the heap, together with all its duplicates at the top.
    fun pollMax(): Int {
        val heap = target as MutableList<Int>
        // composeRuntimeError throws, so an empty heap never reaches the reads below.
        if (heap.size <= 0) {
            composeRuntimeError("Set is empty")
        }
        val top = heap[0]
        // Example: [9, 9, 4] first becomes [4, 9], sifts to [9, 4], then the second 9 is removed
        // too, leaving [4] and returning 9. The isEmpty check ends the loop when the last element
        // was a copy of the top.
        while (!heap.isEmpty() && heap[0] == top) {
            heap[0] = heap.last()
            heap.removeAt(heap.size - 1)
            val size = heap.size
            val half = heap.size ushr 1
            var parent = 0
            // parent stays below half of the size, so it always has a left child at 2 * parent +
            // 1.
            while (parent < half) {
                val parentValue = heap[parent]
                val right = (parent + 1) * 2
                val left = right - 1
                val leftValue = heap[left]
                if (right < size) {
                    val rightValue = heap[right]
                    // The larger child moves up, and a tie between the children goes to the left
                    // one.
                    if (rightValue > leftValue) {
                        if (rightValue > parentValue) {
                            heap[parent] = rightValue
                            heap[right] = parentValue
                            parent = right
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= parentValue) {
                    break
                }
                heap[parent] = leftValue
                heap[left] = parentValue
                parent = left
            }
        }
        return top
    }

    companion object {
        /**
         * Builds the expected layout of each table, reads the actual one with TableInfo.read and
         * compares them; the first mismatch returns a failed result whose message shows both, so
         * entries is not checked when user_profile fails.
         */
        @JvmStatic
        fun validateSchemas(database: SupportSQLiteDatabase): ValidationResult {
            // The capacity matches the 15 columns; each Column is given name, type, notNull,
            // primary key position, default value and origin, so id is the only key column and
            // signatureBase64 the only nullable one.
            val columns = HashMap<String, TableInfo.Column>(15)
            columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
            columns["fullName"] =
                TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columns["street"] =
                TableInfo.Column("street", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columns["houseNumber"] =
                TableInfo.Column("houseNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columns["zip"] =
                TableInfo.Column("zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columns["city"] =
                TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columns["iban"] =
                TableInfo.Column("iban", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columns["bankName"] =
                TableInfo.Column("bankName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columns["signatureBase64"] =
                TableInfo.Column("signatureBase64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columns["rateKampfrichter"] =
                TableInfo.Column("rateKampfrichter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columns["rateBetreuer"] =
                TableInfo.Column("rateBetreuer", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columns["rateTrainer"] =
                TableInfo.Column("rateTrainer", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columns["rateKm"] =
                TableInfo.Column("rateKm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columns["trainerStatus"] =
                TableInfo.Column("trainerStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columns["lastReportGeneratedAt"] =
                TableInfo.Column("lastReportGeneratedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            // No foreign keys or indices are expected, so any present in the database make the
            // comparison fail.
            val referencesUserProfile = HashSet<TableInfo.ForeignKey>(0)
            val indicesUserProfile = HashSet<TableInfo.Index>(0)
            val infoUserProfile = TableInfo("user_profile", columns, referencesUserProfile, indicesUserProfile)
            val existingUserProfile = TableInfo.read(database, "user_profile")
            if (!infoUserProfile.equals(existingUserProfile)) {
                return ValidationResult(
                    false,
                    "user_profile(com.swim.abrechnung.data.UserProfile).\n" +
                            " Expected:\n" + infoUserProfile + "\n" +
                            " Found:\n" + existingUserProfile
                )
            }

            // The capacity matches the 13 columns; id is again the single primary key column and
            // all columns are non-null.
            val columnsEntries = HashMap<String, TableInfo.Column>(13)
            columnsEntries["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
            columnsEntries["category"] =
                TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columnsEntries["date"] =
                TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columnsEntries["startTime"] =
                TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columnsEntries["endTime"] =
                TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columnsEntries["competitionName"] =
                TableInfo.Column("competitionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columnsEntries["isKampfrichter"] =
                TableInfo.Column("isKampfrichter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columnsEntries["isBetreuer"] =
                TableInfo.Column("isBetreuer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columnsEntries["value"] =
                TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columnsEntries["kilometers"] =
                TableInfo.Column("kilometers", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columnsEntries["locationOrRoute"] =
                TableInfo.Column("locationOrRoute", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columnsEntries["quarter"] =
                TableInfo.Column("quarter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            columnsEntries["year"] =
                TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
            val referencesEntries = HashSet<TableInfo.ForeignKey>(0)
            val indicesEntries = HashSet<TableInfo.Index>(0)
            val infoEntries = TableInfo("entries", columnsEntries, referencesEntries, indicesEntries)
            val existingEntries = TableInfo.read(database, "entries")
            // A valid result with no message is returned only when both tables match.
            return if (infoEntries.equals(existingEntries)) {
                ValidationResult(true, null)
            } else {
                ValidationResult(
                    false,
                    "entries(com.swim.abrechnung.data.Entry).\n" +
                            " Expected:\n" + infoEntries + "\n" +
                            " Found:\n" + existingEntries
                )
            }
        }
    }
}
