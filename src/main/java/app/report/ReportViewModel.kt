package app.report

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.data.Entry
import app.data.UserProfile
import app.data.ReportRepository
import com.swim.abrechnung.data.AppDatabase
import java.util.Calendar
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ReportViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts on the current quarter, using the same zero-based month rule as refreshEntries.
     */
    val quarterState = MutableStateFlow(Calendar.getInstance().get(Calendar.MONTH) / 3 + 1)
    val quarterFlow = quarterState.asStateFlow()
    val yearState = MutableStateFlow(Calendar.getInstance().get(Calendar.YEAR))
    val yearFlow = yearState.asStateFlow()
    val pageState = MutableStateFlow(0)
    val prefs: SharedPreferences = application.getSharedPreferences("report_tracking", Context.MODE_PRIVATE)

    /**
     * Emits a new triple whenever quarter, year or page changes.
     */
    val combinedState = combine(quarterState, yearState, pageState) { quarter, year, page -> Triple(quarter, year, page) }

    // Shared database instance, created on first use
    private val database: AppDatabase = AppDatabase.instance ?: synchronized(AppDatabase) {
        Room.databaseBuilder(
            application.applicationContext,
            AppDatabase::class.java,
            "swim_abrechnung_database"
        )
            .fallbackToDestructiveMigration()
            .build()
            .also { AppDatabase.instance = it }
    }
    private val repository = ReportRepository(database.reportDao(), database.profileDao())
    val profileFlow = repository.profile

    /** When the last report was made: the profile's lastReportGeneratedAt, 0 without a profile. */
    val timestampFlow = profileFlow.map { it?.lastReportGeneratedAt ?: 0L }

    // Follows the selected quarter and year
    @OptIn(ExperimentalCoroutinesApi::class)
    val quarterEntries = combine(quarterState, yearState) { quarter, year -> quarter to year }
        .flatMapLatest { (quarter, year) -> repository.reportDao.getEntriesForQuarter(quarter, year) }

    init {
        // Recalculate date, quarter and year for all entries on startup
        viewModelScope.launch {
            refreshEntries()
        }
    }

    suspend fun refreshEntries() {
        repository.reportDao.getAllEntries().forEach { entry ->
            val dayStart = startOfDay(entry.date)
            val calendar = Calendar.getInstance().apply { timeInMillis = dayStart }
            // Calendar.MONTH is zero-based, so month / 3 + 1 maps January to March to 1 and
            // October to December to 4. May (4) gives quarter 2.
            val quarter = (calendar.get(Calendar.MONTH) / 3) + 1
            val year = calendar.get(Calendar.YEAR)
            // Only entries whose stored time, quarter or year differ are written, so a repeated
            // run makes no writes.
            if (entry.quarter != quarter || entry.year != year || entry.date != dayStart) {
                repository.reportDao.updateEntry(entry.copy(date = dayStart, quarter = quarter, year = year))
            }
        }
    }

    /**
     * Truncates to midnight in the default time zone, so 14:30 becomes 00:00 of the same day.
     */
    fun startOfDay(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(
            Calendar.MILLISECOND,
            0
        )
    }.timeInMillis

    fun saveProfile(profile: UserProfile) {
        viewModelScope.launch {
            repository.profileDao.insertProfile(profile)
        }
    }

    fun syncEntry(previous: Entry, new: Entry) {
        viewModelScope.launch {
            // An id of 0 marks an entry not yet stored, so it is inserted. Any other id updates
            // the existing row.
            if (previous.id==0) {
                repository.reportDao.insertEntry(new)
            } else {
                repository.reportDao.updateEntry(new)
            }
        }
    }

    /** Deletes the one entry with this id. */
    fun deleteEntry(id: Int) {
        viewModelScope.launch {
            repository.reportDao.deleteEntry(id)
        }
    }

    /** The stored entry with this id, null when there is none (the entry form edits it). */
    suspend fun getEntry(id: Int): Entry? = repository.reportDao.getEntryById(id)

    /** How many entries of the day of date carry kilometers (the entry form's hint). */
    suspend fun kilometersRecordedOn(date: Long): Int? = repository.reportDao.countKilometerEntriesOn(startOfDay(date))

    fun saveLastReportTime(time: Long) {
        viewModelScope.launch {
            val profile = profileFlow.first()

            // Without a stored profile there is nothing to copy, so the time is not saved.
            if (profile == null) return@launch

            saveProfile(profile.copy(lastReportGeneratedAt = time))
        }
    }
}
