package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The statement as the adapters bind it: bindLong and bindDouble take the value first and the
 * index second, bindString and bindNull the index first. Not a SupportSQLiteStatement subtype, so
 * that a swapped call cannot silently reach the real (index, value) methods.
 */
public final class SqliteStatement {
  public final SupportSQLiteStatement delegate;

  public SqliteStatement(SupportSQLiteStatement delegate) {
    this.delegate = delegate;
  }

  public void bindLong(long value, int index) {
    delegate.bindLong(index, value);
  }

  public void bindDouble(double value, int index) {
    delegate.bindDouble(index, value);
  }

  public void bindString(int index, String value) {
    delegate.bindString(index, value);
  }

  public void bindNull(int index) {
    delegate.bindNull(index);
  }

  public long executeInsert() {
    return delegate.executeInsert();
  }

  public int executeUpdateDelete() {
    return delegate.executeUpdateDelete();
  }
}
