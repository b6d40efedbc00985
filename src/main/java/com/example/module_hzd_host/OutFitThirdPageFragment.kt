/*
 * The third main page. Five category tiles each open the more-articles screen for their category,
 * and a two-column grid of recommended items opens a video list. Both click actions are passed as
 * blocks to AdUtils.checkFunction rather than run directly.
 */
package com.example.module_hzd_host

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.example.module_hzd_host.activity.MoreZiXunActivity
import com.example.module_hzd_host.data.tuijianlist
import com.example.module_hzd_host.databinding.FragmentOutfitThirdpageBinding
import com.example.module_hzd_host.databinding.ItemClothesStyle10Binding
import com.example.module_hzd_host.utils.GlideRoundTransform
import com.fwlst.lib_base.adapter.bindAdapter
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.AdUtils
import com.fwlst.module_video.BilibiliVideoList1Activity

class OutFitThirdPageFragment : BaseMvvmFragment<FragmentOutfitThirdpageBinding, BaseViewModel>() {
    override fun initLayout() = R.layout.fragment_outfit_thirdpage
    override fun initBR() = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Pairs each tile view with the category text it sends to MoreZiXunActivity in a bundle
        // under the key "type".
        listOf(
            binding.ivTab1 to "日系穿搭",
            binding.ivTab2 to "韩系穿搭",
            binding.ivTab3 to "文艺穿搭",
            binding.ivTab4 to "时尚穿搭",
            binding.ivTab5 to "配饰穿搭"
        ).forEach { (tab, type) ->
            tab.setOnClickListener {
                AdUtils.checkFunction(requireContext()) {
                    val bundle = Bundle()
                    bundle.putString("type", type)
                    navigateToWithBundle(MoreZiXunActivity::class.java, bundle)
                }
            }
        }
        // Each tuijianlist entry is a Triple used as (title, image source, video id). The first
        // value fills tvTitle, the second is loaded into ivPic, and the third is sent on click.
        binding.rvList.bindAdapter<Triple<String, String, String>, ItemClothesStyle10Binding>(tuijianlist) {
            // A span count of 2 lays out the items two per row.
            layoutManger = GridLayoutManager(requireContext(), 2)
            // Glide loads into the item's own ImageView with a rounded transform. Recycled rows
            // get a new load each time they are bound.
            onBindView { itemViewHolder, itemData, i ->
                Glide.with(itemViewHolder.ivPic.context)
                    .load(itemData.second)
                    .transform(GlideRoundTransform(requireContext()))
                    .into(itemViewHolder.ivPic)
                itemViewHolder.tvTitle.text = itemData.first
            }
            onItemClick { itemViewHolder, itemData, i ->
                AdUtils.checkFunction(requireContext()) {
                    // The clicked item's third value goes to the video list as the "bVid" extra.
                    startActivity(Intent(requireContext(), BilibiliVideoList1Activity::class.java).putExtra("bVid", itemData.third))
                }
            }
        }
    }
}
