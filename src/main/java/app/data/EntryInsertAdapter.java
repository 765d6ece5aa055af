/*
 * Provides Room's shared INSERT statements and binds entities to them: variant 0 inserts an Entry
 * into entries, and any other variant inserts a UserProfile into user_profile. createQuery and
 * bind switch on the same variant, so the object passed to bind must match the chosen table or the
 * cast fails. EntrySaveCallable acquires the statement, calls bind, executes it and releases it
 * inside one transaction.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import app.sqlite.SqliteStatement;

import com.swim.abrechnung.data.AppDatabase_Impl;

public final class EntryInsertAdapter extends SharedSQLiteStatement {
  /**
   * Selects both the SQL text and the binding branch; it is fixed at construction.
   */
  public final int variant;

  public EntryInsertAdapter(AppDatabase_Impl database, int variant) {
    super(database);
    this.variant = variant;
  }

  @Override
  public final String createQuery() {
    switch (this.variant) {
      case 0:
        // OR ABORT makes a conflicting id fail the statement with an error. nullif turns a bound
        // id of 0 into NULL, so an Entry built with id 0 is not stored with 0 as its id, while id
        // 7 is written as 7.
        return "INSERT OR ABORT INTO `entries` (`id`,`category`,`date`,`startTime`,`endTime`,`competitionName`,`isKampfrichter`,`isBetreuer`,`value`,`kilometers`,`locationOrRoute`,`quarter`,`year`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      default:
        // On a uniqueness conflict, OR REPLACE swaps in the new row instead of failing, unlike the
        // entries insert.
        return "INSERT OR REPLACE INTO `user_profile` (`id`,`fullName`,`street`,`houseNumber`,`zip`,`city`,`iban`,`bankName`,`signatureBase64`,`rateKampfrichter`,`rateBetreuer`,`rateTrainer`,`rateKm`,`trainerStatus`,`lastReportGeneratedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
  }

  public final void bind(SqliteStatement sqliteStatement, Object entity) {
    switch (this.variant) {
      case 0:
        Entry entry = (Entry) entity;
        // The raw id is bound here; the SQL's nullif, not this code, maps 0 to NULL.
        sqliteStatement.bindLong(entry.getId(), 1);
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
        // Booleans become 1 or 0, which matches the non-zero test EntryQueryCallable uses when it
        // reads them back.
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
        // Thirteen values fill the thirteen placeholders. Unlike the update statement, id is not
        // bound a second time.
        sqliteStatement.bindLong(entry.getQuarter(), 12);
        sqliteStatement.bindLong(entry.getYear(), 13);
        return;
      default:
        // Fifteen values, bound in the same order as the column list in createQuery, with id at
        // position 1.
        UserProfile userProfile = (UserProfile) entity;
        sqliteStatement.bindLong(userProfile.getId(), 1);
        String fullName = userProfile.getFullName();
        if (fullName == null) {
          sqliteStatement.bindNull(2);
        } else {
          sqliteStatement.bindString(2, fullName);
        }
        String street = userProfile.getStreet();
        if (street == null) {
          sqliteStatement.bindNull(3);
        } else {
          sqliteStatement.bindString(3, street);
        }
        String houseNumber = userProfile.getHouseNumber();
        if (houseNumber == null) {
          sqliteStatement.bindNull(4);
        } else {
          sqliteStatement.bindString(4, houseNumber);
        }
        String zip = userProfile.getZip();
        if (zip == null) {
          sqliteStatement.bindNull(5);
        } else {
          sqliteStatement.bindString(5, zip);
        }
        String city = userProfile.getCity();
        if (city == null) {
          sqliteStatement.bindNull(6);
        } else {
          sqliteStatement.bindString(6, city);
        }
        String iban = userProfile.getIban();
        if (iban == null) {
          sqliteStatement.bindNull(7);
        } else {
          sqliteStatement.bindString(7, iban);
        }
        String bankName = userProfile.getBankName();
        if (bankName == null) {
          sqliteStatement.bindNull(8);
        } else {
          sqliteStatement.bindString(8, bankName);
        }
        // The signature is bound as whatever string the profile holds; null becomes SQL NULL, like
        // the other text columns.
        String signatureBase64 = userProfile.getSignatureBase64();
        if (signatureBase64 == null) {
          sqliteStatement.bindNull(9);
        } else {
          sqliteStatement.bindString(9, signatureBase64);
        }
        // The four rates go in as doubles at positions 10 to 13, followed by trainerStatus and
        // then lastReportGeneratedAt as an integer.
        sqliteStatement.bindDouble(userProfile.getRateKampfrichter(), 10);
        sqliteStatement.bindDouble(userProfile.getRateBetreuer(), 11);
        sqliteStatement.bindDouble(userProfile.getRateTrainer(), 12);
        sqliteStatement.bindDouble(userProfile.getRateKm(), 13);
        String trainerStatus = userProfile.getTrainerStatus();
        if (trainerStatus == null) {
          sqliteStatement.bindNull(14);
        } else {
          sqliteStatement.bindString(14, trainerStatus);
        }
        sqliteStatement.bindLong(userProfile.getLastReportGeneratedAt(), 15);
        return;
    }
  }
}
