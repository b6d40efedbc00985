/*
 * Gives a RecyclerView a ViewBinding list adapter in one call. bindAdapter fills a
 * BindViewAdapterConfig from its block. attachBindAdapter then builds a ConfigBindAdapter,
 * installs the layout manager and adapter, and submits an optional initial list. Row views are
 * inflated by calling the binding class's static inflate method through reflection. Binding and
 * clicks go to the callbacks stored in the config.
 */
package com.fwlst.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * VB is reified so that its Class object can be handed to the non-inline helper, which uses it for
 * reflection.
 */
inline fun <T : Any, reified VB : ViewBinding> RecyclerView.bindAdapter(
    list: List<T>? = null,
    block: BindViewAdapterConfig<VB, T>.() -> Unit
): ViewBindAdapter<T, VB> = attachBindAdapter(VB::class.java, list, BindViewAdapterConfig<VB, T>().apply(block))

/**
 * PublishedApi lets the public inline function call this internal helper after inlining in other
 * modules.
 */
@PublishedApi
internal fun <T : Any, VB : ViewBinding> RecyclerView.attachBindAdapter(
    bindingClass: Class<VB>,
    list: List<T>?,
    config: BindViewAdapterConfig<VB, T>
): ViewBindAdapter<T, VB> {
    val adapter = ConfigBindAdapter(bindingClass, config)
    // With no layout manager configured, a vertical LinearLayoutManager is used.
    layoutManager = config.layoutManger ?: LinearLayoutManager(context)
    this.adapter = adapter
    // A null list submits nothing, so the adapter starts empty until submitList is called.
    if (list != null) {
        adapter.submitList(list)
    }
    return adapter
}

private class ConfigBindAdapter<T : Any, VB : ViewBinding>(
    private val bindingClass: Class<VB>,
    private val adapterConfig: BindViewAdapterConfig<VB, T>
) : ViewBindAdapter<T, VB>(DefaultDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // These types arise only after addHeader or addFooter has set the bindings, which
            // keeps the !! from failing.
            typeHeader -> HeaderViewHolder(headerViewBinding!!)
            typeFooter -> FooterViewHolder(footerViewBinding!!)
            else -> ViewBindViewHolder(
                bindingClass.cast(
                    bindingClass.getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                    ).invoke(null, LayoutInflater.from(parent.context), parent, false)
                )
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != typeNormal) {
            return
        }
        // With a header, adapter position 1 is list item 0; for example, position 3 reads
        // getItem(2).
        val pos = if (headerViewBinding != null) position - 1 else position
        @Suppress("UNCHECKED_CAST")
        val viewBinding = (holder as ViewBindViewHolder<VB>).bindView
        adapterConfig.bindView(viewBinding, getItem(pos), pos)
        // Listeners are set again on each bind so they capture the current pos, and the item is
        // read again at click time.
        holder.itemView.setOnClickListener {
            adapterConfig.mOnItemClick?.invoke(viewBinding, getItem(pos), pos)
        }
        holder.itemView.setOnLongClickListener {
            adapterConfig.mOnItemLongClick?.invoke(viewBinding, getItem(pos), pos)
            // Returning true consumes the long press even when no callback is set, so no ordinary
            // click follows it.
            true
        }
    }
}
