/*
 * Builds a three-tab screen in code. A weighted container fills the space above a row of
 * equal-width text tabs, and each tab click swaps its own page's fragment into that container and
 * recolours the tabs.
 */
package com.example.module_hzd_host

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class MainActivity : AppCompatActivity() {
    /**
     * These are constructor references, so each showPage call creates a new fragment. The tab at
     * position i shows pages[i], so the tab labels and this list must stay in the same order.
     */
    private val pages = listOf<() -> Fragment>(::OutFitHomePageFragment, ::OutFitSecondPageFragment, ::OutFitThirdPageFragment)
    private val tabs = mutableListOf<TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = LinearLayout(this)
        listOf("衣橱", "穿搭", "资讯").forEachIndexed { i, label ->
            val tab = TextView(this)
            tab.text = label
            tab.textSize = 16f
            tab.gravity = Gravity.CENTER
            tab.setPadding(0, 30, 0, 30)
            tab.setOnClickListener { showPage(i) }
            tabs.add(tab)
            bar.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        // showPage's replace targets this container's id. Height 0 with weight 1 gives it all the
        // height the tab bar leaves.
        root.addView(FrameLayout(this).apply { id = R.id.flContainer }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(bar)
        setContentView(root)
        // Runs after every tab is in the list, so the first colouring reaches all three tabs.
        showPage(0)
    }

    private fun showPage(index: Int) {
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, pages[index]()).commit()
        // Only the tab at index turns purple; every other tab is grey.
        tabs.forEachIndexed { i, tab -> tab.setTextColor(Color.parseColor(if (i == index) "#9547FD" else "#666666")) }
    }
}
