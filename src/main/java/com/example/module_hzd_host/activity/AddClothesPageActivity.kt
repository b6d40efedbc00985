/*
 * A form for adding a clothing item. The user picks a photo, a category from a horizontal tab
 * list, a date and free-text fields. Confirming builds a ClothesBean, inserts it through
 * ClothesModel on the IO dispatcher, then closes the screen. The helpers markTab, selectPhotoInto
 * and selectDateInto are internal and shared within the module.
 */
package com.example.module_hzd_host.activity

import android.app.DatePickerDialog
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_hzd_host.data.colortablist
import com.example.module_hzd_host.databinding.ActivityAddColorBinding
import com.example.module_hzd_host.databinding.ItemClothesStyle3Binding
import com.example.module_hzd_host.db.ClothesBean
import com.example.module_hzd_host.db.ClothesModel
import com.example.module_hzd_host.utils.GlideRoundTransform
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.adapter.ViewBindAdapter
import com.fwlst.lib_base.adapter.bindAdapter
import com.fwlst.lib_base.model.BaseViewModel
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Calendar

class AddClothesPageActivity : BaseMvvmActivity<ActivityAddColorBinding, BaseViewModel>() {
    /**
     * Holds the picked photo's bytes. It stays null when no photo is picked and is saved as
     * colorimg as it stands.
     */
    private var img: ByteArray? = null
    /**
     * The position in colortablist of the selected category. onBindView reads it to mark a tab,
     * and the save button reads it to choose the type.
     */
    private var index = 0
    /**
     * Kept so that a tab click can redraw every row after index changes.
     */
    private var adapter: ViewBindAdapter<String, ItemClothesStyle3Binding>? = null
    /**
     * Lazy, so the model is first created on the first save, inside the IO coroutine.
     */
    private val model: ClothesModel by lazy {
        ClothesModel(this)
    }

    override fun initLayout() = R.layout.activity_add_color
    override fun initBR() = 0

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        // Preselects the category passed as "type". A missing or unknown value makes indexOf
        // return -1, and coerceAtLeast turns that into 0, the first category.
        index = colortablist.indexOf(intent.getStringExtra("type")).coerceAtLeast(0)
        binding.ivAddPic.setOnClickListener {
            // Each new pick overwrites img; picking again replaces the earlier bytes.
            selectPhotoInto(this, binding.ivAddPic) { img = it }
        }
        adapter = binding.rvList.bindAdapter<String, ItemClothesStyle3Binding>(colortablist) {
            layoutManger = LinearLayoutManager(this@AddClothesPageActivity, LinearLayoutManager.HORIZONTAL, false)
            onBindView { itemViewHolder, itemData, i ->
                markTab(itemViewHolder.tvType, i == index)
                itemViewHolder.tvType.text = itemData
            }
            // The click only moves index. notifyDataSetChanged then rebinds every row, so the old
            // tab is unmarked and the new one is marked.
            onItemClick { itemViewHolder, itemData, i ->
                index = i
                adapter?.notifyDataSetChanged()
            }
        }
        // The chosen date is written into et6, which the save button reads as time.
        binding.llSeletTime.setOnClickListener { selectDateInto(this, binding.et6) }
        binding.ivSure.setOnClickListener {
            val name = binding.et1.text.toString()
            // Name is the only required field; all the other fields may be saved as empty strings.
            if (name.isEmpty()) {
                ToastUtils.showShort("请输入衣物名称")
                return@setOnClickListener
            }
            val bean = ClothesBean(
                colorimg = img,
                name = name,
                type = colortablist[index],
                pinpai = binding.et3.text.toString(),
                size = binding.et4.text.toString(),
                price = binding.et5.text.toString(),
                time = binding.et6.text.toString(),
                cunfang = binding.et7.text.toString(),
                beizhu = binding.et8.text.toString()
            )
            // The insert runs off the main thread, and finish must switch back to Main. If the
            // screen is destroyed first, lifecycleScope cancels the coroutine.
            lifecycleScope.launch(Dispatchers.IO) {
                model.InsertFun(bean)
                withContext(Dispatchers.Main) { finish() }
            }
        }
    }
}

/**
 * When selected, a tab gets the a_sy_7 background and purple text. Otherwise 0 clears the
 * background and the text is grey, the same colours MainActivity uses for its tabs.
 */
internal fun markTab(tab: TextView, selected: Boolean) {
    tab.setBackgroundResource(if (selected) R.mipmap.a_sy_7 else 0)
    tab.setTextColor(Color.parseColor(if (selected) "#9547FD" else "#666666"))
}

internal fun selectPhotoInto(activity: AppCompatActivity, view: ImageView, onPicked: (ByteArray) -> Unit) {
    // Photo mode with a minimum and maximum count of 1 means data[0] is the single result.
    PhotoSelectorBuilder.builder(activity)
        .mode(PhotoConfig.Mode.PHOTO)
        .minCount(1)
        .maxCount(1)
        .listener { data ->
            val bytes = File(data[0].targetPath).readBytes()
            onPicked(bytes)
            Glide.with(view.context).load(bytes).transform(GlideRoundTransform(activity)).into(view)
        }
}

// Dates are written year first and zero-padded, so the text ordering of the DAOs is by date.
internal fun selectDateInto(activity: AppCompatActivity, target: TextView) {
    // The dialog opens on the current date.
    val now = Calendar.getInstance()
    // Calendar months run from 0 to 11, hence month + 1. For example, month 2 and day 5 are
    // written as "-03-05".
    DatePickerDialog(activity, { _, year, month, day ->
        target.text = String.format("%d-%02d-%02d", year, month + 1, day)
    }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
}
