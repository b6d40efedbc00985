/*
 * Declares the Room queries on outfit_db that OutFitModel calls.
 */
package com.example.module_hzd_host.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface OutFitDao {
    // Insert a single record into the database
    @Insert
    fun InsertFun(bean: OutFitBean)

    // Retrieve all records from the database
    @Query("SELECT * FROM outfit_db ORDER BY id DESC")
    fun findRecords(): MutableList<OutFitBean>

    @Delete()
    fun DeleteFun(bean: OutFitBean)

    @Query("SELECT * FROM outfit_db order by time DESC")
    fun finRecordsFlow(): Flow<MutableList<OutFitBean>>

    /**
     * Matches the time column against the argument changhe by exact string equality, so all
     * matches share one time and the ORDER BY leaves their order unset.
     */
    @Query("SELECT * FROM outfit_db where time = :changhe order by time DESC")
    fun findRecordsWithTimeFun(changhe: String): Flow<MutableList<OutFitBean>>

    /**
     * OutFitModel.FindWithTypeFun calls this, and it matches changhe exactly, case-sensitive under
     * SQLite's default collation.
     */
    @Query("SELECT * FROM outfit_db where changhe = :changhe order by time DESC")
    fun findRecordsWithChangheFun(changhe: String): Flow<MutableList<OutFitBean>>
}
