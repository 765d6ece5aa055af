package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.swim.abrechnung.data.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The variant picks the result shape. 0 returns one Integer or null. 1 and 2 return a list of
 * Entry. Any other value returns one Entry or null.
 */
public final class EntryQueryCallable implements Callable {
  public final int variant;
  public final DatabaseOwner database;
  public final RoomSQLiteQuery query;

  public EntryQueryCallable(DatabaseOwner database, RoomSQLiteQuery query, int i) {
    this.variant = i;
    this.database = database;
    this.query = query;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    switch (this.variant) {
      case 0:
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.database.appDatabase;
        RoomSQLiteQuery roomSqlQuery = this.query;
        Cursor cursor = appDatabase_Impl.query(roomSqlQuery, null);
        try {
          // Returns null both when there is no row and when the first column is SQL NULL, so
          // callers cannot tell those two cases apart.
          return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
          cursor.close();
          roomSqlQuery.release();
        }
      // Unlike the other branches, this one does not release the query after reading. For variant
      // 1 the release happens in finalize.
      case 1:
        Cursor cursor2 = ((AppDatabase_Impl) this.database.appDatabase).query(this.query, null);
        try {
          // All column indices are found once, before any row is read. A missing column throws
          // here rather than partway through the list.
          int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
          int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor2, "category");
          int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor2, "date");
          int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor2, "startTime");
          int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor2, "endTime");
          int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor2, "competitionName");
          int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor2, "isKampfrichter");
          int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor2, "isBetreuer");
          int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor2, "value");
          int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor2, "kilometers");
          int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor2, "locationOrRoute");
          int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor2, "quarter");
          int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor2, "year");
          // getCount only sizes the list up front. An empty result still returns an empty list,
          // not null.
          ArrayList arrayList = new ArrayList(cursor2.getCount());
          while (cursor2.moveToNext()) {
            // Arguments must follow the Entry constructor order. Text columns map SQL NULL to
            // null, and the two flags read any nonzero integer as true. This mapping must stay in
            // step with EntryInsertAdapter.bind.
            arrayList.add(new Entry(cursor2.getInt(columnIndexOrThrow), cursor2.isNull(columnIndexOrThrow2) ? null : cursor2.getString(columnIndexOrThrow2), cursor2.getLong(columnIndexOrThrow3), cursor2.isNull(columnIndexOrThrow4) ? null : cursor2.getString(columnIndexOrThrow4), cursor2.isNull(columnIndexOrThrow5) ? null : cursor2.getString(columnIndexOrThrow5), cursor2.isNull(columnIndexOrThrow6) ? null : cursor2.getString(columnIndexOrThrow6), cursor2.getInt(columnIndexOrThrow7) != 0, cursor2.getInt(columnIndexOrThrow8) != 0, cursor2.getDouble(columnIndexOrThrow9), cursor2.getDouble(columnIndexOrThrow10), cursor2.isNull(columnIndexOrThrow11) ? null : cursor2.getString(columnIndexOrThrow11), cursor2.getInt(columnIndexOrThrow12), cursor2.getInt(columnIndexOrThrow13)));
          }
          return arrayList;
        } finally {
          cursor2.close();
        }
      // Same row mapping as variant 1, but the query is released in the finally block.
      case 2:
        AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) this.database.appDatabase;
        RoomSQLiteQuery roomSqlQuery2 = this.query;
        Cursor cursor3 = appDatabase_Impl2.query(roomSqlQuery2, null);
        try {
          int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor3, "id");
          int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor3, "category");
          int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor3, "date");
          int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor3, "startTime");
          int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor3, "endTime");
          int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor3, "competitionName");
          int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor3, "isKampfrichter");
          int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor3, "isBetreuer");
          int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor3, "value");
          int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor3, "kilometers");
          int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor3, "locationOrRoute");
          int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor3, "quarter");
          int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor3, "year");
          ArrayList arrayList2 = new ArrayList(cursor3.getCount());
          while (cursor3.moveToNext()) {
            arrayList2.add(new Entry(cursor3.getInt(columnIndexOrThrow14), cursor3.isNull(columnIndexOrThrow15) ? null : cursor3.getString(columnIndexOrThrow15), cursor3.getLong(columnIndexOrThrow16), cursor3.isNull(columnIndexOrThrow17) ? null : cursor3.getString(columnIndexOrThrow17), cursor3.isNull(columnIndexOrThrow18) ? null : cursor3.getString(columnIndexOrThrow18), cursor3.isNull(columnIndexOrThrow19) ? null : cursor3.getString(columnIndexOrThrow19), cursor3.getInt(columnIndexOrThrow20) != 0, cursor3.getInt(columnIndexOrThrow21) != 0, cursor3.getDouble(columnIndexOrThrow22), cursor3.getDouble(columnIndexOrThrow23), cursor3.isNull(columnIndexOrThrow24) ? null : cursor3.getString(columnIndexOrThrow24), cursor3.getInt(columnIndexOrThrow25), cursor3.getInt(columnIndexOrThrow26)));
          }
          return arrayList2;
        } finally {
          cursor3.close();
          roomSqlQuery2.release();
        }
      default:
        AppDatabase_Impl appDatabase_Impl3 = (AppDatabase_Impl) this.database.appDatabase;
        RoomSQLiteQuery roomSqlQuery3 = this.query;
        Cursor cursor4 = appDatabase_Impl3.query(roomSqlQuery3, null);
        try {
          int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor4, "id");
          int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor4, "category");
          int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor4, "date");
          int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor4, "startTime");
          int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor4, "endTime");
          int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor4, "competitionName");
          int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor4, "isKampfrichter");
          int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor4, "isBetreuer");
          int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor4, "value");
          int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor4, "kilometers");
          int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursor4, "locationOrRoute");
          int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursor4, "quarter");
          int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursor4, "year");
          // Only the first row is read and any later rows are ignored. An empty result gives null.
          return cursor4.moveToFirst() ? new Entry(cursor4.getInt(columnIndexOrThrow27), cursor4.isNull(columnIndexOrThrow28) ? null : cursor4.getString(columnIndexOrThrow28), cursor4.getLong(columnIndexOrThrow29), cursor4.isNull(columnIndexOrThrow30) ? null : cursor4.getString(columnIndexOrThrow30), cursor4.isNull(columnIndexOrThrow31) ? null : cursor4.getString(columnIndexOrThrow31), cursor4.isNull(columnIndexOrThrow32) ? null : cursor4.getString(columnIndexOrThrow32), cursor4.getInt(columnIndexOrThrow33) != 0, cursor4.getInt(columnIndexOrThrow34) != 0, cursor4.getDouble(columnIndexOrThrow35), cursor4.getDouble(columnIndexOrThrow36), cursor4.isNull(columnIndexOrThrow37) ? null : cursor4.getString(columnIndexOrThrow37), cursor4.getInt(columnIndexOrThrow38), cursor4.getInt(columnIndexOrThrow39)) : null;
        } finally {
          cursor4.close();
          roomSqlQuery3.release();
        }
    }
  }

  @Override
  public void finalize() throws Throwable {
    // Only variant 1 releases the query here, because the other variants already released it in
    // call. Variant 1 skips super.finalize.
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
