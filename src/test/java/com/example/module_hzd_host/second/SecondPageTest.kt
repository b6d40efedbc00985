/*
 * Robolectric tests for the outfit second page, hosted in a bare AppCompatActivity, and for the
 * screens it opens: season tabs that list articles, the web screen, hairstyle video tabs, the
 * MoreZiXun lists and the video page. Each test builds its screens with Robolectric and pumps the
 * main looper through settle until a condition holds. It then checks the Intent that the shadow
 * application recorded for the next started activity. Expected values are read from the same
 * sources the screens use: the chuanda.json asset parsed with Gson, shishanglist, and each
 * hairstyle fragment's getZlList.
 */
package com.example.module_hzd_host.second

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.module_hzd_host.OutFitSecondPageFragment
import com.example.module_hzd_host.R
import com.example.module_hzd_host.activity.FaXingContainerActivity
import com.example.module_hzd_host.activity.MoreZiXunActivity
import com.example.module_hzd_host.bean.Chuanda_Bean
import com.example.module_hzd_host.data.shishanglist
import com.example.module_hzd_host.fragment.FindFragment
import com.example.module_hzd_host.fragment.HotFragment
import com.example.module_hzd_host.fragment.NewFragment
import com.example.module_hzd_host.fragment.TuiFragment
import com.example.module_hzd_host.widget.WebActivity
import com.fwlst.module_video.BilibiliVideoList1Activity
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.InputStreamReader
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SecondPageTest {
    /**
     * Shared application context; its shadow records every startActivity made by the screens under
     * test, which started reads back.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Advances the main looper 20 ms per round, with a short real sleep so other threads can post
     * results, and returns as soon as done is true; with the default done it runs all 100 rounds,
     * which is 2000 ms of looper time. It never fails on its own, so callers assert afterwards.
     */
    private fun settle(rounds: Int = 100, done: () -> Boolean = { false }) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(5)
        }
    }

    /**
     * Parses the asset into sections in file order; the tests use each section's sub list, whose
     * items carry name and url.
     */
    private fun sections() = Gson().fromJson(InputStreamReader(app.assets.open("chuanda.json")), Array<Chuanda_Bean>::class.java)

    /**
     * Non-null lookup, so a missing id throws at once instead of passing null along.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Reads tvTitle from each attached child only, so it lists the rows currently laid out, in
     * screen order, not the whole adapter.
     */
    private fun titles(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it).find<TextView>(R.id.tvTitle).text.toString() }

    /**
     * Consumes a recorded activity start and asserts its target class; it throws if no start was
     * recorded.
     */
    private fun started(cls: Class<*>): Intent = shadowOf(app).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }

    /**
     * The host is made visible so the RecyclerViews lay out, and commitNow ensures the fragment's
     * view exists before requireView.
     */
    private fun secondPage(): View {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        val page = OutFitSecondPageFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page.requireView()
    }

    @Test
    fun seasonTabShowsSectionArticles_tapOpensWeb() {
        val page = secondPage()
        val tabs = page.find<RecyclerView>(R.id.rvList2)
        val articles = page.find<RecyclerView>(R.id.rvList3)
        // Waits for the article list to fill before the tabs are used, so the first tab click
        // compares against a loaded list.
        settle { articles.childCount > 0 }
        val sections = sections()
        // Scrolls first because findViewByPosition returns null for a position that has no bound
        // view, then waits until that view exists.
        fun tab(i: Int): View {
            tabs.scrollToPosition(i)
            settle { tabs.layoutManager!!.findViewByPosition(i) != null }
            return tabs.layoutManager!!.findViewByPosition(i)!!
        }
        // Each season tab shows its own section's articles, in any order.
        for (i in 0..3) {
            tab(i).performClick()
            val names = sections[i].sub.map { it.name }.sorted()
            // Compared after sorting because row order is not checked; settle stops early once the
            // lists match, and the assert below reports a mismatch if they never do.
            settle { titles(articles).sorted() == names }
            assertEquals(names, titles(articles).sorted())
        }
        // After the loop tab 3 is the selected one, so its label is expected to be white.
        val tab = tab(3).find<TextView>(R.id.tvType)
        assertEquals("冬季穿搭", tab.text.toString())
        assertEquals(Color.WHITE, tab.currentTextColor)
        // single both finds the section item shown in the first row and requires its name to be
        // unique within section 3.
        val article = sections[3].sub.single { it.name == titles(articles)[0] }
        articles.getChildAt(0).performClick()
        val web = started(WebActivity::class.java)
        assertEquals(article.name, web.getStringExtra("name"))
        assertEquals(article.url, web.getStringExtra("url"))
    }

    @Test
    fun webShowsTitleAndLoadsUrl_backFinishes() {
        // Uses the first article of the first section as the page's title and address.
        val article = sections()[0].sub[0]
        val intent = Intent(app, WebActivity::class.java).putExtra("name", article.name).putExtra("url", article.url)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals(article.name, web.find<TextView>(R.id.tvTitle).text.toString())
        // lastLoadedUrl is the address the shadow WebView recorded from its last load call.
        assertEquals(article.url, shadowOf(web.find<WebView>(R.id.web)).lastLoadedUrl)
        web.find<View>(R.id.ivBack).performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun eachHairstyleTabOpensVideoThroughARouter() {
        // The Intent that tvTxt3 starts is replayed to build the hairstyle screen, so the screen
        // gets exactly what the page sent.
        secondPage().find<View>(R.id.tvTxt3).performClick()
        val intent = started(FaXingContainerActivity::class.java)
        val screen = Robolectric.buildActivity(FaXingContainerActivity::class.java, intent).setup().visible().get()
        val videos = screen.supportFragmentManager.findFragmentById(R.id.flContainer) as FindFragment
        val tabs = screen.find<TabLayout>(R.id.stl_course)
        // Tab i is paired with list i in the order Hot, New, Tui; the first item's url is expected
        // as the playListId extra.
        listOf(HotFragment.getZlList(), NewFragment.getZlList(), TuiFragment.getZlList()).forEachIndexed { i, list ->
            tabs.getTabAt(i)!!.view.performClick()
            var rows: RecyclerView? = null
            settle {
                // Looked up again on every round because the tab's child fragment and its list may
                // not exist until the tab is selected.
                rows = videos.childFragmentManager.findFragmentByTag("f$i")?.view?.findViewById(R.id.recyclerView)
                (rows?.childCount ?: 0) > 0
            }
            rows!!.getChildAt(0).performClick()
            assertEquals(list[0].url, started(BilibiliVideoList1Activity::class.java).getStringExtra("playListId"))
        }
    }

    @Test
    fun moreZiXunShowsSectionFourAndVideoGrid() {
        // Builds MoreZiXunActivity with a type extra and returns its rvList after waiting for at
        // least one row.
        fun open(type: String) = Robolectric.buildActivity(MoreZiXunActivity::class.java,
            Intent(app, MoreZiXunActivity::class.java).putExtra("type", type)).setup().visible().get()
            .find<RecyclerView>(R.id.rvList).also { rv -> settle { rv.childCount > 0 } }
        val articles = open("日系穿搭")
        val sub = sections()[4].sub
        // For "日系穿搭" the rows must equal section 4's names in the same order, unlike the season
        // tabs.
        assertEquals(sub.map { it.name }, titles(articles))
        articles.getChildAt(0).performClick()
        assertEquals(sub[0].url, started(WebActivity::class.java).getStringExtra("url"))

        // For "时尚穿搭" the list is a grid of shishanglist entries, where first is the shown title
        // and third is the bVid sent on tap.
        val grid = open("时尚穿搭")
        assertTrue(grid.layoutManager is GridLayoutManager)
        val shown = titles(grid)
        assertTrue(shown.all { t -> shishanglist.any { it.first == t } })
        grid.getChildAt(0).performClick()
        assertEquals(shishanglist.single { it.first == shown[0] }.third,
            started(BilibiliVideoList1Activity::class.java).getStringExtra("bVid"))
    }

    @Test
    fun bVidAndPlayListIdShowTheSameVideoPage() {
        // Builds the video page with a single extra and returns the address its WebView loaded.
        fun loaded(key: String, value: String) = shadowOf(Robolectric.buildActivity(BilibiliVideoList1Activity::class.java,
            Intent(app, BilibiliVideoList1Activity::class.java).putExtra(key, value)).setup().get()
            .find<WebView>(R.id.web)).lastLoadedUrl
        assertEquals("https://www.bilibili.com/video/BV11q4y1p72X", loaded("bVid", "BV11q4y1p72X"))
        // A playListId of "bilibili_" plus the id must load the same address as the bare id passed
        // as bVid.
        assertEquals(loaded("bVid", "BV11q4y1p72X"), loaded("playListId", "bilibili_BV11q4y1p72X"))
    }
}
