/*
 * Robolectric tests that pin down several behaviours of CompositeHolder, each through a holder
 * built with its own int and companion object. They cover ordered polling with duplicates dropped,
 * key-event mapping with a fallback mapper, writing packed text units to a Parcel, reporting
 * profile-install results on an ordered broadcast, and checking a database schema. The broadcast
 * and schema tests use the real application context: receivers are registered on it and an
 * in-memory SQLite database is created through it.
 */
package app.compose

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.Parcel
import android.util.Log
import android.view.KeyEvent
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.input.KeyHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class CompositeHolderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun pollMaxTakesTheLargestFirstAndDropsItsDuplicates() {
        val heap = CompositeHolder(1)
        // Seven offers, which include the duplicates 9 and 1.
        for (v in intArrayOf(5, 1, 9, 3, 9, 7, 1)) heap.offerValue(v)
        // Only five distinct values come back, largest first, so each duplicate was dropped; the
        // sixth poll then finds nothing and throws.
        assertEquals(listOf(9, 7, 5, 3, 1), List(5) { heap.pollMax() })
        assertThrows(IllegalStateException::class.java) { heap.pollMax() }
    }

    @Test
    fun mapKeyEventMapsShortcutsAndFallsBackToTheWrappedMapper() {
        // The wrapped mapper returns keyCode plus 1000, so any event the holder hands on shows
        // that offset.
        val mapper = CompositeHolder(0, KeyHandler { it.keyCode + 1000 })
        fun key(code: Int, meta: Int) = mapper.mapKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, meta))
        val ctrl = KeyEvent.META_CTRL_ON
        val shift = KeyEvent.META_SHIFT_ON
        // Ctrl+Left and Ctrl+Shift+Left must give different codes, so the shift state is read as
        // well as the key.
        assertEquals(4, key(KeyEvent.KEYCODE_DPAD_LEFT, ctrl))
        assertEquals(35, key(KeyEvent.KEYCODE_DPAD_LEFT, ctrl or shift))
        assertEquals(43, key(KeyEvent.KEYCODE_BACKSLASH, ctrl))
        assertEquals(42, key(KeyEvent.KEYCODE_MOVE_END, shift))
        assertEquals(24, key(KeyEvent.KEYCODE_DEL, KeyEvent.META_ALT_ON))
        assertEquals(23, key(KeyEvent.KEYCODE_FORWARD_DEL, ctrl or KeyEvent.META_ALT_ON))
        // Ctrl+A is not taken by the holder and reaches the wrapped mapper, as plain Left does in
        // the next line.
        assertEquals(1000 + KeyEvent.KEYCODE_A, key(KeyEvent.KEYCODE_A, ctrl))
        assertEquals(1000 + KeyEvent.KEYCODE_DPAD_LEFT, key(KeyEvent.KEYCODE_DPAD_LEFT, 0))
    }

    @Test
    fun writeTextUnitWritesUnitTypeByteThenValue() {
        val parcel = Parcel.obtain()
        val holder = CompositeHolder(0, parcel)
        // The unit type sits in the high 32 bits and the float's raw bits in the low 32.
        holder.writeTextUnit((2L shl 32) or 1.5f.toRawBits().toLong()) // 1.5.em
        holder.writeTextUnit((1L shl 32) or 12f.toRawBits().toLong()) // 12.sp
        holder.writeTextUnit(0L) // unspecified: type byte only
        parcel.setDataPosition(0)
        assertEquals(2, parcel.readByte().toInt())
        assertEquals(1.5f, parcel.readFloat(), 0f)
        assertEquals(1, parcel.readByte().toInt())
        assertEquals(12f, parcel.readFloat(), 0f)
        assertEquals(0, parcel.readByte().toInt())
        // Nothing follows the last byte, which shows that the unspecified unit writes no float.
        assertEquals(0, parcel.dataAvail())
        parcel.recycle()
    }

    @Test
    fun onResultLogsTheCodeAndSetsItAsTheBroadcastResult() {
        val error = IOException("disk full")
        // A ProfileInstallReceiver subclass gives the holder a real receiver inside an ordered
        // broadcast, so it can set that broadcast's result code.
        val receiver = object : ProfileInstallReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                CompositeHolder(0, this).onResult(intent!!.getIntExtra("code", 0), error)
            }
        }
        context.registerReceiver(receiver, IntentFilter("test.RESULT"), Context.RECEIVER_NOT_EXPORTED)
        val results = ArrayList<Int>()
        // The final receiver of each ordered broadcast; it sees the result code left by the
        // receivers before it.
        val collect = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                results.add(resultCode)
            }
        }
        // Cleared so that log entries 0 and 1 belong to the two sends.
        ShadowLog.clear()
        for (code in intArrayOf(7, 2)) {
            val intent = Intent("test.RESULT").setPackage(context.packageName).putExtra("code", code)
            // The initial code is 0, so a result of 7 or 2 can only come from onResult.
            context.sendOrderedBroadcast(intent, null, collect, null, 0, null, null)
            // Idling the main looper delivers both receivers before the next send, which keeps
            // results and logs in send order.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(7, 2), results)
        val logs = ShadowLog.getLogsForTag("ProfileInstaller")
        assertEquals(Log.ERROR, logs[0].type)
        assertEquals("RESULT_IO_EXCEPTION", logs[0].msg)
        assertSame(error, logs[0].throwable)
        assertEquals(Log.DEBUG, logs[1].type)
        assertEquals("RESULT_ALREADY_INSTALLED", logs[1].msg)
    }

    @Test
    fun validateSchemasAcceptsTheSchemaAndNamesTheFirstWrongTable() {
        val profile = "CREATE TABLE `user_profile` (`id` INTEGER NOT NULL, `fullName` TEXT NOT NULL, " +
            "`street` TEXT NOT NULL, `houseNumber` TEXT NOT NULL, `zip` TEXT NOT NULL, `city` TEXT NOT NULL, " +
            "`iban` TEXT NOT NULL, `bankName` TEXT NOT NULL, `signatureBase64` TEXT, `rateKampfrichter` REAL NOT NULL, " +
            "`rateBetreuer` REAL NOT NULL, `rateTrainer` REAL NOT NULL, `rateKm` REAL NOT NULL, " +
            "`trainerStatus` TEXT NOT NULL, `lastReportGeneratedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        val entries = "CREATE TABLE `entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`category` TEXT NOT NULL, `date` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, " +
            "`competitionName` TEXT NOT NULL, `isKampfrichter` INTEGER NOT NULL, `isBetreuer` INTEGER NOT NULL, " +
            "`value` REAL NOT NULL, `kilometers` REAL NOT NULL, `locationOrRoute` TEXT NOT NULL, " +
            "`quarter` INTEGER NOT NULL, `year` INTEGER NOT NULL)"
        // Both tables match, so the result is valid; its message is shown if the assertion fails.
        val valid = CompositeHolder.validateSchemas(database(profile, entries))
        assertTrue(valid.expectedFoundMsg, valid.isValid)

        val noYear = CompositeHolder.validateSchemas(database(profile, entries.replace(", `year` INTEGER NOT NULL", "")))
        assertFalse(noYear.isValid)
        // The message begins with the table name and entity class of the failing table.
        assertTrue(noYear.expectedFoundMsg!!.startsWith("entries(com.swim.abrechnung.data.Entry)."))

        // Only the nullability of one column changes, and the validator still rejects it.
        val nullableName = CompositeHolder.validateSchemas(database(profile.replace("`fullName` TEXT NOT NULL", "`fullName` TEXT"), entries))
        assertFalse(nullableName.isValid)
        assertTrue(nullableName.expectedFoundMsg!!.startsWith("user_profile(com.swim.abrechnung.data.UserProfile)."))
    }

    /**
     * Builds an unnamed, in-memory database whose onCreate runs the given statements on first
     * open; with version 1, onUpgrade is not used.
     */
    private fun database(vararg statements: String): SupportSQLiteDatabase {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                statements.forEach(db::execSQL)
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(null).callback(callback).build()
        // Asking for the writable database opens it and so runs onCreate.
        return FrameworkSQLiteOpenHelperFactory().create(configuration).writableDatabase
    }
}
