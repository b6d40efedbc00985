/*
 * Exercises ClothesModel and OutFitModel against the test database. It covers filtering by type,
 * ordering newest first, deleting by id, and the round trip of image lists and bytes. Each query
 * runs through io, and first() takes one emission from the returned Flow.
 */
package com.example.module_hzd_host.db

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseRulesTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Only name, type and time vary between rows; the other fields are fixed.
     */
    private fun clothes(name: String, type: String, time: String) =
        ClothesBean(name = name, type = type, pinpai = "b", size = "M", price = "9", time = time, cunfang = "c", beizhu = "r")

    // Room refuses queries on the main thread, which the test thread is under Robolectric.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun clothesAreFilteredByTypeNewestFirstAndDeletedById() {
        val model = ClothesModel(context)
        io {
            model.InsertFun(clothes("a", "上装", "2024-01-02"))
            model.InsertFun(clothes("b", "上装", "2024-03-01"))
            model.InsertFun(clothes("c", "下装", "2024-05-01"))
        }
        // first() takes the current result of the query Flow and stops collecting.
        val tops = io { model.FindWithTypeFun("上装")!!.first() }
        // Within one type, the later time comes first, and the other type is left out.
        assertEquals(listOf("b", "a"), tops.map { it.name })
        // findAllRecords returns every row, also newest first.
        assertEquals(listOf("c", "b", "a"), io { model.findAllRecords()!!.first() }.map { it.name })

        // tops[0] is b. The copy keeps its id but changes the name, and b is still removed, so
        // deletion matches on the key, not the name.
        io { model.DeleteFun(tops[0].copy(name = "other")) }
        assertEquals(listOf("a"), io { model.FindWithTypeFun("上装")!!.first() }.map { it.name })
        // A type with no rows gives an empty list, not null.
        assertTrue(io { model.FindWithTypeFun("鞋子")!!.first() }.isEmpty())
    }

    @Test
    fun outfitsKeepTheirImageListAndAreDeletedById() {
        val model = OutFitModel(context)
        // A name with a space and quotes checks that the list survives storage intact.
        val bean = OutFitBean(chuandaimg = byteArrayOf(1, 2), jijie = "春", changhe = "工作", biaoqian = "t",
            imglist = listOf("a.jpg", "b \"c\".jpg"), beizhu = "r", time = "2024-01-01")
        // The second outfit differs only in a later time and an empty list.
        io { model.InsertFun(bean); model.InsertFun(bean.copy(time = "2024-02-01", imglist = emptyList())) }
        val all = io { model.findRecords()!! }
        // findRecords lists newest first, so the empty list is at index 0 and the original at
        // index 1.
        assertEquals(listOf(listOf(), listOf("a.jpg", "b \"c\".jpg")), all.map { it.imglist })
        // The image bytes come back unchanged.
        assertEquals(listOf(1.toByte(), 2.toByte()), all[1].chuandaimg!!.toList())

        // Deleting the newer outfit leaves only the original, identified by its time.
        io { model.DeleteFun(all[0]) }
        assertEquals(listOf("2024-01-01"), io { model.findAllRecords()!!.first() }.map { it.time })
    }
}
