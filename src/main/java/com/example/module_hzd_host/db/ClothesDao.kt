/*
 * Declares the Room queries on record_db that the ClothesModel wrapper calls.
 */
package com.example.module_hzd_host.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ClothesDao {
    // Insert a single record into the database
    @Insert
    fun InsertFun(bean: ClothesBean)

    // Retrieve all records from the database
    @Query("SELECT * FROM record_db ORDER BY id DESC")
    fun findRecords(): MutableList<ClothesBean>

    /**
     * Room deletes by the primary key id, so the bean must carry its stored id.
     */
    @Delete()
    fun DeleteFun(bean: ClothesBean)

    /**
     * time is text, so DESC sorts by string order, not by date.
     */
    @Query("SELECT * FROM record_db order by time DESC")
    fun finRecordsFlow(): Flow<MutableList<ClothesBean>>

    @Query("SELECT * FROM record_db where type = :type order by time DESC")
    fun findRecordsWithTypeFun(type: String): Flow<MutableList<ClothesBean>>
}
