/*
 * Hosts FindFragment on its own screen. initView makes the status bar translucent, makes the back
 * icon finish the activity, and puts a new FindFragment into flContainer.
 */
package com.example.module_hzd_host.activity

import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityChuangdaContainerBinding
import com.example.module_hzd_host.fragment.FindFragment
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.fwlst.lib_base.utils.BaseUtils
import com.jtkj.common.mvvm.viewModel.BaseViewModel

/**
 * @Description: 发型容器
 */
class FaXingContainerActivity : BaseMvvmActivity<ActivityChuangdaContainerBinding, BaseViewModel>() {
    override fun initLayout(): Int = R.layout.activity_chuangda_container
    override fun initBR(): Int = 0
    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        binding.ivBack.setOnClickListener { finish() }
        // replace rather than add, so flContainer holds a single FindFragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, FindFragment())
            .commit()
    }
}
