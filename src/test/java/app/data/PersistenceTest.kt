/*
 * Robolectric tests of ReportViewModel and the Room database behind it, using the real AppDatabase
 * singleton that closeDatabase closes and clears after each test. Writes go through the view model
 * on its main-looper scope, so settle() idles the looper and polls a read until it matches.
 * Reopening the database mid-test checks what reached storage.
 */
package app.data

import android.app.Application
import android.os.Looper.getMainLooper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.compose.CompositeHolder
import app.report.ReportViewModel
import com.swim.abrechnung.data.AppDatabase
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersistenceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun closeDatabase() {
        // Clearing the singleton makes the next ReportViewModel open the database afresh; the
        // first test calls this partway through to reopen.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /** Runs the main looper (viewModelScope) until read gives a value that passes until. */
    private fun <T> settle(read: suspend () -> T, until: (T) -> Boolean): T {
        // Up to 300 rounds with a 10 ms pause, about three seconds, before failing.
        repeat(300) {
            shadowOf(getMainLooper()).idle()
            val value = runBlocking { read() }
            if (until(value)) return value
            Thread.sleep(10)
        }
        throw AssertionError("no settled value")
    }

    /**
     * clear() zeroes seconds and milliseconds, so equal arguments give equal timestamps.
     */
    private fun time(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0) =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, minute) }.timeInMillis

    /**
     * The fixed id 1 makes a later save replace the earlier profile.
     */
    private fun profile(name: String) =
        UserProfile(1, name, "Weg", "3", "12345", "Stadt", "DE00", "Bank", null, 1.0, 1.0, 2.0, 0.2, "kein Trainerschein", 0L)

    /**
     * Id 0 lets the database assign a fresh id on insert.
     */
    private fun entry(date: Long, quarter: Int, year: Int) =
        Entry(0, "Wettkampf", date, "", "", "Pokal", true, false, 2.0, 12.5, "Halle", quarter, year)

    @Test
    fun entriesAndProfileLandInTheDatabaseAndComeBackAfterReopening() {
        val viewModel = ReportViewModel(app)
        viewModel.quarterState.value = 2
        viewModel.yearState.value = 2024
        val listed = mutableListOf<List<Entry>>()
        // Collects on an IO thread so emissions arrive while the test thread polls.
        val collector = CoroutineScope(Dispatchers.IO).launch { viewModel.quarterEntries.collect { listed.add(it) } }

        viewModel.saveProfile(profile("Erste"))
        viewModel.saveProfile(profile("Zweite"))
        val day = time(2024, Calendar.MAY, 14)
        viewModel.syncEntry(entry(0, 0, 0), entry(day, 2, 2024))
        // the collecting flow re-emits after the write
        val saved = settle({ listed.lastOrNull() }) { it?.size == 1 }!!.single()
        // Syncing the stored entry with a changed value updates its row instead of adding one.
        viewModel.syncEntry(saved, saved.copy(value = 3.5))
        settle({ viewModel.getEntry(saved.id) }) { it?.value == 3.5 }
        assertEquals(1, settle({ listed.last() }) { it.single().value == 3.5 }.size)
        // The entry's date is midnight and the query is at 20:00 on the same day, so the lookup
        // matches by day.
        assertEquals(1, runBlocking { viewModel.kilometersRecordedOn(time(2024, Calendar.MAY, 14, 20)) })
        viewModel.saveLastReportTime(4242L)
        settle({ viewModel.timestampFlow.first() }) { it == 4242L }
        collector.cancel()

        closeDatabase()
        val reopened = ReportViewModel(app)
        assertEquals(saved.copy(value = 3.5), runBlocking { reopened.getEntry(saved.id) })
        // The second profile won, and saveLastReportTime wrote into its lastReportGeneratedAt.
        assertEquals(profile("Zweite").copy(lastReportGeneratedAt = 4242L), runBlocking { reopened.profileFlow.first() })
        reopened.deleteEntry(saved.id)
        assertNull(settle({ reopened.getEntry(saved.id) }) { it == null })
        // After the delete, nothing is recorded on that day.
        assertEquals(0, runBlocking { reopened.kilometersRecordedOn(day) })
    }

    @Test
    fun refreshEntriesMovesEachEntryToTheStartOfItsDayAndItsQuarter() {
        val viewModel = ReportViewModel(app)
        val dao = AppDatabase.instance!!.reportDao()
        runBlocking {
            // A late-evening entry tagged with the wrong quarter and year; the refresh should move
            // it to midnight of its day and to the quarter its date falls in.
            dao.insertEntry(entry(time(2024, Calendar.MARCH, 31, 23, 30), 2, 2023))
            // This entry is already in the right quarter, so only the time of day is cleared.
            dao.insertEntry(entry(time(2023, Calendar.OCTOBER, 1, 0, 30), 4, 2023))
            viewModel.refreshEntries()
            assertEquals(
                listOf(Triple(time(2024, Calendar.MARCH, 31), 1, 2024), Triple(time(2023, Calendar.OCTOBER, 1), 4, 2023)),
                dao.getAllEntries().map { Triple(it.date, it.quarter, it.year) },
            )
        }
    }

    @Test
    fun anEntryWithIdZeroIsInsertedAndAnUpdateNeverAddsARow() {
        ReportViewModel(app)
        val dao = AppDatabase.instance!!.reportDao()
        runBlocking {
            // Both inserts use id 0 and receive ids 1 and 2.
            dao.insertEntry(entry(1L, 1, 2024))
            dao.insertEntry(entry(1L, 1, 2024))
            // No row has id 99, so the update changes nothing.
            dao.updateEntry(entry(1L, 1, 2024).copy(id = 99, category = "Trainer"))
            assertEquals(listOf(1 to "Wettkampf", 2 to "Wettkampf"), dao.getAllEntries().map { it.id to it.category })
        }
    }

    @Test
    fun validateSchemasAcceptsTheCreatedTablesAndOpeningRejectsOtherOnes() {
        ReportViewModel(app)
        assertTrue(CompositeHolder.validateSchemas(AppDatabase.instance!!.openHelper.writableDatabase).isValid)

        // Room validates a file that has tables but no identity of its own when it opens it.
        app.openOrCreateDatabase("other.db", 0, null).use {
            // These tables lack most of the expected columns.
            it.execSQL("CREATE TABLE user_profile (id INTEGER PRIMARY KEY NOT NULL, fullName TEXT NOT NULL)")
            it.execSQL("CREATE TABLE entries (id INTEGER PRIMARY KEY NOT NULL)")
        }
        val other = Room.databaseBuilder(app, AppDatabase::class.java, "other.db").build()
        // Opening the writable database makes Room validate, and the error names the user_profile
        // table.
        val failure = assertThrows(IllegalStateException::class.java) { other.openHelper.writableDatabase }
        assertTrue(failure.message!!.contains("user_profile(com.swim.abrechnung.data.UserProfile)"))
    }
}
