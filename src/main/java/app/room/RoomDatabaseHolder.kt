package app.room

import androidx.room.RoomDatabase

/** The database a kind 14 holder's open helper belongs to. */
object RoomDatabaseHolder {
    @Volatile
    @JvmStatic
    var instance: RoomDatabase? = null
}
