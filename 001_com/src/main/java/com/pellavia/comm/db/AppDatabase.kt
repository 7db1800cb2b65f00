/*
 * Holds one Room database, app.db, with the column table. init builds it and db hands it out, so
 * reading db before init throws.
 */
package com.pellavia.comm.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pellavia.comm.entity.ColumnEntity
import unnamed.ColumnDao

/** The app's local database: the news columns. */
@Database(entities = [ColumnEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room supplies this DAO's implementation.
     */
    abstract fun getColumnDao(): ColumnDao

    companion object {
        lateinit var db: AppDatabase
            private set

        /** Opens the database of [context]'s app; the Application calls it at start. */
        fun init(context: Context) {
            db = Room.databaseBuilder(context, AppDatabase::class.java, "app.db").build()
        }
    }
}
