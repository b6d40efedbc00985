/*
 * Shows one saved outfit, received as the serializable "bean" extra, and deletes it after a
 * confirmation dialog. The photo bytes in chuandaimg go through Glide with the rounded-corner
 * transform, and the text fields are filled straight from the bean. The delete calls
 * OutFitModel.DeleteFun on the IO dispatcher, then switches to Main to show a toast and close the
 * screen.
 */
package com.example.module_hzd_host.activity

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityDeleteFitoutBinding
import com.example.module_hzd_host.db.OutFitBean
import com.example.module_hzd_host.db.OutFitModel
import com.example.module_hzd_host.utils.GlideRoundTransform
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OutFitDeleteActivity : BaseMvvmActivity<ActivityDeleteFitoutBinding, BaseViewModel>() {
    private val model: OutFitModel by lazy {
        OutFitModel(this)
    }

    override fun initLayout() = R.layout.activity_delete_fitout
    override fun initBR() = 0

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        // The caller must put an OutFitBean under "bean"; if it is absent or of another type, this
        // cast throws.
        val bean = intent.getSerializableExtra("bean") as OutFitBean
        Glide.with(binding.ivAddPic.context)
            .load(bean.chuandaimg)
            .transform(GlideRoundTransform(this))
            .into(binding.ivAddPic)
        binding.et1.setText(bean.jijie)
        binding.tvType.setText(bean.changhe)
        binding.et3.setText(bean.biaoqian)
        binding.et4.setText(bean.beizhu)
        binding.et5.setText(bean.time)
        binding.ivSure.setOnClickListener {
            // Only the positive button deletes; the negative one just dismisses the dialog and
            // leaves the record untouched.
            AlertDialog.Builder(this)
                .setTitle("确认删除")
                .setMessage("确定要删除吗？")
                .setPositiveButton("删除") { _: DialogInterface, _: Int ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        model.DeleteFun(bean)
                        // The toast and finish are UI work, so they run on Main, and only once
                        // DeleteFun has returned.
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort("删除成功~")
                            finish()
                        }
                    }
                }
                .setNegativeButton("取消") { di: DialogInterface, _: Int -> di.dismiss() }
                .show()
        }
    }
}
