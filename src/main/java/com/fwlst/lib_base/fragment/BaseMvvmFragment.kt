/*
 * Base fragment that inflates a data-binding layout from initLayout in onCreateView and passes the
 * view to initView from onViewCreated, so binding is ready whenever initView runs. mContext is
 * captured in onAttach and is used by navigateTo and navigateToWithBundle to start activities.
 * navigateToWithBundle also copies the bundle into the intent's extras.
 */
package com.fwlst.lib_base.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

abstract class BaseMvvmFragment<VB : ViewDataBinding, VM : ViewModel> : Fragment() {
    lateinit var binding: VB
    lateinit var mContext: Context

    abstract fun initLayout(): Int

    abstract fun initBR(): Int

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the navigation helpers can be used from initView
        // onward.
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    fun navigateTo(cls: Class<*>) {
        startActivity(Intent(mContext, cls))
    }

    fun navigateToWithBundle(cls: Class<*>, bundle: Bundle) {
        startActivity(Intent(mContext, cls).putExtras(bundle))
    }
}
