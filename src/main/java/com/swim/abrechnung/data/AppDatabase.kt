package com.swim.abrechnung.data

import androidx.room.RoomDatabase
import app.data.ReportDao
import app.data.ProfileDao

/** Tables entries and user_profile; Room.databaseBuilder finds the hand-written AppDatabase_Impl. */
abstract class AppDatabase : RoomDatabase() {
    abstract fun reportDao(): ReportDao
    abstract fun profileDao(): ProfileDao

    companion object {
        /** The shared database, built by the first ReportViewModel. */
        @Volatile
        var instance: AppDatabase? = null
    }
}
