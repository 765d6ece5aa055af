/*
 * Builds the Room open helper for the user_profile and entries tables and hands out the DAOs.
 * createOpenHelper wraps a RoomOpenHelper.Delegate that creates, drops and validates the tables
 * and forwards create, open and destructive-migration events to the registered callbacks. The
 * invalidation tracker watches both tables, so flows over them re-emit after writes. The two DAO
 * getters lazily create DatabaseOwner instances, told apart by the int 0 or 1.
 */
package com.swim.abrechnung.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.compose.CompositeHolder;
import app.data.DatabaseOwner;
import app.data.ReportDao;
import app.data.ProfileDao;

/**
 * What Room's annotation processor would generate for AppDatabase (version 1), written by hand:
 * Room.databaseBuilder loads it by name. The tables match CompositeHolder.validateSchemas.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * RoomOpenHelper records this string in the database when it creates it and compares it on later
   * opens, so it has to change together with the table definitions; it is passed as both the
   * identity and the legacy hash.
   */
  private static final String IDENTITY_HASH = "entries-user_profile-v1";

  /**
   * Volatile so that the double-checked creation in reportDao and profileDao publishes a fully
   * built DatabaseOwner to other threads.
   */
  private volatile DatabaseOwner reportDao;
  private volatile DatabaseOwner profileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`id` INTEGER NOT NULL, `fullName` TEXT NOT NULL, `street` TEXT NOT NULL, `houseNumber` TEXT NOT NULL, `zip` TEXT NOT NULL, `city` TEXT NOT NULL, `iban` TEXT NOT NULL, `bankName` TEXT NOT NULL, `signatureBase64` TEXT, `rateKampfrichter` REAL NOT NULL, `rateBetreuer` REAL NOT NULL, `rateTrainer` REAL NOT NULL, `rateKm` REAL NOT NULL, `trainerStatus` TEXT NOT NULL, `lastReportGeneratedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // entries.id is AUTOINCREMENT, so SQLite never reuses the id of a deleted row, while
        // user_profile.id is a plain primary key that the caller supplies.
        db.execSQL("CREATE TABLE IF NOT EXISTS `entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `date` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `competitionName` TEXT NOT NULL, `isKampfrichter` INTEGER NOT NULL, `isBetreuer` INTEGER NOT NULL, `value` REAL NOT NULL, `kilometers` REAL NOT NULL, `locationOrRoute` TEXT NOT NULL, `quarter` INTEGER NOT NULL, `year` INTEGER NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user_profile`");
        db.execSQL("DROP TABLE IF EXISTS `entries`");
        // mCallbacks may be null, which is why this loop and those in onCreate and onOpen are
        // guarded.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Marks the database open and installs the invalidation tracker that makes flows re-emit.
        mDatabase = db;
        // The order is: database stored, tracker installed, then callbacks, so writes made by an
        // onOpen callback already pass through the tracker.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // An invalid result from CompositeHolder.validateSchemas makes RoomOpenHelper fail the
        // open instead of using a mismatched file.
        return CompositeHolder.validateSchemas(db);
      }
    };
    RoomOpenHelper callback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(callback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only changes to the tables named here notify observers; a table left out of this list would
    // never make its flows re-query.
    return new InvalidationTracker(this, "user_profile", "entries");
  }

  @Override
  public void clearAllTables() {
    // Both deletes run in one transaction, so if the second fails the first is rolled back as
    // well.
    assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    beginTransaction();
    try {
      db.execSQL("DELETE FROM `user_profile`");
      db.execSQL("DELETE FROM `entries`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public ReportDao reportDao() {
    // Double-checked locking: the outer check avoids taking the lock after the first call, and the
    // inner check stops two threads from both creating an owner.
    if (reportDao == null) {
      synchronized (this) {
        if (reportDao == null) {
          reportDao = new DatabaseOwner(this, 0);
        }
      }
    }
    return reportDao;
  }

  @Override
  public ProfileDao profileDao() {
    // Same pattern as reportDao, with selector 1 and its own field.
    if (profileDao == null) {
      synchronized (this) {
        if (profileDao == null) {
          profileDao = new DatabaseOwner(this, 1);
        }
      }
    }
    return profileDao;
  }
}
