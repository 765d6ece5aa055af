package app.room

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase

/** Pairs a database with the configuration it is opened with (the target of a kind 14 holder). */
class OpenHelper(val database: RoomDatabase?, val configuration: DatabaseConfiguration)
