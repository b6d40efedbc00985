/*
 * Base activity that sets a data-binding layout from initLayout in onCreate and then calls
 * initView, so binding is ready throughout initView. navigateTo starts another activity.
 * navigateToWithBundle does the same and also copies the bundle into the intent's extras.
 */
package com.fwlst.lib_base.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

abstract class BaseMvvmActivity<VB : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
    lateinit var binding: VB

    abstract fun initLayout(): Int

    abstract fun initBR(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, initLayout())
        initView()
    }

    fun navigateTo(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    fun navigateToWithBundle(cls: Class<*>, bundle: Bundle) {
        startActivity(Intent(this, cls).putExtras(bundle))
    }
}
