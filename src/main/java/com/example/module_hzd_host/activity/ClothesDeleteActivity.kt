/*
 * Shows one saved clothing record passed in through the intent and deletes it once the user
 * confirms. initView reads the ClothesBean extra, loads its image with rounded corners and fills
 * the text fields. The delete button opens a confirmation dialog. Its positive button calls
 * model.DeleteFun with that same bean in a lifecycle-scoped coroutine, then closes the screen.
 */
package com.example.module_hzd_host.activity

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityDeleteColorBinding
import com.example.module_hzd_host.db.ClothesBean
import com.example.module_hzd_host.db.ClothesModel
import com.example.module_hzd_host.utils.GlideRoundTransform
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClothesDeleteActivity:BaseMvvmActivity<ActivityDeleteColorBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.activity_delete_color
    }

    override fun initBR(): Int {
        return 0
    }

    /**
     * Built from this activity the first time it is read, which here happens only when a delete is
     * confirmed.
     */
    internal val model: ClothesModel by lazy {
        ClothesModel(this)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The non-null cast throws if the extra is missing or is not a ClothesBean, so the caller
        // must always supply it under the key "bean".
        val bean = intent.getSerializableExtra("bean") as ClothesBean
        Glide.with(binding.ivAddPic.context)
            .load(bean.colorimg)
            .transform(GlideRoundTransform(this))
            .into(binding.ivAddPic)

        binding.et1.setText(bean.name)
        binding.rvList.setText(bean.type)
        binding.et3.setText(bean.pinpai)
        binding.et4.setText(bean.size)
        binding.et5.setText(bean.price)
        binding.et6.setText(bean.time)
        binding.et7.setText(bean.cunfang)
        binding.et8.setText(bean.beizhu)


        // Nothing is deleted on tap; only the dialog's positive button reaches DeleteFun, and the
        // negative button just dismisses.
        binding.ivSure.setOnClickListener {

            AlertDialog.Builder(this)
                .setTitle("确认删除")
                .setMessage("确定要删除吗？")
                .setPositiveButton("删除") { di: DialogInterface, _: Int ->
                    lifecycleScope.launch(Dispatchers.IO){
                        // DeleteFun runs before the toast and finish inside the coroutine, so the
                        // screen closes only after it returns.
                        model.DeleteFun(bean )
                        ToastUtils.showShort("删除成功~")
                        di.dismiss()
                        finish()
                    }
                }
                .setNegativeButton("取消") { di: DialogInterface, _: Int -> di.dismiss() }
                .show()
        }
    }
}
