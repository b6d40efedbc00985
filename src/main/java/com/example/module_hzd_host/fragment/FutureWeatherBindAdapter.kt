/*
 * Binds ResultContentEntity items to rows of an item layout, with a header and footer row that may
 * come from the base adapter. The view type decides whether onCreateViewHolder builds a header,
 * footer or item holder. For item rows, onBindViewHolder runs the optional bind callbacks from
 * adapterConfig and installs click and long-click listeners that call its click callbacks. Every
 * index handed to those callbacks passes through getBindPosition, which takes the header offset
 * away.
 */
package com.example.module_hzd_host.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.FooterViewHolder
import com.zaltabex.libbasecoreui.recycler.HeaderViewHolder
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder
import com.garrarex.module_temperature.databinding.ItemFutureWeatherBinding
import com.garrarex.module_temperature.entity.ResultContentEntity

class FutureWeatherBindAdapter(private val recyclerView: RecyclerView, private val adapterConfig: BindViewAdapterConfig, private val isRefresh: Boolean, callback: DiffUtil.ItemCallback<ResultContentEntity>) :
    ViewBindAdapter<ResultContentEntity, ItemFutureWeatherBinding>(callback) {
    /**
     * A header or footer view type needs the matching binding from the base adapter, or the !!
     * operator throws. Item bindings are inflated unattached, with false, because RecyclerView
     * attaches row views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == getTypeHeader()) {
            holder = HeaderViewHolder(getHeaderViewBinding()!!)
        } else if (viewType == getTypeFooter()) {
            holder = FooterViewHolder(getFooterViewBinding()!!)
        } else {
            // Item binding is inflated through its generated static inflate method
            holder = ViewBindViewHolder(
                ItemFutureWeatherBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                ).invoke(null, LayoutInflater.from(recyclerView.context), parent, false) as ItemFutureWeatherBinding
            )
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row type comes from holder.layoutPosition. Header and footer rows skip all binding
        // and listener setup.
        if (getItemViewType(holder.layoutPosition) == getTypeNormal()) {
            val bindPosition = getBindPosition(holder)
            // Each callback is optional. bindView gets the binding, item and index, while
            // bindView2 gets the holder, binding and item.
            adapterConfig.bindView?.let { it(
                (holder as ViewBindViewHolder<ViewBinding>).bindView,
                getItem(bindPosition), bindPosition
            ) }
            adapterConfig.bindView2?.let { it(
                holder, (holder as ViewBindViewHolder<ViewBinding>).bindView, getItem(bindPosition)
            ) }


            // The listener reads the position when it fires instead of capturing bindPosition, so
            // later inserts or removals above the row do not leave it with a stale index.
            holder.itemView.setOnClickListener {
                val bindPosition = getBindPosition(holder)
                adapterConfig.mOnItemClick?.let {
                    it(
                        (holder as ViewBindViewHolder<ViewBinding>).bindView,
                        getItem(bindPosition),
                        bindPosition
                    )
                }
                // When isRefresh is true, every visible row binds again after the click handler.
                if (isRefresh){
                    notifyDataSetChanged()
                }
            }

            holder.itemView.setOnLongClickListener {
                val bindPosition = getBindPosition(holder)
                adapterConfig.mOnItemLongClick?.let {
                    it(
                        (holder as ViewBindViewHolder<ViewBinding>).bindView,
                        getItem(bindPosition),
                        bindPosition
                    )
                }
                if (isRefresh){
                    notifyDataSetChanged()
                }
                // A true result marks the long press as handled, so no ordinary click follows it.
                true
            }
        }

    }

    // A header occupies the first layout position, so data positions are shifted by one
    fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
        var bindPosition: Int
        // For example, with a header, layoutPosition 1 is data index 0. Without a header,
        // layoutPosition 1 is index 1.
        if (getHeaderViewBinding() != null) {
            bindPosition = holder.layoutPosition - 1
        } else {
            bindPosition = holder.layoutPosition
        }
        return bindPosition
    }
}
