package app.data

import kotlinx.coroutines.flow.Flow

/** The entries DAO. */
interface ReportDao {
    fun getEntriesForQuarter(quarter: Int, year: Int): Flow<List<Entry>>
    suspend fun getAllEntries(): List<Entry>
    suspend fun getEntryById(id: Int): Entry?
    suspend fun countKilometerEntriesOn(date: Long): Int?
    suspend fun insertEntry(entry: Entry)
    suspend fun updateEntry(entry: Entry)

    /** Deletes the one entry with this id. */
    suspend fun deleteEntry(id: Int)
}

/** The user_profile DAO. */
interface ProfileDao {
    fun getProfile(): Flow<UserProfile?>
    suspend fun insertProfile(profile: UserProfile)
}
