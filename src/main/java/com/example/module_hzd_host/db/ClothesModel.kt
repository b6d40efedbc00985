/*
 * Wraps ClothesDao for UI code, taking the DAO from the shared AppDatabase when built with a
 * Context. Built with the no-arg constructor, the DAO stays null, so every method does nothing or
 * returns null.
 */
package com.example.module_hzd_host.db

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ClothesModel : ViewModel {
    private var clothesDao: ClothesDao? = null

    constructor() : super()

    constructor(context: Context) : this() {
        clothesDao = AppDatabase.getInstance(context).clothesDao()
    }

    // Retrieve all records from the database
    fun findRecords(): MutableList<ClothesBean>? {
        // The database builder does not allow main-thread queries, so this call throws if made on
        // the main thread.
        return clothesDao?.findRecords()
    }

    fun DeleteFun(bean: ClothesBean) {
        clothesDao?.DeleteFun(bean)
    }

    fun findAllRecords(): Flow<MutableList<ClothesBean>>? {
        // flowOn moves the upstream query work onto the IO dispatcher, and the collector keeps its
        // own context.
        return clothesDao?.finRecordsFlow()?.flowOn(Dispatchers.IO)
    }

    // Insert a single record into the database
    fun InsertFun(bean: ClothesBean) {
        clothesDao?.InsertFun(bean)
    }

    fun FindWithTypeFun(type: String): Flow<MutableList<ClothesBean>>? {
        return clothesDao?.findRecordsWithTypeFun(type)
    }
}
