package com.zaltabex.libbasecoreui.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Holds the optional layout manager and the bind and click lambdas read by ConfigBindAdapter. The
 * lambdas take untyped bindings and items.
 */
open class BindViewAdapterConfig {
    internal var layoutManager: RecyclerView.LayoutManager? = null
    var bindView: ((ViewBinding, Any?, Int) -> Unit)? = null
    var bindView2: ((RecyclerView.ViewHolder, ViewBinding, Any?) -> Unit)? = null
    var mOnItemClick: ((ViewBinding, Any?, Int) -> Unit)? = null
    var mOnItemLongClick: ((ViewBinding, Any?, Int) -> Unit)? = null

    fun setLayoutManger(layoutManger: RecyclerView.LayoutManager) {
        layoutManager = layoutManger
    }

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding, T> onBindView(block: (VB, T, Int) -> Unit) {
        // The casts are unchecked. A block written for another binding or item type fails with
        // ClassCastException only when a row binds.
        bindView = { viewBinding, item, position -> block(viewBinding as VB, item as T, position) }
    }
}

/**
 * Fixes VB and T from bindAdapter's type arguments, so callers write onBindView without type
 * arguments.
 */
class TypedBindViewAdapterConfig<T, VB : ViewBinding> : BindViewAdapterConfig() {
    /**
     * Both onBindView overloads erase to the same JVM signature, so this one needs its own name.
     */
    @JvmName("onTypedBindView")
    fun onBindView(block: (VB, T, Int) -> Unit) = onBindView<VB, T>(block)
}
