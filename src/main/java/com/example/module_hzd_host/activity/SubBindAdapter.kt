/*
 * Provides two RecyclerView adapters built on ViewBindAdapter that inflate a view binding per row
 * and forward binding, taps and long presses to the callbacks stored in a BindViewAdapterConfig.
 * SubBindAdapter serves Chuanda_Bean.SubBean rows with ItemYikaoStyle4Binding, and
 * ClothesBindAdapter serves triples of strings with ItemClothesStyle8Binding; the rest of their
 * logic is the same. Header and footer view types reuse bindings held by the base adapter. Only
 * normal rows reach the config callbacks, with positions shifted past the header.
 */
package com.example.module_hzd_host.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hzd_host.bean.Chuanda_Bean
import com.example.module_hzd_host.databinding.ItemClothesStyle8Binding
import com.example.module_hzd_host.databinding.ItemYikaoStyle4Binding
import com.fwlst.lib_base.adapter.BindViewAdapterConfig
import com.fwlst.lib_base.adapter.FooterViewHolder
import com.fwlst.lib_base.adapter.HeaderViewHolder
import com.fwlst.lib_base.adapter.ViewBindAdapter
import com.fwlst.lib_base.adapter.ViewBindViewHolder

/**
 * recyclerView is used only for its context when row bindings are inflated.
 */
class SubBindAdapter(
    private val recyclerView: RecyclerView,
    private val adapterConfig: BindViewAdapterConfig<ItemYikaoStyle4Binding, Chuanda_Bean.SubBean>,
    callback: DiffUtil.ItemCallback<Chuanda_Bean.SubBean>
) :
    ViewBindAdapter<Chuanda_Bean.SubBean, ItemYikaoStyle4Binding>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The !! requires a header binding to be set whenever the base adapter reports the
            // header view type, and the footer line below needs the same.
            typeHeader -> HeaderViewHolder(headerViewBinding!!)
            typeFooter -> FooterViewHolder(footerViewBinding!!)
            else -> {
                // Item binding is inflated through its generated static inflate method
                val viewBinding = ItemYikaoStyle4Binding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                ).invoke(
                    null, LayoutInflater.from(recyclerView.context), parent, false
                ) as ItemYikaoStyle4Binding
                ViewBindViewHolder(viewBinding)
            }

        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var pos = position
        // Header and footer rows are not bound here; they keep the views they were created with.
        if (getItemViewType(pos) == typeNormal) {
            if (headerViewBinding != null) {
                // Adapter positions include the header row, so one is subtracted to get the data
                // index; for example, with a header, position 3 binds item 2.
                pos--
            }
            // The config's bind lambda gets the data index, not the adapter position.
            adapterConfig.bindView.invoke(
                (holder as ViewBindViewHolder<ItemYikaoStyle4Binding>).bindView,
                getItem(pos),
                pos
            )
            // The listener captures pos from this bind and is replaced each time the row is bound
            // again.
            holder.itemView.setOnClickListener {
                adapterConfig.mOnItemClick?.invoke(
                    (holder as ViewBindViewHolder<ItemYikaoStyle4Binding>).bindView,
                    getItem(pos),
                    pos
                )
            }
            holder.itemView.setOnLongClickListener {
                adapterConfig.mOnItemLongClick?.invoke(
                    (holder as ViewBindViewHolder<ItemYikaoStyle4Binding>).bindView,
                    getItem(pos),
                    pos
                )
                // Returning true consumes the long press even when no long-click callback is set,
                // so no plain click follows it.
                true
            }
        }
    }
}

/**
 * Mirrors SubBindAdapter for Triple rows and passes each triple to the config callbacks unchanged.
 */
class ClothesBindAdapter(
    private val recyclerView: RecyclerView,
    private val adapterConfig: BindViewAdapterConfig<ItemClothesStyle8Binding, Triple<String, String, String>>,
    callback: DiffUtil.ItemCallback<Triple<String, String, String>>
) :
    ViewBindAdapter<Triple<String, String, String>, ItemClothesStyle8Binding>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            typeHeader -> HeaderViewHolder(headerViewBinding!!)
            typeFooter -> FooterViewHolder(footerViewBinding!!)
            else -> {
                // Item binding is inflated through its generated static inflate method
                val viewBinding = ItemClothesStyle8Binding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                ).invoke(
                    null, LayoutInflater.from(recyclerView.context), parent, false
                ) as ItemClothesStyle8Binding
                ViewBindViewHolder(viewBinding)
            }

        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var pos = position
        // Same header shift as in SubBindAdapter; without a header, the adapter position and the
        // data index are equal.
        if (getItemViewType(pos) == typeNormal) {
            if (headerViewBinding != null) {
                pos--
            }
            adapterConfig.bindView.invoke(
                (holder as ViewBindViewHolder<ItemClothesStyle8Binding>).bindView,
                getItem(pos),
                pos
            )
            holder.itemView.setOnClickListener {
                adapterConfig.mOnItemClick?.invoke(
                    (holder as ViewBindViewHolder<ItemClothesStyle8Binding>).bindView,
                    getItem(pos),
                    pos
                )
            }
            holder.itemView.setOnLongClickListener {
                adapterConfig.mOnItemLongClick?.invoke(
                    (holder as ViewBindViewHolder<ItemClothesStyle8Binding>).bindView,
                    getItem(pos),
                    pos
                )
                true
            }
        }
    }
}
