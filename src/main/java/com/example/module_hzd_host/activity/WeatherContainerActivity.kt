/*
 * Hosts IndexFragment on its own screen, with no status-bar or back-button setup. initView only
 * places a new IndexFragment into flContainer.
 */
package com.example.module_hzd_host.activity

import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityTqContainerBinding
import com.example.module_hzd_host.fragment.IndexFragment
import com.fwlst.lib_base.activity.BaseMvvmActivity
import com.jtkj.common.mvvm.viewModel.BaseViewModel

class WeatherContainerActivity : BaseMvvmActivity<ActivityTqContainerBinding, BaseViewModel>() {
    override fun initLayout(): Int = R.layout.activity_tq_container

    override fun initBR(): Int = 0

    override fun initView() {
        // commit is asynchronous, so the fragment is not yet attached when initView returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, IndexFragment())
            .commit()
    }
}
