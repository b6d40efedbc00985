/*
 * Lists the clothes saved under one type, passed in as the "type" extra, and links to adding and
 * deleting items. The same type string sets the title, is forwarded to AddClothesPageActivity and
 * filters the query. Tapping a row passes the whole ClothesBean as a serializable extra to
 * ClothesDeleteActivity. Rows come only from the flow returned by FindWithTypeFun.
 */
package com.example.module_hzd_host.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivittyClothesDetailsBinding
import com.example.module_hzd_host.databinding.ItemClothesStyle2Binding
import com.example.module_hzd_host.db.ClothesBean
import com.example.module_hzd_host.db.ClothesModel
import com.example.module_hzd_host.utils.GlideRoundTransform
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.adapter.bindAdapter
import com.fwlst.lib_base.model.BaseViewModel
import kotlinx.coroutines.launch

class ClothesDetailsActivity : BaseMvvmActivity<ActivittyClothesDetailsBinding, BaseViewModel>() {
    private val model: ClothesModel by lazy {
        ClothesModel(this)
    }

    override fun initLayout() = R.layout.activitty_clothes_details
    override fun initBR() = 0

    override fun initView() {
        // A missing extra becomes an empty string, giving a blank title and a query on the empty
        // type.
        val type = intent.getStringExtra("type") ?: ""
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = type
        binding.ivAdd.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", type)
            navigateToWithBundle(AddClothesPageActivity::class.java, bundle)
        }
        // No initial list is given, so the list is empty until the flow below first emits.
        val adapter = binding.rvList.bindAdapter<ClothesBean, ItemClothesStyle2Binding> {
            layoutManger = LinearLayoutManager(this@ClothesDetailsActivity)
            onBindView { itemViewHolder, itemData, i ->
                Glide.with(itemViewHolder.ivPic.context)
                    .load(itemData.colorimg)
                    .transform(GlideRoundTransform(this@ClothesDetailsActivity))
                    .into(itemViewHolder.ivPic)
                itemViewHolder.tvName.text = itemData.name
                itemViewHolder.tv1.text = itemData.time
            }
            onItemClick { itemViewHolder, itemData, i ->
                val bundle = Bundle()
                bundle.putSerializable("bean", itemData)
                navigateToWithBundle(ClothesDeleteActivity::class.java, bundle)
            }
        }
        // Room's flow emits again after every change to the table, so the list refreshes on return.
        lifecycleScope.launch {
            // If FindWithTypeFun returns null, the safe call skips collecting and the list stays
            // empty. Collection lasts until lifecycleScope is cancelled with the activity.
            model.FindWithTypeFun(type)?.collect { adapter.submitList(it) }
        }
    }
}
