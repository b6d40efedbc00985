/*
 * Builds a fragment whose buttons and image tabs open camera, photo-editing and routed screens,
 * and whose two lists show four season tabs and the article cards for the chosen tab. All click
 * handlers except tvTxt3's run their action only through AdUtils.checkFunction. A tab click goes
 * into getdata, which re-reads chuanda.json, shuffles the chosen entry's sub list and submits it
 * to the second adapter. The field index tells the tab binder which row to highlight. The field
 * type carries the camera mode from a click handler into the callback of applyCameraPermission, so
 * it must be set before that method runs.
 */
package com.example.module_hzd_host

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jalreto.lib_koutu.activity.PhotoHandleActivity
import com.example.module_hzd_host.activity.FaXingContainerActivity
import com.example.module_hzd_host.bean.Chuanda_Bean
import com.example.module_hzd_host.databinding.FragmentOutfitSecondpageBinding
import com.example.module_hzd_host.databinding.ItemClothesStyle7Binding
import com.example.module_hzd_host.databinding.ItemClothesStyle9Binding
import com.example.module_hzd_host.utils.FileUtil
import com.example.module_hzd_host.utils.GlideRoundTransform
import com.example.module_hzd_host.widget.WebActivity
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.module_faxing_pqh.hairstyle.CameraActivity
import com.fwlst.lib_base.adapter.ViewBindAdapter
import com.fwlst.lib_base.adapter.bindAdapter
import com.fwlst.lib_base.fragment.BaseMvvmFragment
import com.fwlst.lib_base.model.BaseViewModel
import com.fwlst.lib_base.utils.AdUtils
import com.fwlst.lib_base.utils.JtXXPermissions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.module.pictureedit.ui.PhotoCartongActivity
import com.xinlan.imageeditlibrarys.editimage.EditImageActivity

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Collections

class OutFitSecondPageFragment : BaseMvvmFragment<FragmentOutfitSecondpageBinding, BaseViewModel>() {
    /**
     * Kept as a field so the tab click handler can call notifyDataSetChanged on this same adapter.
     */
    private var adapter: ViewBindAdapter<String, ItemClothesStyle7Binding>? = null
    /**
     * Created without initial data, so the card list stays empty until getdata calls submitList.
     */
    private var adapter2: ViewBindAdapter<Chuanda_Bean.SubBean, ItemClothesStyle9Binding>? = null
    /**
     * Starts at 0 to match the first getdata(0) call, so the first tab is highlighted on first
     * display.
     */
    private var index: Int = 0
    /**
     * Stays 0 until a camera button is clicked. In the permission callback, 1 opens CameraActivity
     * plainly and any other value adds extra_type 2.
     */
    private var type = 0

    private val tablist: List<String> = mutableListOf("春季穿搭", "夏季穿搭", "秋季穿搭", "冬季穿搭")
    /**
     * Replaced with a freshly parsed list on every getdata call, so nothing survives from an
     * earlier tab.
     */
    private var list: MutableList<Chuanda_Bean> = ArrayList()
    /**
     * Holds the same list object as list[position].sub, already shuffled, not a separate list.
     */
    private var sub: MutableList<Chuanda_Bean.SubBean> = ArrayList()

    override fun initLayout(): Int = R.layout.fragment_outfit_secondpage

