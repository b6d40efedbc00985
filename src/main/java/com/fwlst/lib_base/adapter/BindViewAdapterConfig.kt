/*
 * Mutable settings filled in a bindAdapter block: the layout manager, an optional decoration and
 * header or footer bindings, and the bind, click and long-click callbacks. The adapter calls each
 * callback with the row binding, the item and the list position. bindView defaults to a no-op, so
 * rows stay blank unless onBindView is called.
 */
package com.fwlst.lib_base.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindViewAdapterConfig<VB : ViewBinding, T> {
    var layoutManger: RecyclerView.LayoutManager? = null
    var itemDecoration: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null
    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null
    var bindView: (VB, T, Int) -> Unit = { _, _, _ -> }
    var mOnItemClick: ((VB, T, Int) -> Unit)? = null
    var mOnItemLongClick: ((VB, T, Int) -> Unit)? = null

    fun onBindView(block: (VB, T, Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (VB, T, Int) -> Unit) {
        mOnItemClick = block
    }
}
