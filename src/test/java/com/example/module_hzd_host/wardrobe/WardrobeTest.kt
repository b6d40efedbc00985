/*
 * Robolectric tests for the wardrobe flows: bottom tabs that switch page fragments, clothing
 * categories and their detail lists, adding and deleting clothes and outfits, occasion tabs on the
 * home page, and third-page links. Database rows are written and read through AppDatabase's DAOs
 * on a separate thread via io, while the UI is driven on the main looper with settle and waitFor.
 * Each next screen is built from the Intent the previous screen recorded, taken through started,
 * so screens are chained as the app opens them. Dates entered through the UI always come from
 * pickDate as 2024-05-06.
 */
package com.example.module_hzd_host.wardrobe

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.module_hzd_host.MainActivity
import com.example.module_hzd_host.OutFitHomePageFragment
import com.example.module_hzd_host.OutFitSecondPageFragment
import com.example.module_hzd_host.OutFitThirdPageFragment
import com.example.module_hzd_host.R
import com.example.module_hzd_host.activity.AddClothesPageActivity
import com.example.module_hzd_host.activity.AddOutFitPageActivity
import com.example.module_hzd_host.activity.ClothesDeleteActivity
import com.example.module_hzd_host.activity.ClothesDetailsActivity
import com.example.module_hzd_host.activity.MoreZiXunActivity
import com.example.module_hzd_host.activity.OutFitDeleteActivity
import com.example.module_hzd_host.data.tuijianlist
import com.example.module_hzd_host.db.AppDatabase
import com.example.module_hzd_host.db.ClothesBean
import com.example.module_hzd_host.db.OutFitBean
import com.fwlst.module_video.BilibiliVideoList1Activity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class WardrobeTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set before each test from getInstance; several tests use single() or size checks that assume
     * the tables start empty.
     */
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = AppDatabase.getInstance(app)
    }

    @Test
    fun startShowsHomeAndSwitchesPages() {
        val main = main()
        assertTrue(page(main) is OutFitHomePageFragment)
        assertNotNull(main.window.decorView.byText("我的衣橱"))
        tab(main, "穿搭")
        assertTrue(page(main) is OutFitSecondPageFragment)
        tab(main, "资讯")
        assertTrue(page(main) is OutFitThirdPageFragment)
        tab(main, "衣橱")
        assertTrue(page(main) is OutFitHomePageFragment)
    }

    @Test
    fun categoryShowsItsClothesNewestFirst() {
        io {
            // Two rows share the category "鞋子"; newest first means "新鞋" (2024-06-01) before "旧鞋"
            // (2023-01-02), and "衬衫" belongs to another category and must not appear.
            db.clothesDao().InsertFun(clothes("旧鞋", "鞋子", "2023-01-02"))
            db.clothesDao().InsertFun(clothes("新鞋", "鞋子", "2024-06-01"))
            db.clothesDao().InsertFun(clothes("衬衫", "上装", "2024-07-01"))
        }
        val categories = main().v<RecyclerView>(R.id.rvList)
        waitFor { categories.childCount > 0 }
        // The first category row is expected to be "鞋子", as the title check below confirms.
        categories.getChildAt(0).performClick()
        val details = launch(ClothesDetailsActivity::class.java, started(ClothesDetailsActivity::class.java))
        assertEquals("鞋子", details.v<TextView>(R.id.tvTitle).text.toString())
        assertRows(details, listOf("新鞋", "旧鞋"))
    }

    @Test
    fun addClothesSavesAndListsThem() {
        // Details is opened directly with type "下装", and the new item is expected to take that
        // type.
        val details = launch(ClothesDetailsActivity::class.java, Intent().putExtra("type", "下装"))
        details.v<View>(R.id.ivAdd).performClick()
        val add = launch(AddClothesPageActivity::class.java, started(AddClothesPageActivity::class.java))
        add.v<View>(R.id.ivSure).performClick()
        settle()
        // Saving an empty form must only show the name prompt, leaving the screen open for the
        // steps below.
        assertEquals("请输入衣物名称", toast())
        pickPhoto(add)
        add.v<EditText>(R.id.et1).setText("牛仔裤")
        add.v<EditText>(R.id.et3).setText("Levi's")
        pickDate(add, R.id.et6)
        add.v<View>(R.id.ivSure).performClick()
        waitFor { add.isFinishing }
        // single also proves that exactly one row was saved.
        val saved = io { db.clothesDao().findRecords() }.single()
        assertEquals(listOf("牛仔裤", "下装", "Levi's", "2024-05-06"), listOf(saved.name, saved.type, saved.pinpai, saved.time))
        assertNotNull(saved.colorimg)
        // The details screen, still open, must show the new row without being relaunched.
        assertRows(details, listOf("牛仔裤"))
    }

    @Test
    fun clothesDeleteAsksFirst() {
        io { db.clothesDao().InsertFun(clothes("风衣", "上装", "2024-03-03")) }
        val details = launch(ClothesDetailsActivity::class.java, Intent().putExtra("type", "上装"))
        assertRows(details, listOf("风衣"))
        details.v<RecyclerView>(R.id.rvList).getChildAt(0).performClick()
        val delete = launch(ClothesDeleteActivity::class.java, started(ClothesDeleteActivity::class.java))
        assertEquals("风衣", delete.v<TextView>(R.id.et1).text.toString())
        // On this screen the view with id rvList is read as a TextView that shows the type.
        assertEquals("上装", delete.v<TextView>(R.id.rvList).text.toString())
        // The negative button must keep the row (count stays 1); only the positive one deletes it
        // and closes the screen.
        confirm(delete, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(1, io { db.clothesDao().findRecords() }.size)
        confirm(delete, DialogInterface.BUTTON_POSITIVE)
        waitFor { delete.isFinishing }
        assertEquals(0, io { db.clothesDao().findRecords() }.size)
        assertRows(details, listOf())
    }

    @Test
    fun homeTabsFilterOutfitsByOccasion() {
        io {
            db.outFitDao().InsertFun(outfit("工作", "2024-01-01"))
            db.outFitDao().InsertFun(outfit("休闲", "2024-02-01"))
            db.outFitDao().InsertFun(outfit("休闲", "2024-03-01"))
            // The fourth row has time "休闲" and occasion "运动", so the query below returning only
            // the two dated rows shows it filters by changhe, not time.
            db.outFitDao().InsertFun(outfit("运动", "休闲"))
        }
        // first takes one emission from the Flow, run on the io thread like the other queries.
        val byOccasion = io { runBlocking { db.outFitDao().findRecordsWithChangheFun("休闲").first() } }
        assertEquals(listOf("2024-03-01", "2024-02-01"), byOccasion.map { it.time })
        val main = main()
        val tabs = main.v<RecyclerView>(R.id.rvList2)
        val grid = main.v<RecyclerView>(R.id.rvList3)
        // Expected grid sizes by tab position: 0 shows one outfit, 1 shows two, 2 shows none so
        // the grid hides, and 3 shows one.
        waitFor { grid.childCount == 1 }
        tabs.getChildAt(1).performClick()
        waitFor { grid.childCount == 2 }
        tabs.getChildAt(2).performClick()
        waitFor { grid.visibility != View.VISIBLE }
        // After a change to the table only the selected tab answers, not the tabs tapped before it:
        // the grid hides and keeps the selected tab's last outfits.
        tabs.getChildAt(3).performClick()
        waitFor { grid.visibility == View.VISIBLE && grid.childCount == 1 }
        // The row is deleted straight through the DAO so the screen sees a table change it did not
        // make itself.
        io { db.outFitDao().DeleteFun(db.outFitDao().findRecords().single { it.changhe == "运动" }) }
        waitFor { grid.visibility != View.VISIBLE }
        settle()
        assertEquals(listOf("运动"), (page(main) as OutFitHomePageFragment).adapter2!!.currentList.map { it.changhe })
    }

    @Test
    fun addOutfitNeedsPhotoAndOccasion() {
        main().v<View>(R.id.ivAdd2).performClick()
        val add = launch(AddOutFitPageActivity::class.java, started(AddOutFitPageActivity::class.java))
        // The checks run in order, photo first and then occasion, so each toast appears only once
        // the earlier field is filled.
        add.v<View>(R.id.ivSure).performClick()
        settle()
        assertEquals("请添加穿搭照片", toast())
        pickPhoto(add)
        add.v<View>(R.id.ivSure).performClick()
        settle()
        assertEquals("请选择场合", toast())
        val occasions = add.v<RecyclerView>(R.id.rvList)
        // Seven occasions; picking index 1 swaps its icon to a_wdcd_2 and is saved as changhe
        // "休闲".
        waitFor { occasions.childCount == 7 }
        occasions.getChildAt(1).performClick()
        waitFor { shadowOf(occasions.getChildAt(1).v<ImageView>(R.id.ivPic).drawable).createdFromResId == R.mipmap.a_wdcd_2 }
        // et1 is saved as jijie, the season.
        add.v<EditText>(R.id.et1).setText("秋季")
        pickDate(add, R.id.et5)
        add.v<View>(R.id.ivSure).performClick()
        waitFor { add.isFinishing }
        val saved = io { db.outFitDao().findRecords() }.single()
        assertEquals(listOf("秋季", "休闲", "2024-05-06"), listOf(saved.jijie, saved.changhe, saved.time))
        assertNotNull(saved.chuandaimg)
    }

    @Test
    fun outfitDeleteLeavesTheHomeGrid() {
        io { db.outFitDao().InsertFun(outfit("工作", "2024-04-04")) }
        val grid = main().v<RecyclerView>(R.id.rvList3)
        waitFor { grid.childCount == 1 }
        grid.getChildAt(0).performClick()
        val delete = launch(OutFitDeleteActivity::class.java, started(OutFitDeleteActivity::class.java))
        assertEquals("工作", delete.v<TextView>(R.id.tvType).text.toString())
        confirm(delete, DialogInterface.BUTTON_POSITIVE)
        waitFor { delete.isFinishing }
        assertEquals(0, io { db.outFitDao().findRecords() }.size)
        waitFor { grid.visibility != View.VISIBLE }
    }

    @Test
    fun thirdPageOpensArticlesAndVideos() {
        val main = main()
        tab(main, "资讯")
        listOf(R.id.ivTab1 to "日系穿搭", R.id.ivTab2 to "韩系穿搭", R.id.ivTab3 to "文艺穿搭", R.id.ivTab4 to "时尚穿搭", R.id.ivTab5 to "配饰穿搭")
            .forEach { (id, type) ->
                main.v<View>(id).performClick()
                assertEquals(type, started(MoreZiXunActivity::class.java).getStringExtra("type"))
            }
        val videos = main.v<RecyclerView>(R.id.rvList)
        waitFor { videos.childCount > 0 }
        assertEquals(tuijianlist[0].first, videos.getChildAt(0).v<TextView>(R.id.tvTitle).text.toString())
        videos.getChildAt(0).performClick()
        assertEquals(tuijianlist[0].third, started(BilibiliVideoList1Activity::class.java).getStringExtra("bVid"))
    }

    /**
     * Made visible so lists lay out, then settled so the first page's data can load.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get().also { settle() }

    /**
     * setClass retargets any given Intent to cls, so both recorded Intents and bare ones with
     * extras work.
     */
    private fun <A : Activity> launch(cls: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().visible().get().also { settle() }

    /**
     * A null Intent fails the class assert before it is returned.
     */
    private fun started(cls: Class<*>): Intent {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent
    }

    /**
     * The fragment currently shown in flContainer.
     */
    private fun page(main: FragmentActivity) = main.supportFragmentManager.findFragmentById(R.id.flContainer)

    /**
     * Takes child 1 of the content root as the tab bar and searches only inside it, so matching
     * text elsewhere on the page is not picked.
     */
    private fun tab(main: Activity, label: String) {
        val root = main.v<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        root.getChildAt(1).byText(label)!!.performClick()
        settle()
    }

    private fun <V : View> Activity.v(id: Int): V = findViewById<V>(id)!!

    private fun <V : View> View.v(id: Int): V = findViewById<V>(id)!!

    /**
     * Depth-first; returns the first TextView, or subclass, whose text equals the label exactly.
     */
    private fun View.byText(text: String): View? = when (this) {
        is TextView -> takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).byText(text) }
        else -> null
    }

    /**
     * Waits until the tvName texts of the attached rows equal names in order; waitFor fails the
     * test otherwise.
     */
    private fun assertRows(activity: Activity, names: List<String>) {
        val rv = activity.v<RecyclerView>(R.id.rvList)
        val shown = { (0 until rv.childCount).map { rv.getChildAt(it).v<TextView>(R.id.tvName).text.toString() } }
        waitFor { shown() == names }
    }

    /**
     * Answers the gallery Intent started by ivAddPic with an 8x8 PNG; its target class is not
     * checked.
     */
    private fun pickPhoto(activity: Activity) {
        activity.v<View>(R.id.ivAddPic).performClick()
        val file = File(app.cacheDir, "photo.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    private fun pickDate(activity: Activity, field: Int) {
        activity.v<View>(R.id.llSeletTime).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at 0, so 4 is May and the field must read 2024-05-06.
        dialog.updateDate(2024, 4, 6)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("2024-05-06", activity.v<TextView>(field).text.toString())
    }

    /**
     * ivSure opens the confirmation dialog, and the given button is pressed on the latest one.
     */
    private fun confirm(activity: Activity, button: Int) {
        activity.v<View>(R.id.ivSure).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        settle()
    }

    /**
     * Null when no toast has been shown or the toast has no view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.v<TextView>(android.R.id.message)?.text?.toString()

    private fun clothes(name: String, type: String, time: String) =
        ClothesBean(name = name, type = type, pinpai = "", size = "", price = "", time = time, cunfang = "", beizhu = "")

    /**
     * Gives each outfit a one-byte image so the chuandaimg field is not empty.
     */
    private fun outfit(changhe: String, time: String) =
        OutFitBean(chuandaimg = byteArrayOf(1), jijie = "春季", changhe = changhe, biaoqian = "", imglist = listOf(), beizhu = "", time = time)

    /**
     * Runs block on a new thread and waits for it; runCatching carries a thrown exception back,
     * and it is rethrown on the caller's thread.
     */
    private fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    /**
     * Ten rounds, 200 ms of looper time, with real sleeps so other threads can post results.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(5) }

    /**
     * Checks before each round and stops as soon as the condition holds; after 200 rounds it
     * asserts once more with a message.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue("condition not met in time", condition())
    }

}