    override fun initBR(): Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // type is written inside the gated lambda, so it changes only when checkFunction actually
        // runs the block.
        binding.tvTxt1.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                type = 1
                applyCameraPermission()
            }
        }
        binding.tvTxt2.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                type = 2
                applyCameraPermission()
            }
        }
        binding.tvTxt3.setOnClickListener {
            navigateTo(FaXingContainerActivity::class.java)
        }
        // Gallery permission comes first, then a picker fixed at exactly one photo, so data[0]
        // always exists when the listener runs.
        binding.tvTxt4.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                JtXXPermissions.requestGallery(requireContext()) {
                    PhotoSelectorBuilder.builder(activity)
                        .mode(PhotoConfig.Mode.PHOTO)
                        .minCount(1)
                        .maxCount(1)
                        .listener { data ->
                            EditImageActivity.start(activity, data[0].targetPath, FileUtil.getImageOutputPath(context), null, 0, 1)
                        }
                }
            }
        }

        // ivTab1 and ivTab2 open the same route and differ only in the start int, 1 against 4.
        binding.ivTab1.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                ARouter.getInstance().build("/hpLaoZhaoPian/route/HpLaoZhaoPianEditActivity")
                    .withInt("start", 1)
                    .navigation()
            }
        }
        binding.ivTab2.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                ARouter.getInstance().build("/hpLaoZhaoPian/route/HpLaoZhaoPianEditActivity")
                    .withInt("start", 4)
                    .navigation()
            }
        }
        binding.ivTab3.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                JtXXPermissions.requestGallery(requireContext()) {
                    // This picker passes the selection's path, while the tvTxt4 and ivTab4 pickers
                    // pass targetPath.
                    PhotoSelectorBuilder.builder(mContext)
                        .mode(PhotoConfig.Mode.PHOTO)
                        .maxCount(1)
                        .minCount(1)
                        .listener { data ->
                            val path = data[0].path
                            startActivity(Intent(requireContext(), PhotoCartongActivity::class.java).putExtra("path", path))
                        }
                }
            }
        }
        binding.ivTab4.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                JtXXPermissions.requestGallery(requireContext()) {
                    PhotoSelectorBuilder.builder(requireActivity())
                        .mode(PhotoConfig.Mode.PHOTO)
                        .maxCount(1)
                        .minCount(1)
                        .listener { data ->
                            val intent = Intent(mContext, PhotoHandleActivity::class.java)
                            intent.putExtra("path", data[0].targetPath)
                            requireContext().startActivity(intent)
                        }
                }
            }
        }
        // Every bind compares the row position with index, so the highlight follows index after
        // any full refresh.
        adapter = binding.rvList2.bindAdapter<String, ItemClothesStyle7Binding>(tablist) {
            layoutManger = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            onBindView { itemViewHolder, itemData, position ->
                if (position == index) {
                    itemViewHolder.tvType.setBackgroundResource(R.mipmap.a_cd_8)
                    itemViewHolder.tvType.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    itemViewHolder.tvType.setBackgroundResource(R.mipmap.a_cd_7)
                    itemViewHolder.tvType.setTextColor(Color.parseColor("#333333"))
                }
                itemViewHolder.tvType.text = itemData
            }
            // index is set before the refresh so the rebind sees the new value. For example,
            // tapping the third tab sets index to 2, loads entry 2's articles, then redraws all
            // four tabs with only position 2 given a_cd_8 and white text.
            onItemClick { itemViewHolder, item, position ->
                index = position
                getdata(position)
                adapter?.notifyDataSetChanged()
            }
        }

        adapter2 = binding.rvList3.bindAdapter<Chuanda_Bean.SubBean, ItemClothesStyle9Binding> {
            onBindView { itemViewHolder, itemData, position ->
                Glide.with(itemViewHolder.ivPic.context)
                    .load(itemData.img)
                    .transform(GlideRoundTransform(requireContext(), 10))
                    .into(itemViewHolder.ivPic)
                itemViewHolder.tvTitle.text = itemData.name
            }
            // Sends the tapped card's name and url to WebActivity in a Bundle, but only after the
            // checkFunction gate.
            onItemClick { itemViewHolder, item, position ->
                AdUtils.checkFunction(requireContext()) {
                    navigateToWithBundle(WebActivity::class.java, Bundle().apply {
                        putString("name", item.name)
                        putString("url", item.url)
                    })
                }
            }
        }
        // The first load shows the first tab's articles, in line with index starting at 0.
        getdata(0)
    }

    /**
     * The parameter is the tab position; this method never reads
     * or changes the camera mode set by the click handlers.
     */
    private fun getdata(position: Int) {
        // readLine drops line breaks, so the lines are joined without newlines before the JSON is
        // parsed.
        val bigString = StringBuilder()
        try {
            val inputStream: InputStream = resources.assets.open("chuanda.json")
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            var line: String?
            while ((bufferedReader.readLine().also { line = it }) != null) {
                bigString.append(line)
            }
            bufferedReader.close()
            inputStreamReader.close()
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val json = bigString.toString()
        // The anonymous TypeToken subclass keeps the generic ArrayList<Chuanda_Bean> type, which
        // erasure would otherwise lose, so Gson can build Chuanda_Bean elements.
        val type1 = object : TypeToken<ArrayList<Chuanda_Bean>>() {}.type
        list = Gson().fromJson(json, type1)
        // Only the chosen season's articles are shuffled, so `position` still picks that season.
        Collections.shuffle(list[position].sub)
        // `position` comes from a 0–3 tab, so chuanda.json must parse to at least four
        // entries or this index throws.
        sub = list[position].sub
        // Each tab position from 0 to 3 reaches a branch that submits sub, while any other value
        // submits nothing.
        when (position) {
            0, 2 -> {
                adapter2?.submitList(sub)
            }
            1, 3 -> {
                adapter2?.submitList(sub)
            }
        }
    }

    private fun applyCameraPermission() {
        // Picks the permission list by SDK level. Both lists ask for image reading and the camera.
        val permissions: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
        } else {
            listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA,
            )
        }
        // The grant callback reads type at the moment it runs, so a later click before the grant
        // decides which camera mode opens.
        JtXXPermissions.requestPermission(requireContext(), "", permissions) {
            if (type == 1) {
                startActivity(Intent(context, CameraActivity::class.java))
            } else {
                startActivity(Intent(context, CameraActivity::class.java).putExtra("extra_type", 2))
            }
        }
    }
}
