/*
 * Writes one entity through a DatabaseOwner's shared insert or update statement, wrapping the
 * write in a transaction and returning Unit. Each branch follows the same order: check the thread,
 * sync the invalidation triggers, begin a transaction, acquire and bind the statement, execute it,
 * release it, mark success and end the transaction. Because release sits in a finally block and
 * setTransactionSuccessful comes after execute, a failing write still returns its statement but
 * leaves the transaction unmarked. endTransaction then rolls it back, and the exception reaches
 * the caller.
 */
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
  /**
   * Must suit the adapter the branch uses: an Entry for updates, and for inserts whichever type
   * insertAdapter's variant casts to.
   */
  public final Object entity;

  public EntrySaveCallable(DatabaseOwner database, Object entity, int variant) {
    this.variant = variant;
    this.database = database;
    this.entity = entity;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    DatabaseOwner databaseOwner = this.database;
    switch (this.variant) {
      case 0:
        AppDatabase_Impl appDatabase = databaseOwner.appDatabase;
        appDatabase.assertNotMainThread();
        appDatabase.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = appDatabase.getOpenHelper().getWritableDatabase();
        appDatabase.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase);
        // With write-ahead logging a non-exclusive transaction is begun, otherwise a normal one,
        // which is the same choice EntryDeleteCallable makes.
        if (writableDatabase.isWriteAheadLoggingEnabled()) {
          writableDatabase.beginTransactionNonExclusive();
        } else {
          writableDatabase.beginTransaction();
        }
        try {
          EntryInsertAdapter entryInsertAdapter = databaseOwner.insertAdapter;
          SqliteStatement statement = new SqliteStatement(entryInsertAdapter.acquire());
          try {
            entryInsertAdapter.bind(statement, this.entity);
            // On the entries insert, a conflicting id aborts here and throws before success is
            // marked.
            statement.executeInsert();
          } finally {
            entryInsertAdapter.release(statement.delegate);
          }
          appDatabase.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
          appDatabase.endTransaction();
        }
        return Unit.INSTANCE;
      default:
        AppDatabase_Impl updateAppDatabase = databaseOwner.appDatabase;
        updateAppDatabase.assertNotMainThread();
        updateAppDatabase.assertNotMainThread();
        SupportSQLiteDatabase updateWritableDatabase = updateAppDatabase.getOpenHelper().getWritableDatabase();
        updateAppDatabase.getInvalidationTracker().syncTriggers$room_runtime_release(updateWritableDatabase);
        if (updateWritableDatabase.isWriteAheadLoggingEnabled()) {
          updateWritableDatabase.beginTransactionNonExclusive();
        } else {
          updateWritableDatabase.beginTransaction();
        }
        try {
          EntityUpdateAdapter entityUpdateAdapter = databaseOwner.updateAdapter;
          SqliteStatement updateStatement = new SqliteStatement(entityUpdateAdapter.acquire());
          try {
            entityUpdateAdapter.bind(updateStatement, this.entity);
            // An Entry whose id matches no row changes nothing, and the transaction still commits.
            updateStatement.executeUpdateDelete();
          } finally {
            entityUpdateAdapter.release(updateStatement.delegate);
          }
          updateAppDatabase.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
          updateAppDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
  }
}
