/*
 * Shows a list of outfit content chosen by the "type" string in the launching intent, which also
 * becomes the screen title. Three type values load a bundled JSON asset and list the sub-entries
 * of one fixed index, and tapping a row opens a web page. Two other values show a shuffled
 * two-column grid of in-memory triples, and tapping a cell opens a video screen. Each path builds
 * a BindViewAdapterConfig with bind and click callbacks, creates a matching adapter, submits the
 * data and passes both to bindAdapter, which applies the config to the RecyclerView. A type that
 * matches no branch leaves the list without an adapter.
 */
package com.example.module_hzd_host.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_hzd_host.bean.Chuanda_Bean
import com.example.module_hzd_host.data.headlist
import com.example.module_hzd_host.data.namelist
import com.example.module_hzd_host.data.shipinglist
import com.example.module_hzd_host.data.shishanglist
import com.example.module_hzd_host.databinding.ActivityMoreZixunBinding
import com.example.module_hzd_host.databinding.ItemClothesStyle8Binding
import com.example.module_hzd_host.databinding.ItemYikaoStyle4Binding
import com.example.module_hzd_host.utils.GlideRoundTransform
import com.example.module_hzd_host.widget.WebActivity
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.adapter.BindViewAdapterConfig
import com.fwlst.lib_base.adapter.DefaultDiffCallback
import com.fwlst.lib_base.adapter.ViewBindAdapter
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.AdUtils
import com.fwlst.module_video.BilibiliVideoList1Activity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader

class MoreZiXunActivity : BaseMvvmActivity<ActivityMoreZixunBinding, BaseViewModel>() {
    override fun initLayout(): Int = R.layout.activity_more_zixun

    override fun initBR(): Int {
        return 0
    }
    /**
     * Holds the whole parsed JSON list once getdata has run; only the three JSON-backed types fill
     * it, and it stays empty otherwise.
     */
    private var list : List<Chuanda_Bean> = mutableListOf()
    override fun initView() {

        binding.ivBack.setOnClickListener { finish() }
        // The extra may be null when the launcher did not set it; then no branch below matches and
        // nothing is bound.
        val stringExtra = intent.getStringExtra("type")
        binding.tvTitle.setText(stringExtra)

        // The first three branches show the JSON entry at index 4, 5 or 6; the last two build
        // their own grid from shuffled copies of in-memory lists.
        when(stringExtra){
            "日系穿搭"->{
                getdata(4)
            }
            "韩系穿搭"->{
                getdata(5)
            }
            "文艺穿搭"->{
                getdata(6)
            }
            "时尚穿搭"->{
                val rvList = binding.rvList
                // shuffled gives a new random order on each screen open, so the grid order differs
                // between visits.
                val data = shishanglist.shuffled().toMutableList()
                val config = BindViewAdapterConfig<ItemClothesStyle8Binding, Triple<String, String, String>>()
                config.layoutManger = GridLayoutManager(this@MoreZiXunActivity,2)
                config.onBindView { viewBinding, item, pos ->
                    Glide.with(viewBinding.ivPic.context).load(item.second).transform(GlideRoundTransform(this@MoreZiXunActivity)).into(viewBinding.ivPic)
                    viewBinding.tvTitle.text = item.first
                    // The avatar and author name are picked at random on every bind, so they
                    // change when a cell scrolls off and is bound again.
                    viewBinding.ivHead.setImageResource(headlist.shuffled().first())
                    viewBinding.tvName.text = namelist.shuffled().first()
                    // The liked flag lives in this bind's closure, so it starts false every time
                    // the cell is bound and is not stored per item.
                    var type = false
                    viewBinding.ivLove.setOnClickListener {
                        type= !type
                        if(type){
                            viewBinding.ivLove.setImageResource(R.mipmap.a_gj_23)
                        }else{
                            viewBinding.ivLove.setImageResource(R.mipmap.a_gj_22)
                        }

                    }
                    // Picks a random value from 10 to 20 inclusive; for example, 14 is shown as
                    // "14k".
                    viewBinding.tvNum.text = ((10..20).shuffled().first()).toString() + "k"
                }
                config.onItemClick { viewBinding, item, pos ->
                    AdUtils.checkFunction(this@MoreZiXunActivity){
                        val intent = Intent(this@MoreZiXunActivity, BilibiliVideoList1Activity::class.java)
                        intent.putExtra("bVid",item.third)
                        startActivity(intent)
                    }

                }
                // The list is submitted before bindAdapter attaches the adapter to the
                // RecyclerView.
                val adapter = ClothesBindAdapter(rvList, config, DefaultDiffCallback())
                adapter.submitList(data)
                bindAdapter(rvList, adapter, config)
            }
            "配饰穿搭"->{
                // Same grid setup as the branch above, but built from shipinglist instead of
                // shishanglist.
                val rvList = binding.rvList
                val data = shipinglist.shuffled().toMutableList()
                val config = BindViewAdapterConfig<ItemClothesStyle8Binding, Triple<String, String, String>>()
                config.layoutManger = GridLayoutManager(this@MoreZiXunActivity,2)
                config.onBindView { viewBinding, item, pos ->
                    Glide.with(viewBinding.ivPic.context).load(item.second).transform(GlideRoundTransform(this@MoreZiXunActivity)).into(viewBinding.ivPic)
                    viewBinding.tvTitle.text = item.first
                    viewBinding.ivHead.setImageResource(headlist.shuffled().first())
                    viewBinding.tvName.text = namelist.shuffled().first()
                    var type = false
                    viewBinding.ivLove.setOnClickListener {
                        type= !type
                        if(type){
                            viewBinding.ivLove.setImageResource(R.mipmap.a_gj_23)
                        }else{
                            viewBinding.ivLove.setImageResource(R.mipmap.a_gj_22)
                        }

                    }
                    viewBinding.tvNum.text = ((10..20).shuffled().first()).toString() + "k"
                }
                config.onItemClick { viewBinding, item, pos ->
                    AdUtils.checkFunction(this@MoreZiXunActivity) {
                        val intent =
                            Intent(this@MoreZiXunActivity, BilibiliVideoList1Activity::class.java)
                        intent.putExtra("bVid", item.third)
                        startActivity(intent)
                    }

                }
                val adapter = ClothesBindAdapter(rvList, config, DefaultDiffCallback())
                adapter.submitList(data)
                bindAdapter(rvList, adapter, config)
            }
        }

    }

