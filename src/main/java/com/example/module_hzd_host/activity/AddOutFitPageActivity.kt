/*
 * Collects a new outfit entry from a picked photo, one occasion chosen in the cdtablist grid and
 * several text fields, then saves it as an OutFitBean through OutFitModel and closes. The grid
 * selection lives in index: the item click writes it and the bind callback reads it to choose each
 * cell's icon. The confirm button checks the photo first, then the occasion. Only after both are
 * present does it build the bean and run InsertFun on the IO dispatcher.
 */
package com.example.module_hzd_host.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.module_hzd_host.R
import com.example.module_hzd_host.data.cdtablist
import com.example.module_hzd_host.databinding.ActivityAddFitoutBinding
import com.example.module_hzd_host.databinding.ItemClothesStyle6Binding
import com.example.module_hzd_host.db.OutFitBean
import com.example.module_hzd_host.db.OutFitModel
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.adapter.ViewBindAdapter
import com.fwlst.lib_base.adapter.bindAdapter
import com.fwlst.lib_base.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddOutFitPageActivity : BaseMvvmActivity<ActivityAddFitoutBinding, BaseViewModel>() {
    /**
     * Stays null until the selectPhotoInto callback delivers bytes, and saving is refused while it
     * is null.
     */
    private var img: ByteArray? = null
    /**
     * Position in cdtablist of the chosen occasion; -1 means none is chosen, which blocks saving.
     */
    private var index = -1
    private var adapter: ViewBindAdapter<Triple<Int, Int, String>, ItemClothesStyle6Binding>? = null
    private val model: OutFitModel by lazy {
        OutFitModel(this)
    }

    override fun initLayout() = R.layout.activity_add_fitout
    override fun initBR() = 0

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivAddPic.setOnClickListener {
            selectPhotoInto(this, binding.ivAddPic) { img = it }
        }
        adapter = binding.rvList.bindAdapter<Triple<Int, Int, String>, ItemClothesStyle6Binding>(cdtablist) {
            layoutManger = GridLayoutManager(this@AddOutFitPageActivity, 4)
            onBindView { itemViewHolder, itemData, i ->
                itemViewHolder.ivPic.setImageResource(if (i == index) itemData.second else itemData.first)
                itemViewHolder.tvType.text = itemData.third
            }
            onItemClick { itemViewHolder, itemData, i ->
                index = i
                // A full refresh is needed because the previously selected cell must also redraw
                // with its first image.
                adapter?.notifyDataSetChanged()
            }
        }
        binding.llSeletTime.setOnClickListener { selectDateInto(this, binding.et5) }
        binding.ivSure.setOnClickListener {
            // Copying to a local val lets the null check smart-cast it for the bean constructor.
            val photo = img
            if (photo == null) {
                ToastUtils.showShort("请添加穿搭照片")
                return@setOnClickListener
            }
            if (index < 0) {
                ToastUtils.showShort("请选择场合")
                return@setOnClickListener
            }
            val bean = OutFitBean(
                chuandaimg = photo,
                jijie = binding.et1.text.toString(),
                changhe = cdtablist[index].third,
                biaoqian = binding.et3.text.toString(),
                imglist = listOf(),
                beizhu = binding.et4.text.toString(),
                time = binding.et5.text.toString()
            )
            // finish runs on Main and only after InsertFun has returned, so the screen closes once
            // the row is written.
            lifecycleScope.launch(Dispatchers.IO) {
                model.InsertFun(bean)
                withContext(Dispatchers.Main) { finish() }
            }
        }
    }
}
