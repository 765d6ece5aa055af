package app.data;

import androidx.room.SharedSQLiteStatement;
import app.sqlite.SqliteStatement;

import com.swim.abrechnung.data.AppDatabase_Impl;

/**
 * Variant 0 builds the entries insert. Any other value builds the user_profile insert, and bind
 * must then be given a UserProfile.
 */
public final class EntryInsertAdapter extends SharedSQLiteStatement {
  public final int variant;

  public EntryInsertAdapter(AppDatabase_Impl appDatabase_Impl, int i) {
    super(appDatabase_Impl);
    this.variant = i;
  }

  @Override
  public final String createQuery() {
    switch (this.variant) {
      case 0:
        // nullif turns an id of 0 into NULL. With an integer primary key, SQLite then assigns a
        // new id. OR ABORT makes a constraint conflict fail the statement.
        return "INSERT OR ABORT INTO `entries` (`id`,`category`,`date`,`startTime`,`endTime`,`competitionName`,`isKampfrichter`,`isBetreuer`,`value`,`kilometers`,`locationOrRoute`,`quarter`,`year`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      default:
        // OR REPLACE means saving a profile whose id already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `user_profile` (`id`,`fullName`,`street`,`houseNumber`,`zip`,`city`,`iban`,`bankName`,`signatureBase64`,`rateKampfrichter`,`rateBetreuer`,`rateTrainer`,`rateKm`,`trainerStatus`,`lastReportGeneratedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  /**
   * Parameter indices are 1-based and must match the column order in createQuery. bindLong and
   * bindDouble take the value first and the index second, while bindString and bindNull take the
   * index first.
   */
  public final void bind(SqliteStatement sqliteStatement, Object obj) {
    switch (this.variant) {
      case 0:
        Entry entry = (Entry) obj;
        sqliteStatement.bindLong(entry.getId(), 1);
        String str = entry.getCategory();
        if (str == null) {
          sqliteStatement.bindNull(2);
        } else {
          sqliteStatement.bindString(2, str);
        }
        sqliteStatement.bindLong(entry.getDate(), 3);
        String str2 = entry.getStartTime();
        if (str2 == null) {
          sqliteStatement.bindNull(4);
        } else {
          sqliteStatement.bindString(4, str2);
        }
        String str3 = entry.getEndTime();
        if (str3 == null) {
          sqliteStatement.bindNull(5);
        } else {
          sqliteStatement.bindString(5, str3);
        }
        String str4 = entry.getCompetitionName();
        if (str4 == null) {
          sqliteStatement.bindNull(6);
        } else {
          sqliteStatement.bindString(6, str4);
        }
        // Flags are stored as 1 or 0. The read side treats any nonzero value as true.
        sqliteStatement.bindLong(entry.isKampfrichter() ? 1L : 0L, 7);
        sqliteStatement.bindLong(entry.isBetreuer() ? 1L : 0L, 8);
        sqliteStatement.bindDouble(entry.getValue(), 9);
        sqliteStatement.bindDouble(entry.getKilometers(), 10);
        String str5 = entry.getLocationOrRoute();
        if (str5 == null) {
          sqliteStatement.bindNull(11);
        } else {
          sqliteStatement.bindString(11, str5);
        }
        sqliteStatement.bindLong(entry.getQuarter(), 12);
        sqliteStatement.bindLong(entry.getYear(), 13);
        return;
      default:
        // The cast throws ClassCastException if an Entry is passed to a non-zero variant.
        UserProfile userProfile = (UserProfile) obj;
        sqliteStatement.bindLong(userProfile.getId(), 1);
        String str6 = userProfile.getFullName();
        if (str6 == null) {
          sqliteStatement.bindNull(2);
        } else {
          sqliteStatement.bindString(2, str6);
        }
        String str7 = userProfile.getStreet();
        if (str7 == null) {
          sqliteStatement.bindNull(3);
        } else {
          sqliteStatement.bindString(3, str7);
        }
        String str8 = userProfile.getHouseNumber();
        if (str8 == null) {
          sqliteStatement.bindNull(4);
        } else {
          sqliteStatement.bindString(4, str8);
        }
        String str9 = userProfile.getZip();
        if (str9 == null) {
          sqliteStatement.bindNull(5);
        } else {
          sqliteStatement.bindString(5, str9);
        }
        String str10 = userProfile.getCity();
        if (str10 == null) {
          sqliteStatement.bindNull(6);
        } else {
          sqliteStatement.bindString(6, str10);
        }
        String str11 = userProfile.getIban();
        if (str11 == null) {
          sqliteStatement.bindNull(7);
        } else {
          sqliteStatement.bindString(7, str11);
        }
        String str12 = userProfile.getBankName();
        if (str12 == null) {
          sqliteStatement.bindNull(8);
        } else {
          sqliteStatement.bindString(8, str12);
        }
        String str13 = userProfile.getSignatureBase64();
        if (str13 == null) {
          sqliteStatement.bindNull(9);
        } else {
          sqliteStatement.bindString(9, str13);
        }
        sqliteStatement.bindDouble(userProfile.getRateKampfrichter(), 10);
        sqliteStatement.bindDouble(userProfile.getRateBetreuer(), 11);
        sqliteStatement.bindDouble(userProfile.getRateTrainer(), 12);
        sqliteStatement.bindDouble(userProfile.getRateKm(), 13);
        String str14 = userProfile.getTrainerStatus();
        if (str14 == null) {
          sqliteStatement.bindNull(14);
        } else {
          sqliteStatement.bindString(14, str14);
        }
        // Stored as a long, like the date column of entries.
        sqliteStatement.bindLong(userProfile.getLastReportGeneratedAt(), 15);
        return;
    }
  }
}
