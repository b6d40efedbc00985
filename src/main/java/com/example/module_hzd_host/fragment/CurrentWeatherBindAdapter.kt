/*
 * Shows a list of Triple<String,String,Int> values as item rows, with an optional header and
 * footer row from the base adapter. onCreateViewHolder chooses the holder kind by view type.
 * onBindViewHolder passes each normal row's binding, item and data index to the callbacks in
 * adapterConfig, and attaches click and long-click listeners that call the matching callbacks.
 * getBindPosition converts layout positions to data indexes, so the callbacks never count the
 * header.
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
import com.garrarex.module_temperature.databinding.ItemCurrentWeatherBinding

class CurrentWeatherBindAdapter(private val recyclerView: RecyclerView, private val adapterConfig: BindViewAdapterConfig, private val isRefresh: Boolean, callback: DiffUtil.ItemCallback<Triple<String,String,Int>>) :
    ViewBindAdapter<Triple<String,String,Int>, ItemCurrentWeatherBinding>(callback) {
    /**
     * Header and footer holders need their base-adapter binding to be set, because the !! operator
     * throws when it is null. Item rows are inflated with attachToParent false because
     * RecyclerView adds the view itself.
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
                ItemCurrentWeatherBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                ).invoke(null, LayoutInflater.from(recyclerView.context), parent, false) as ItemCurrentWeatherBinding
            )
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only normal rows get bound here, and header and footer rows keep whatever they were
        // created with.
        if (getItemViewType(holder.layoutPosition) == getTypeNormal()) {
            val bindPosition = getBindPosition(holder)
            // Either callback, both or neither may be set. bindView receives the data index, and
            // bindView2 receives the holder in its place.
            adapterConfig.bindView?.let { it(
                (holder as ViewBindViewHolder<ViewBinding>).bindView,
                getItem(bindPosition), bindPosition
            ) }
            adapterConfig.bindView2?.let { it(
                holder, (holder as ViewBindViewHolder<ViewBinding>).bindView, getItem(bindPosition)
            ) }


            // The index is computed again at click time, so a row that has moved since binding
            // reports its current index.
            holder.itemView.setOnClickListener {
                val bindPosition = getBindPosition(holder)
                adapterConfig.mOnItemClick?.let {
                        it(
                        (holder as ViewBindViewHolder<ViewBinding>).bindView,
                        getItem(bindPosition),
                        bindPosition
                    )
                    }
                // notifyDataSetChanged rebinds every visible row, so the bind callbacks run again
                // after the click callback.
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
                // Returning true consumes the long press, so the click listener does not also fire
                // for it.
                true
            }
        }

    }

    // A header occupies the first layout position, so data positions are shifted by one
    fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
        var bindPosition: Int
        // For example, layoutPosition 3 gives data index 2 when a header exists and 3 when none
        // does.
        if (getHeaderViewBinding() != null) {
            bindPosition = holder.layoutPosition - 1
        } else {
            bindPosition = holder.layoutPosition
        }
        return bindPosition
    }
}
