package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.sqlite.SqliteStatement;

import com.swim.abrechnung.data.AppDatabase;
import com.swim.abrechnung.data.AppDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * kind is bound as the id in the delete statement. It is not a kind selector.
 */
public final class EntryDeleteCallable implements Callable {
  public final DatabaseOwner database;
  public final int kind;

  public EntryDeleteCallable(DatabaseOwner database, int i) {
    this.database = database;
    this.kind = i;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() throws CloneNotSupportedException {
    SharedSQLiteStatement deleteStatement = (EntityUpdateAdapter) this.database.deleteAdapter;
    AppDatabase appDatabase = (AppDatabase_Impl) this.database.appDatabase;

    // The statement is acquired and bound before the transaction. The outer finally returns it
    // even if the transaction setup throws.
    SqliteStatement statement = new SqliteStatement(deleteStatement.acquire());
    statement.bindLong(this.kind, 1);
    try {
      appDatabase.assertNotMainThread();
      appDatabase.assertNotMainThread();
      SupportSQLiteDatabase writableDatabase = appDatabase.getOpenHelper().getWritableDatabase();
      appDatabase.getInvalidationTracker().syncTriggers$room_runtime_release(writableDatabase);
      if (writableDatabase.isWriteAheadLoggingEnabled()) {
        writableDatabase.beginTransactionNonExclusive();
      } else {
        writableDatabase.beginTransaction();
      }
      try {
        // A kind with no matching row deletes nothing and still commits.
        statement.executeUpdateDelete();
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
