package com.example.module_hzd_host.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Both tables share one database file, and the imgimg list column of OutFitBean is stored through
 * ImgConverters.
 */
@Database(entities = [ClothesBean::class, OutFitBean::class], version = 2, exportSchema = false)
@TypeConverters(ImgConverters::class)
abstract class AppDatabase : RoomDatabase() {
    // Data access object (DAO)
    abstract fun clothesDao(): ClothesDao
    abstract fun outFitDao(): OutFitDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        // Singleton pattern to get the instance of the database
        fun getInstance(context: Context): AppDatabase {
            // Returns the cached instance when one is set, and otherwise builds it under the
            // companion lock unless another thread set it first, so every DAO shares one database.
            return instance ?: synchronized(this) {
                val tempInstance = instance ?: Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "db_clothes"
                ).build()

                instance = tempInstance
                tempInstance
            }
        }
    }
}
