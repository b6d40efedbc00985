/*
 * Robolectric tests of three list adapters. SubBindAdapter and CurrentWeatherBindAdapter each get
 * one header, one footer and two items. Each must then order its view types as header, item, item,
 * footer, and must bind and click the second item at adapter position 2. The bindAdapter extension
 * must attach its adapter and create one row per item after a layout pass. rv and plain are
 * rebuilt for each test, as JUnit 4 makes a new instance for each test method.
 */
package com.fwlst.lib_base

import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.example.module_hzd_host.activity.SubBindAdapter
import com.example.module_hzd_host.bean.Chuanda_Bean
import com.example.module_hzd_host.databinding.ItemYikaoStyle4Binding
import com.example.module_hzd_host.fragment.CurrentWeatherBindAdapter
import com.fwlst.lib_base.adapter.BindViewAdapterConfig
import com.fwlst.lib_base.adapter.DefaultDiffCallback
import com.fwlst.lib_base.adapter.bindAdapter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig as CoreConfig

@RunWith(RobolectricTestRunner::class)
class AdapterRulesTest {
    /**
     * Without a layout manager, the layout pass in the last test would create no rows.
     */
    private val rv = RecyclerView(ApplicationProvider.getApplicationContext()).apply { layoutManager = LinearLayoutManager(context) }
    /**
     * Each call to root builds a new empty View, used as the header and footer content.
     */
    private val plain = ViewBinding { View(rv.context) }

    @Test
    fun subBindAdapterPutsHeaderFirstFooterLastAndShiftsItems() {
        val clicks = mutableListOf<Pair<String?, Int>>()
        val config = BindViewAdapterConfig<ItemYikaoStyle4Binding, Chuanda_Bean.SubBean>()
        config.onBindView { vb, item, _ -> vb.tvTitle.text = item.name }
        config.onItemClick { _, item, pos -> clicks += item.name to pos }
        val adapter = SubBindAdapter(rv, config, DefaultDiffCallback())
        adapter.addHeader(plain)
        adapter.addFooter(plain)
        adapter.submitList(listOf("a", "b").map { Gson().fromJson("{\"name\":\"$it\"}", Chuanda_Bean.SubBean::class.java) })

        // Adapter positions 0 to 3 hold the header, two items and the footer, so data index i sits
        // at adapter position i + 1.
        with(adapter) { assertEquals(listOf(typeHeader, typeNormal, typeNormal, typeFooter), (0..3).map(::getItemViewType)) }
        val holder = adapter.createViewHolder(rv, adapter.typeNormal)
        // Position 2 less the one header is data index 1, so the title must read b and the click
        // must report index 1, not 2.
        adapter.bindViewHolder(holder, 2)
        holder.itemView.performClick()
        assertEquals("b", ItemYikaoStyle4Binding.bind(holder.itemView).tvTitle.text.toString())
        assertEquals(listOf("b" to 1), clicks)
    }

    @Test
    fun currentWeatherAdapterPutsHeaderFirstFooterLastAndShiftsItems() {
        val seen = mutableListOf<Pair<Any?, Int>>()
        val config = CoreConfig()
        config.bindView = { _, item, pos -> seen += item to pos }
        // Both callbacks append to the same list, so one bind plus one click must leave two equal
        // entries for the second triple at index 1.
        config.mOnItemClick = { _, item, pos -> seen += item to pos }
        val adapter = CurrentWeatherBindAdapter(rv, config, false, DefaultDiffCallback())
        adapter.addHeader(plain)
        adapter.addFooter(plain)
        adapter.submitList(listOf(Triple("湿度", "40%", 1), Triple("风", "3级", 2)))

        with(adapter) { assertEquals(listOf(getTypeHeader(), getTypeNormal(), getTypeNormal(), getTypeFooter()), (0..3).map(::getItemViewType)) }
        val holder = adapter.createViewHolder(rv, adapter.getTypeNormal())
        adapter.bindViewHolder(holder, 2)
        holder.itemView.performClick()
        val second = Triple("风", "3级", 2) to 1
        assertEquals(listOf(second, second), seen)
    }

    @Test
    fun bindAdapterAttachesAnAdapterThatBindsAndClicksTheRightItem() {
        var clicked: Pair<String, Int>? = null
        val adapter = rv.bindAdapter<String, ItemYikaoStyle4Binding>(listOf("x", "y")) {
            onBindView { vb, item, _ -> vb.tvTitle.text = item }
            onItemClick { _, item, pos -> clicked = item to pos }
        }
        // Exact specs of 480 by 4000 pixels give a tall list, and the measure and layout pass is
        // what creates the child rows.
        rv.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 4000)

        assertSame(adapter, rv.adapter)
        // Two children means the extension adds no header or footer rows.
        assertEquals(2, rv.childCount)
        rv.getChildAt(1).performClick()
        assertEquals("y" to 1, clicked)
        assertEquals("y", ItemYikaoStyle4Binding.bind(rv.getChildAt(1)).tvTitle.text.toString())
    }
}
