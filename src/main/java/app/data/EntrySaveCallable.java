package app.data;

import androidx.sqlite.db.SupportSQLiteDatabase;
import app.sqlite.SqliteStatement;

import com.swim.abrechnung.data.AppDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Variant 0 inserts through insertAdapter (an Entry, or a UserProfile when insertAdapter is the
 * user_profile insert). Any other value updates through updateAdapter. Each write runs in its own
 * transaction.
 */
public final class EntrySaveCallable implements Callable {
  public final int variant;
  public final DatabaseOwner database;
  public final Object entry;

  public EntrySaveCallable(DatabaseOwner database, Object entry, int i) {
    this.variant = i;
    this.database = database;
    this.entry = entry;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() throws CloneNotSupportedException {
    DatabaseOwner databaseOwner = this.database;
    switch (this.variant) {
      case 0:
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) databaseOwner.appDatabase;
        appDatabase_Impl.assertNotMainThread();
        appDatabase_Impl.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = appDatabase_Impl.getOpenHelper().getWritableDatabase();
        // Triggers are synced before the transaction begins, so changes made inside it are
        // tracked.
        appDatabase_Impl.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase);
        // With write-ahead logging, a non-exclusive transaction lets readers keep going during the
        // write.
        if (writableDatabase.isWriteAheadLoggingEnabled()) {
          writableDatabase.beginTransactionNonExclusive();
        } else {
          writableDatabase.beginTransaction();
        }
        try {
          EntryInsertAdapter entryInsertAdapter = (EntryInsertAdapter) databaseOwner.insertAdapter;
          Object entry = this.entry;
          SqliteStatement statement = new SqliteStatement(entryInsertAdapter.acquire());
          try {
            entryInsertAdapter.bind(statement, entry);
            statement.executeInsert();
          } finally {
            // The statement goes back to the adapter even if bind or execution throws.
            entryInsertAdapter.release(statement.delegate);
          }
          // Reached only if execution did not throw. Ending a transaction without this mark rolls
          // the write back.
          appDatabase_Impl.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
          appDatabase_Impl.endTransaction();
        }
        return Unit.INSTANCE;
      default:
        AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) databaseOwner.appDatabase;
        appDatabase_Impl2.assertNotMainThread();
        appDatabase_Impl2.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase2 = appDatabase_Impl2.getOpenHelper().getWritableDatabase();
        appDatabase_Impl2.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase2);
        if (writableDatabase2.isWriteAheadLoggingEnabled()) {
          writableDatabase2.beginTransactionNonExclusive();
        } else {
          writableDatabase2.beginTransaction();
        }
        try {
          EntityUpdateAdapter entityUpdateAdapter = (EntityUpdateAdapter) databaseOwner.updateAdapter;
          Object entry2 = this.entry;
          SqliteStatement statement2 = new SqliteStatement(entityUpdateAdapter.acquire());
          try {
            entityUpdateAdapter.bind(statement2, entry2);
            // Updating an id with no matching row changes zero rows and does not throw. The count
            // is ignored.
            statement2.executeUpdateDelete();
          } finally {
            entityUpdateAdapter.release(statement2.delegate);
          }
          appDatabase_Impl2.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
          appDatabase_Impl2.endTransaction();
        }
        return Unit.INSTANCE;
    }
  }
}
