package app.data;

import app.persistence.SharedStatement;
import app.result.VoidResult;
import app.sqlite.SqliteStatement;
import app.sqlite.SqliteWritableDatabase;

import com.swim.abrechnung.data.AppDatabase;
import com.swim.abrechnung.data.AppDatabase_Impl;

import java.util.concurrent.Callable;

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
    SharedStatement deleteStatement = (EntityUpdateAdapter) this.database.deleteAdapter;
    AppDatabase appDatabase = (AppDatabase_Impl) this.database.appDatabase;

    // The statement is acquired and bound before the transaction. The outer finally returns it
    // even if the transaction setup throws.
    SqliteStatement statement = deleteStatement.acquire();
    statement.bindLong(this.kind, 1);
    try {
      appDatabase.assertNotMainThread();
      appDatabase.assertNotMainThread();
      SqliteWritableDatabase writableDatabase = appDatabase.getOpenHelper().getWritableDatabase();
      appDatabase.invalidationTracker.syncTriggers(writableDatabase);
      if (writableDatabase.isWriteAheadLoggingEnabled()) {
        writableDatabase.beginTransactionNonExclusive();
      } else {
        writableDatabase.beginTransaction();
      }
      try {
        // A kind with no matching row deletes nothing and still commits.
        statement.executeUpdateDelete();
        appDatabase.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        return VoidResult.INSTANCE;

      } finally {
        appDatabase.endTransaction();
      }
    } finally {
      deleteStatement.release(statement);
    }
  }
}