    /**
     * Reads chuanda.json from assets, parses it into Chuanda_Bean entries and lists the sub
     * entries of the entry at index pos. pos must be below the parsed list's size, or list.get
     * throws IndexOutOfBoundsException; the callers pass 4, 5 and 6, so the asset must hold at
     * least seven entries.
     */
    private fun getdata(pos: Int){
        val stringBuilder = StringBuilder()

        try {
            val assets = resources.assets
            val inputStream = assets.open("chuanda.json")
            val inputStreamReader: Reader = InputStreamReader(inputStream)
            val reader = BufferedReader(inputStreamReader)
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            reader.close()
            inputStreamReader.close()
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val jsonString = stringBuilder.toString()

        // The anonymous TypeToken subclass keeps the generic List<Chuanda_Bean> type, so Gson
        // builds typed elements rather than raw maps.
        val mapBeanListType = object : TypeToken<List<Chuanda_Bean>>() {}
        val fromJson : List<Chuanda_Bean> = Gson().fromJson(jsonString, mapBeanListType.getType())
        list = fromJson
        val rvList = binding.rvList
        val sub = list.get(pos).sub
        // No layout manager is set on this config here, so bindAdapter uses a LinearLayoutManager
        // whenever config.layoutManger is null.
        val config = BindViewAdapterConfig<ItemYikaoStyle4Binding, Chuanda_Bean.SubBean>()
        config.onBindView { viewBinding, item, position ->
            Glide.with(viewBinding.ivPic.context).load(item.img).transform(GlideRoundTransform(this@MoreZiXunActivity,10)).into(viewBinding.ivPic)
            viewBinding.tvTitle.text = item.name
            // Picks a random count from 4 to 9 with shuffled().last(); for example, 7 is shown as
            // "7k" followed by the fixed suffix.
            viewBinding.tvNum.text = "${(4..9).shuffled().last()}k人已浏览"
        }
        config.onItemClick { viewBinding, item, position ->
            AdUtils.checkFunction(this@MoreZiXunActivity){
                // WebActivity receives the entry's name and url under the keys "name" and "url".
                val bundle = Bundle().apply {
                    putString("name", item.name)
                    putString("url", item.url)
                }
                this@MoreZiXunActivity.navigateToWithBundle(
                    WebActivity::class.java,bundle
                )
            }
        }
        val adapter = SubBindAdapter(rvList, config, DefaultDiffCallback())
        // A null sub list leaves the adapter empty, but it is still attached below.
        if (sub != null) {
            adapter.submitList(sub)
        }
        bindAdapter(rvList, adapter, config)
    }

    // Applies the config's decoration, layout manager, header and footer and attaches the adapter
    private fun bindAdapter(
        rvList: RecyclerView,
        adapter: ViewBindAdapter<*, *>,
        config: BindViewAdapterConfig<*, *>
    ) {
        val itemDecoration = config.itemDecoration
        if (itemDecoration != null) {
            // Only the decoration at index 0 is removed before the new one is added, so repeated
            // calls on the same RecyclerView keep one decoration instead of stacking offsets.
            if (rvList.itemDecorationCount > 0) {
                rvList.removeItemDecoration(rvList.getItemDecorationAt(0))
            }
            rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Defers to the config's lambda, which fills outRect to set the spacing around
                    // each child.
                    itemDecoration.invoke(outRect, view, parent, state)
                }
            })
        }
        rvList.layoutManager = config.layoutManger ?: LinearLayoutManager(rvList.context)
        rvList.adapter = adapter
        val headerViewBinding = config.headerViewBinding
        // Adding a header makes the adapters' onBindViewHolder shift every row position down by
        // one to find the data item.
        if (headerViewBinding != null) {
            adapter.addHeader(headerViewBinding)
        }
        val footerViewBinding = config.footerViewBinding
        if (footerViewBinding != null) {
            adapter.addFooter(footerViewBinding)
        }
    }

}
