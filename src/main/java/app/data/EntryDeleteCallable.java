/*
 * Deletes one entries row by id inside a write transaction, using the shared delete statement and
 * the database held by a DatabaseOwner, and returns Unit. The statement is acquired and bound
 * before the transaction opens, and it is released only after the transaction has ended, whether
 * or not the delete succeeded.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.sqlite.SqliteStatement;

import com.swim.abrechnung.data.AppDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class EntryDeleteCallable implements Callable {
  public final DatabaseOwner database;
  public final int entryId;

  public EntryDeleteCallable(DatabaseOwner database, int entryId) {
    this.database = database;
    this.entryId = entryId;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    SharedSQLiteStatement deleteStatement = this.database.deleteAdapter;
    AppDatabase appDatabase = this.database.appDatabase;

    SqliteStatement statement = new SqliteStatement(deleteStatement.acquire());
    statement.bindLong(this.entryId, 1);
    try {
      appDatabase.assertNotMainThread();
      appDatabase.assertNotMainThread();
      SupportSQLiteDatabase writableDatabase = appDatabase.getOpenHelper().getWritableDatabase();
      // Syncs the invalidation tracker's triggers before writing, so observers of the table can be
      // told about the change.
      appDatabase.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase);
      if (writableDatabase.isWriteAheadLoggingEnabled()) {
        writableDatabase.beginTransactionNonExclusive();
      } else {
        writableDatabase.beginTransaction();
      }
      try {
        // An id with no matching row deletes nothing and still commits.
        statement.executeUpdateDelete();
        // Reached only when the delete did not throw; otherwise endTransaction rolls the work
        // back.
        appDatabase.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        return Unit.INSTANCE;

      } finally {
        appDatabase.endTransaction();
      }
    } finally {
      deleteStatement.release(statement.delegate);
    }
  }
}
