package com.example.module_hzd_host.db

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Like ClothesModel, without a Context the DAO is null and every call does nothing or returns
 * null.
 */
class OutFitModel : ViewModel {
    private var outFitDao: OutFitDao? = null

    constructor() : super()

    constructor(context: Context) : this() {
        outFitDao = AppDatabase.getInstance(context).outFitDao()
    }

    // Retrieve all records from the database
    fun findRecords(): MutableList<OutFitBean>? {
        return outFitDao?.findRecords()
    }

    fun DeleteFun(bean: OutFitBean) {
        outFitDao?.DeleteFun(bean)
    }

    fun findAllRecords(): Flow<MutableList<OutFitBean>>? {
        return outFitDao?.finRecordsFlow()?.flowOn(Dispatchers.IO)
    }

    // Insert a single record into the database
    fun InsertFun(bean: OutFitBean) {
        outFitDao?.InsertFun(bean)
    }

    /**
     * Filters on changhe, newest time first. The argument goes straight to
     * findRecordsWithChangheFun.
     */
    fun FindWithTypeFun(changhe: String): Flow<MutableList<OutFitBean>>? {
        return outFitDao?.findRecordsWithChangheFun(changhe)
    }
}
