/*
 * Implements both DAO interfaces over one Room database. Reads build a RoomSQLiteQuery with
 * acquire and run it in a callable. Suspend reads and writes go through CoroutinesRoom.execute,
 * and only the writes ask for a transaction. Reads that return a Flow go through
 * CoroutinesRoom.createFlow, which runs the callable again whenever a listed table changes. The
 * profile read maps the cursor's columns to UserProfile by name right here, while the entry reads
 * leave the mapping to EntryQueryCallable.
 */
package app.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import com.swim.abrechnung.data.AppDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The DAO implementation. Variant 0 serves the entries (ReportDao), variant 1 the profile
 * (ProfileDao): insertAdapter is EntryInsertAdapter of that variant.
 */
@Suppress("UNCHECKED_CAST")
class DatabaseOwner(@JvmField val appDatabase: AppDatabase_Impl, variant: Int) : ReportDao, ProfileDao {
    @JvmField val insertAdapter = EntryInsertAdapter(appDatabase, variant)
    /**
     * Updates and deletes share the EntityUpdateAdapter type and differ only in the second
     * argument.
     */
    @JvmField val updateAdapter = EntityUpdateAdapter(appDatabase, 0)
    @JvmField val deleteAdapter = EntityUpdateAdapter(appDatabase, 1)

    /**
     * Binds each argument at a 1-based index, so acquire(sql, 3, y) binds 3 to the first
     * placeholder and y to the second. The pooled query is sized to the number of arguments.
     */
    private fun acquire(sql: String, vararg args: Long): RoomSQLiteQuery =
        RoomSQLiteQuery.acquire(sql, args.size).apply { args.forEachIndexed { index, value -> bindLong(index + 1, value) } }

    override fun getEntriesForQuarter(quarter: Int, year: Int): Flow<List<Entry>> {
        // Rows come back ordered by date, so each emitted list is sorted by day.
        val query = acquire("SELECT * FROM entries WHERE quarter = ? AND year = ? ORDER BY date", quarter.toLong(), year.toLong())
        // Listening on entries means any insert, update or delete in that table makes the flow
        // emit a fresh list.
        return CoroutinesRoom.createFlow(appDatabase, false, arrayOf("entries"), EntryQueryCallable(this, query, 1) as Callable<List<Entry>>)
    }

    override suspend fun getAllEntries(): List<Entry> =
        CoroutinesRoom.execute(appDatabase, false, EntryQueryCallable(this, acquire("SELECT * FROM entries"), 2) as Callable<List<Entry>>)

    override suspend fun getEntryById(id: Int): Entry? =
        CoroutinesRoom.execute(appDatabase, false, EntryQueryCallable(this, acquire("SELECT * FROM entries WHERE id = ?", id.toLong()), 3) as Callable<Entry?>)

    override suspend fun countKilometerEntriesOn(date: Long): Int? {
        // Only rows with exactly this date value and kilometers above 0 are counted. COUNT(*)
        // yields one row even when no row matches.
        val query = acquire("SELECT COUNT(*) FROM entries WHERE date = ? AND kilometers > 0", date)
        return CoroutinesRoom.execute(appDatabase, false, EntryQueryCallable(this, query, 0) as Callable<Int?>)
    }

    override suspend fun insertEntry(entry: Entry) {
        // true runs the save inside a transaction.
        CoroutinesRoom.execute(appDatabase, true, EntrySaveCallable(this, entry, 0))
    }

    override suspend fun updateEntry(entry: Entry) {
        CoroutinesRoom.execute(appDatabase, true, EntrySaveCallable(this, entry, 1))
    }

    override suspend fun deleteEntry(id: Int) {
        CoroutinesRoom.execute(appDatabase, true, EntryDeleteCallable(this, id))
    }

    override suspend fun insertProfile(profile: UserProfile) {
        // The profile is saved through the same EntrySaveCallable kind, 0, as a new entry.
        CoroutinesRoom.execute(appDatabase, true, EntrySaveCallable(this, profile, 0))
    }

    override fun getProfile(): Flow<UserProfile?> {
        // The profile row is looked up by id 1. It is bound once, and the same query object serves
        // every rerun of the callable.
        val query = acquire("SELECT * FROM user_profile WHERE id = ?", 1)
        return CoroutinesRoom.createFlow(appDatabase, false, arrayOf("user_profile"), object : Callable<UserProfile?> {
            // use closes the cursor after each run, also when the mapping throws.
            override fun call(): UserProfile? = appDatabase.query(query, null).use { cursor ->
                fun column(name: String) = getColumnIndexOrThrow(cursor, name)
                // getColumnIndexOrThrow throws when a name is missing from the result, so a
                // renamed column stops the read.
                fun text(name: String) = cursor.getString(column(name))
                // An empty table gives null, which ReportRepository passes on until a profile is
                // saved. signatureBase64 is the only column checked for SQL NULL.
                if (!cursor.moveToFirst()) null else UserProfile(
                    cursor.getInt(column("id")), text("fullName"), text("street"), text("houseNumber"), text("zip"),
                    text("city"), text("iban"), text("bankName"),
                    if (cursor.isNull(column("signatureBase64"))) null else text("signatureBase64"),
                    cursor.getDouble(column("rateKampfrichter")), cursor.getDouble(column("rateBetreuer")),
                    cursor.getDouble(column("rateTrainer")), cursor.getDouble(column("rateKm")), text("trainerStatus"),
                    cursor.getLong(column("lastReportGeneratedAt")),
                )
            }

            // The flow runs call again after every change of user_profile, so the query is kept
            // until the callable is collected.
            protected fun finalize() = query.release()
        })
    }
}
