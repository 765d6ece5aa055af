/*
 * Supplies Room with one of two shared SQL statements over the entries table, picked by variant: 0
 * yields a full-row UPDATE keyed on id, and any other value yields a DELETE by id. bind fills the
 * UPDATE's fourteen placeholders from an Entry, so a caller acquires the statement, binds it,
 * executes it and releases it, as EntrySaveCallable does.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import app.sqlite.SqliteStatement;

import com.swim.abrechnung.data.AppDatabase_Impl;

public final class EntityUpdateAdapter extends SharedSQLiteStatement {
  /**
   * Set once in the constructor; createQuery reads it, but bind ignores it and always casts entity
   * to Entry.
   */
  public final int variant;

  public EntityUpdateAdapter(AppDatabase_Impl database, int variant) {
    super(database);
    this.variant = variant;
  }

  @Override
  public final String createQuery() {
    switch (this.variant) {
      case 0:
        return "UPDATE OR ABORT `entries` SET `id` = ?,`category` = ?,`date` = ?,`startTime` = ?,`endTime` = ?,`competitionName` = ?,`isKampfrichter` = ?,`isBetreuer` = ?,`value` = ?,`kilometers` = ?,`locationOrRoute` = ?,`quarter` = ?,`year` = ? WHERE `id` = ?";
      default:
        return "DELETE FROM entries WHERE id = ?";
    }
  }

  /**
   * A non-Entry argument fails at the cast before anything is bound; each nullable text column
   * gets an explicit NULL rather than being left unbound.
   */
  public void bind(SqliteStatement sqliteStatement, Object entity) {
    Entry entry = (Entry) entity;
    int id = entry.getId();
    sqliteStatement.bindLong(id, 1);
    String category = entry.getCategory();
    if (category == null) {
      sqliteStatement.bindNull(2);
    } else {
      sqliteStatement.bindString(2, category);
    }
    sqliteStatement.bindLong(entry.getDate(), 3);
    String startTime = entry.getStartTime();
    if (startTime == null) {
      sqliteStatement.bindNull(4);
    } else {
      sqliteStatement.bindString(4, startTime);
    }
    String endTime = entry.getEndTime();
    if (endTime == null) {
      sqliteStatement.bindNull(5);
    } else {
      sqliteStatement.bindString(5, endTime);
    }
    String competitionName = entry.getCompetitionName();
    if (competitionName == null) {
      sqliteStatement.bindNull(6);
    } else {
      sqliteStatement.bindString(6, competitionName);
    }
    // Booleans are stored as 1 or 0.
    sqliteStatement.bindLong(entry.isKampfrichter() ? 1L : 0L, 7);
    sqliteStatement.bindLong(entry.isBetreuer() ? 1L : 0L, 8);
    sqliteStatement.bindDouble(entry.getValue(), 9);
    sqliteStatement.bindDouble(entry.getKilometers(), 10);
    String locationOrRoute = entry.getLocationOrRoute();
    if (locationOrRoute == null) {
      sqliteStatement.bindNull(11);
    } else {
      sqliteStatement.bindString(11, locationOrRoute);
    }
    sqliteStatement.bindLong(entry.getQuarter(), 12);
    sqliteStatement.bindLong(entry.getYear(), 13);
    // id is bound a second time for the WHERE clause, so the row matched is the one whose id is
    // also written back unchanged; an id with no row updates nothing.
    sqliteStatement.bindLong(id, 14);
  }
}
