/*
 * Runs a prepared read query and turns its cursor into a result, with variant choosing the shape.
 * Variant 0 returns a single Integer, variants 1 and 2 return a list of every Entry row, and any
 * other value returns the first Entry or null. Each case opens a cursor through the owner's
 * database, maps columns by name and closes the cursor in a finally block. Variant 0, variant 2
 * and the default release the query at the end of call, while variant 1 keeps it until finalize,
 * so only variant 1 still holds a bound query after its first call.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EntryQueryCallable implements Callable {
  /**
   * Set once in the constructor; it decides the result shape and whether call or finalize releases
   * the query.
   */
  public final int variant;
  public final DatabaseOwner database;
  /**
   * This callable releases the query, either at the end of call or, for variant 1, in finalize.
   */
  public final RoomSQLiteQuery query;

  public EntryQueryCallable(DatabaseOwner database, RoomSQLiteQuery query, int variant) {
    this.variant = variant;
    this.database = database;
    this.query = query;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    switch (this.variant) {
      case 0:
        // No cancellation signal is passed, so the query runs to completion.
        Cursor countCursor = this.database.appDatabase.query(this.query, null);
        try {
          // Returns null both when no row comes back and when the first column is SQL NULL, such
          // as an aggregate that matched nothing; otherwise it returns the int in the first column
          // of the first row.
          return countCursor.moveToFirst() && !countCursor.isNull(0) ? Integer.valueOf(countCursor.getInt(0)) : null;
        } finally {
          countCursor.close();
          this.query.release();
        }
      case 1:
        Cursor quarterCursor = this.database.appDatabase.query(this.query, null);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if a name is missing, so the SELECT must return all thirteen entry columns.
          int quarterIdColumn = CursorUtil.getColumnIndexOrThrow(quarterCursor, "id");
          int quarterCategoryColumn = CursorUtil.getColumnIndexOrThrow(quarterCursor, "category");
          int quarterDateColumn = CursorUtil.getColumnIndexOrThrow(quarterCursor, "date");
          int quarterStartTimeColumn = CursorUtil.getColumnIndexOrThrow(quarterCursor, "startTime");
          int quarterEndTimeColumn = CursorUtil.getColumnIndexOrThrow(quarterCursor, "endTime");
          int quarterCompetitionNameColumn = CursorUtil.getColumnIndexOrThrow(quarterCursor, "competitionName");
          int quarterIsKampfrichterColumn = CursorUtil.getColumnIndexOrThrow(quarterCursor, "isKampfrichter");
          int quarterIsBetreuerColumn = CursorUtil.getColumnIndexOrThrow(quarterCursor, "isBetreuer");
          int quarterValueColumn = CursorUtil.getColumnIndexOrThrow(quarterCursor, "value");
          int quarterKilometersColumn = CursorUtil.getColumnIndexOrThrow(quarterCursor, "kilometers");
          int quarterLocationOrRouteColumn = CursorUtil.getColumnIndexOrThrow(quarterCursor, "locationOrRoute");
          int quarterQuarterColumn = CursorUtil.getColumnIndexOrThrow(quarterCursor, "quarter");
          int quarterYearColumn = CursorUtil.getColumnIndexOrThrow(quarterCursor, "year");
          // The list is presized to the row count; an empty result yields an empty list, never
          // null.
          ArrayList quarterEntries = new ArrayList(quarterCursor.getCount());
          while (quarterCursor.moveToNext()) {
            // Nullable text columns come back as null when they hold SQL NULL. isKampfrichter and
            // isBetreuer are true for any non-zero value, for example 1 or 2, and false for 0.
            // date is read as a long, and quarter and year are read as ints.
            quarterEntries.add(new Entry(quarterCursor.getInt(quarterIdColumn), quarterCursor.isNull(quarterCategoryColumn) ? null : quarterCursor.getString(quarterCategoryColumn), quarterCursor.getLong(quarterDateColumn), quarterCursor.isNull(quarterStartTimeColumn) ? null : quarterCursor.getString(quarterStartTimeColumn), quarterCursor.isNull(quarterEndTimeColumn) ? null : quarterCursor.getString(quarterEndTimeColumn), quarterCursor.isNull(quarterCompetitionNameColumn) ? null : quarterCursor.getString(quarterCompetitionNameColumn), quarterCursor.getInt(quarterIsKampfrichterColumn) != 0, quarterCursor.getInt(quarterIsBetreuerColumn) != 0, quarterCursor.getDouble(quarterValueColumn), quarterCursor.getDouble(quarterKilometersColumn), quarterCursor.isNull(quarterLocationOrRouteColumn) ? null : quarterCursor.getString(quarterLocationOrRouteColumn), quarterCursor.getInt(quarterQuarterColumn), quarterCursor.getInt(quarterYearColumn)));
          }
          return quarterEntries;
        } finally {
          // Only the cursor is closed here; the query stays bound so that later calls reuse it,
          // and finalize releases it.
          quarterCursor.close();
        }
      case 2:
        Cursor allCursor = this.database.appDatabase.query(this.query, null);
        try {
          // This case repeats variant 1's lookups and mapping on its own cursor.
          int allIdColumn = CursorUtil.getColumnIndexOrThrow(allCursor, "id");
          int allCategoryColumn = CursorUtil.getColumnIndexOrThrow(allCursor, "category");
          int allDateColumn = CursorUtil.getColumnIndexOrThrow(allCursor, "date");
          int allStartTimeColumn = CursorUtil.getColumnIndexOrThrow(allCursor, "startTime");
          int allEndTimeColumn = CursorUtil.getColumnIndexOrThrow(allCursor, "endTime");
          int allCompetitionNameColumn = CursorUtil.getColumnIndexOrThrow(allCursor, "competitionName");
          int allIsKampfrichterColumn = CursorUtil.getColumnIndexOrThrow(allCursor, "isKampfrichter");
          int allIsBetreuerColumn = CursorUtil.getColumnIndexOrThrow(allCursor, "isBetreuer");
          int allValueColumn = CursorUtil.getColumnIndexOrThrow(allCursor, "value");
          int allKilometersColumn = CursorUtil.getColumnIndexOrThrow(allCursor, "kilometers");
          int allLocationOrRouteColumn = CursorUtil.getColumnIndexOrThrow(allCursor, "locationOrRoute");
          int allQuarterColumn = CursorUtil.getColumnIndexOrThrow(allCursor, "quarter");
          int allYearColumn = CursorUtil.getColumnIndexOrThrow(allCursor, "year");
          ArrayList allEntries = new ArrayList(allCursor.getCount());
          while (allCursor.moveToNext()) {
            allEntries.add(new Entry(allCursor.getInt(allIdColumn), allCursor.isNull(allCategoryColumn) ? null : allCursor.getString(allCategoryColumn), allCursor.getLong(allDateColumn), allCursor.isNull(allStartTimeColumn) ? null : allCursor.getString(allStartTimeColumn), allCursor.isNull(allEndTimeColumn) ? null : allCursor.getString(allEndTimeColumn), allCursor.isNull(allCompetitionNameColumn) ? null : allCursor.getString(allCompetitionNameColumn), allCursor.getInt(allIsKampfrichterColumn) != 0, allCursor.getInt(allIsBetreuerColumn) != 0, allCursor.getDouble(allValueColumn), allCursor.getDouble(allKilometersColumn), allCursor.isNull(allLocationOrRouteColumn) ? null : allCursor.getString(allLocationOrRouteColumn), allCursor.getInt(allQuarterColumn), allCursor.getInt(allYearColumn)));
          }
          return allEntries;
        } finally {
          allCursor.close();
          // Unlike variant 1, this case gives the query back after its first call.
          this.query.release();
        }
      default:
        Cursor singleCursor = this.database.appDatabase.query(this.query, null);
        try {
          int singleIdColumn = CursorUtil.getColumnIndexOrThrow(singleCursor, "id");
          int singleCategoryColumn = CursorUtil.getColumnIndexOrThrow(singleCursor, "category");
          int singleDateColumn = CursorUtil.getColumnIndexOrThrow(singleCursor, "date");
          int singleStartTimeColumn = CursorUtil.getColumnIndexOrThrow(singleCursor, "startTime");
          int singleEndTimeColumn = CursorUtil.getColumnIndexOrThrow(singleCursor, "endTime");
          int singleCompetitionNameColumn = CursorUtil.getColumnIndexOrThrow(singleCursor, "competitionName");
          int singleIsKampfrichterColumn = CursorUtil.getColumnIndexOrThrow(singleCursor, "isKampfrichter");
          int singleIsBetreuerColumn = CursorUtil.getColumnIndexOrThrow(singleCursor, "isBetreuer");
          int singleValueColumn = CursorUtil.getColumnIndexOrThrow(singleCursor, "value");
          int singleKilometersColumn = CursorUtil.getColumnIndexOrThrow(singleCursor, "kilometers");
          int singleLocationOrRouteColumn = CursorUtil.getColumnIndexOrThrow(singleCursor, "locationOrRoute");
          int singleQuarterColumn = CursorUtil.getColumnIndexOrThrow(singleCursor, "quarter");
          int singleYearColumn = CursorUtil.getColumnIndexOrThrow(singleCursor, "year");
          // Reads only the first row and ignores any further rows; an empty result gives null.
          return singleCursor.moveToFirst() ? new Entry(singleCursor.getInt(singleIdColumn), singleCursor.isNull(singleCategoryColumn) ? null : singleCursor.getString(singleCategoryColumn), singleCursor.getLong(singleDateColumn), singleCursor.isNull(singleStartTimeColumn) ? null : singleCursor.getString(singleStartTimeColumn), singleCursor.isNull(singleEndTimeColumn) ? null : singleCursor.getString(singleEndTimeColumn), singleCursor.isNull(singleCompetitionNameColumn) ? null : singleCursor.getString(singleCompetitionNameColumn), singleCursor.getInt(singleIsKampfrichterColumn) != 0, singleCursor.getInt(singleIsBetreuerColumn) != 0, singleCursor.getDouble(singleValueColumn), singleCursor.getDouble(singleKilometersColumn), singleCursor.isNull(singleLocationOrRouteColumn) ? null : singleCursor.getString(singleLocationOrRouteColumn), singleCursor.getInt(singleQuarterColumn), singleCursor.getInt(singleYearColumn)) : null;
        } finally {
          singleCursor.close();
          this.query.release();
        }
    }
  }

  @Override
  public void finalize() throws Throwable {
    switch (this.variant) {
      case 1:
        this.query.release();
        break;
      default:
        super.finalize();
        break;
    }
  }
}
