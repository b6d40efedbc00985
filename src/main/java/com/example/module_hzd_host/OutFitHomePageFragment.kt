/*
 * Builds an outfit home screen. A banner and two tab images open other screens, and a horizontal
 * strip of category images opens a details screen. A second horizontal strip of text tabs chooses
 * which outfit type fills a three-column grid. Most taps go through AdUtils.checkFunction first,
 * but opening an outfit from the grid does not. The selected tab index is shared state: the
 * text-tab adapter reads it for styling, and ShuXinFun reads it to query the model, which each tab
 * tap and every onResume restart.
 */
package com.example.module_hzd_host

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.module_hzd_host.activity.AddOutFitPageActivity
import com.example.module_hzd_host.activity.ClothesDetailsActivity
import com.example.module_hzd_host.activity.OutFitDeleteActivity
import com.example.module_hzd_host.activity.WeatherContainerActivity
import com.example.module_hzd_host.data.cdtablist2
import com.example.module_hzd_host.data.tablist
import com.example.module_hzd_host.databinding.FragmentOutfitHomepageBinding
import com.example.module_hzd_host.databinding.ItemClothesStyle1Binding
import com.example.module_hzd_host.databinding.ItemClothesStyle4Binding
import com.example.module_hzd_host.databinding.ItemClothesStyle5Binding
import com.example.module_hzd_host.db.OutFitBean
import com.example.module_hzd_host.db.OutFitModel
import com.example.module_hzd_host.utils.GlideRoundTransform
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.fwlst.lib_base.adapter.ViewBindAdapter
import com.fwlst.lib_base.adapter.bindAdapter
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.AdUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OutFitHomePageFragment : BaseMvvmFragment<FragmentOutfitHomepageBinding, BaseViewModel>() {
    /**
     * Position in cdtablist2 of the selected text tab; starting at 0 means the first tab is
     * highlighted and queried on first resume.
     */
    private var index = 0
    private var adapter: ViewBindAdapter<String, ItemClothesStyle4Binding>? = null
    var adapter2: ViewBindAdapter<OutFitBean, ItemClothesStyle5Binding>? = null
    /**
     * Holds the running collection so ShuXinFun can cancel it before starting another; null until
     * the first call.
     */
    private var job: Job? = null

    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first touched
     * inside ShuXinFun's coroutine.
     */
    private val model: OutFitModel by lazy {
        OutFitModel(requireContext())
    }

    override fun initLayout() = R.layout.fragment_outfit_homepage
    override fun initBR() = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.ivBanner.setOnClickListener {
            AdUtils.checkFunction(requireContext()){
                navigateTo(WeatherContainerActivity::class.java)
            }
        }
        binding.ivTab1.setOnClickListener {
            AdUtils.checkFunction(requireContext()){
                var bundle = Bundle()
                bundle.putString("type","上装")
                navigateToWithBundle(ClothesDetailsActivity::class.java, bundle)
            }
        }
        binding.ivTab2.setOnClickListener {
            AdUtils.checkFunction(requireContext()){
                var bundle = Bundle()
                bundle.putString("type","下装")
                navigateToWithBundle(ClothesDetailsActivity::class.java, bundle)
            }
        }
        // Each tablist pair supplies a drawable id (first) for the image and a type string
        // (second) sent under the same "type" key the two tab images use.
        binding.rvList.bindAdapter<Pair<Int, String>, ItemClothesStyle1Binding>(tablist.toMutableList()) {
            layoutManger = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            onBindView { itemViewHolder, itemData, i ->
                itemViewHolder.ivPic.setImageResource(itemData.first)
            }
            onItemClick { itemViewHolder, itemData, i ->
                AdUtils.checkFunction(requireContext()){
                    var bundle = Bundle()
                    bundle.putString("type",itemData.second)
                    navigateToWithBundle(ClothesDetailsActivity::class.java, bundle)
                }
            }
        }
        adapter = binding.rvList2.bindAdapter<String, ItemClothesStyle4Binding>(cdtablist2) {
            layoutManger = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            onBindView { itemViewHolder, itemData, i ->

                if(i==index){
                    itemViewHolder.tvType.setBackgroundResource(R.mipmap.a_sy_7)
                    itemViewHolder.tvType.setTextColor(Color.parseColor("#9547FD"))
                }else{
                    itemViewHolder.tvType.setBackgroundResource(0)
                    itemViewHolder.tvType.setTextColor(Color.parseColor("#666666"))
                }

                itemViewHolder.tvType.text = itemData
            }
            // index changes before the full refresh so rebinding moves the highlight from the old
            // tab to the tapped one, then the grid is reloaded for it.
            onItemClick { itemViewHolder, itemData, i ->
                index = i
                adapter?.notifyDataSetChanged()
                ShuXinFun()
            }
        }

        // Starts with no items; the grid is filled only by submitList in ShuXinFun.
        adapter2 = binding.rvList3.bindAdapter<OutFitBean, ItemClothesStyle5Binding> {
            layoutManger = GridLayoutManager(requireContext(), 3)
            onBindView { itemViewHolder, itemData, i ->
                Glide.with(itemViewHolder.ivPic.context)
                    .load(itemData.chuandaimg)
                    .transform(GlideRoundTransform(requireContext()))
                    .into(itemViewHolder.ivPic)
            }
            onItemClick { itemViewHolder, itemData, i ->
                var bundle = Bundle()
                // The whole bean travels as a Serializable extra under "bean", with no ad check on
                // this path.
                bundle.putSerializable("bean",itemData)
                navigateToWithBundle(OutFitDeleteActivity::class.java,bundle)
            }
        }

        binding.ivAdd2.setOnClickListener {
            AdUtils.checkFunction(requireContext()){
                navigateTo(AddOutFitPageActivity::class.java)
            }
        }
    }

    /**
     * Loads outfits for the selected tab off the main thread. An empty result hides the grid but
     * leaves the previous list in adapter2. The earlier tab's collection is cancelled, so only the
     * selected tab answers when the table changes.
     */
    private fun ShuXinFun() {
        job?.cancel()
        job = lifecycleScope.launch(Dispatchers.IO) {
            // The tab's own label is the type value queried; if the model returns null, the safe
            // call skips collecting and the grid keeps whatever it showed.
            var jh = model.FindWithTypeFun(cdtablist2[index])
            jh?.collect {
                // Collection runs on IO, so view and adapter updates are switched to the main
                // thread.
                withContext(Dispatchers.Main) {
                    if (it.isNotEmpty()) {
                        binding.rvList3.show()
                        adapter2?.submitList(it)
                    } else {
                        binding.rvList3.hide()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // initView never calls ShuXinFun, so this is also what loads the grid the first time the
        // fragment appears.
        ShuXinFun()
    }
}
