/*
 * Hosts three tabbed pages in a ViewPager2. The tab labels come from titles, and a
 * FragmentStateAdapter creates each page fragment on demand. TabLayoutMediator links the tab strip
 * and the pager, so selecting one moves the other.
 */
package com.example.module_hzd_host.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.module_hzd_host.databinding.FragmentFindBinding
import com.google.android.material.tabs.TabLayoutMediator

class FindFragment : Fragment() {
    private lateinit var binding: FragmentFindBinding
    private val titles = listOf("热门", "最新", "推荐")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFindBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vpCourse.adapter = object : FragmentStateAdapter(this) {
            // The page count follows titles, so any position past 1 falls to the else branch and
            // gets a TuiFragment.
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HotFragment()
                1 -> NewFragment()
                else -> TuiFragment()
            }
        }
        // This runs after the adapter is set because the mediator builds its tabs from the
        // adapter's item count; the callback labels tab n with titles[n].
        TabLayoutMediator(binding.stlCourse, binding.vpCourse) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
