/*
 * Sets up a RecyclerView with a ListAdapter whose rows are inflated from a ViewBinding class found
 * by reflection. bindAdapter captures the binding type, and its block fills a config.
 * attachBindAdapter installs the adapter and layout manager and submits the list.
 * ConfigBindAdapter then routes each bind and click to the config's lambdas and skips header and
 * footer rows. show and hide switch a view between VISIBLE and GONE.
 */
package com.zaltabex.libbasecoreui.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * reified VB lets callers name the row binding only as a type argument. Its Class object is passed
 * on for reflective inflation, and the block configures the typed config before attaching.
 */
inline fun <T : Any, reified VB : ViewBinding> RecyclerView.bindAdapter(
    list: List<T>,
    block: (TypedBindViewAdapterConfig<T, VB>) -> Unit
): ViewBindAdapter<T, VB> = attachBindAdapter(VB::class.java, list, TypedBindViewAdapterConfig<T, VB>().also(block))

@PublishedApi
internal fun <T : Any, VB : ViewBinding> RecyclerView.attachBindAdapter(
    bindingClass: Class<VB>,
    list: List<T>,
    config: BindViewAdapterConfig
): ViewBindAdapter<T, VB> {
    val adapter = ConfigBindAdapter<T, VB>(bindingClass, config)
    // Without a manager set in the config, a vertical LinearLayoutManager is used.
    layoutManager = config.layoutManager ?: LinearLayoutManager(context)
    this.adapter = adapter
    // The list is handed over only after the adapter is attached. Later submissions are diffed
    // against it.
    adapter.submitList(list)
    return adapter
}

private class ConfigBindAdapter<T : Any, VB : ViewBinding>(
    private val bindingClass: Class<VB>,
    private val adapterConfig: BindViewAdapterConfig
) : ViewBindAdapter<T, VB>(object : DiffUtil.ItemCallback<T>() {
    /**
     * Items count as the same only when equal, so a changed item appears as a removal plus an
     * insertion, not an update.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}) {

    // Header and footer holders wrap the stored bindings. getItemViewType returns those types only
    // while a binding is set, so the !! holds. Normal rows call the binding class's static
    // inflate(LayoutInflater, ViewGroup, boolean) with attachToParent false.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            getTypeHeader() -> HeaderViewHolder(getHeaderViewBinding()!!)
            getTypeFooter() -> FooterViewHolder(getFooterViewBinding()!!)
            else -> ViewBindViewHolder(
                bindingClass.cast(
                    bindingClass.getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                    ).invoke(null, LayoutInflater.from(parent.context), parent, false)
                )
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer rows carry no item, so they get no binding or listeners.
        if (getItemViewType(position) != getTypeNormal()) {
            return
        }
        // Adapter positions count the header, so with a header, position 1 reads item 0.
        val pos = if (getHeaderViewBinding() != null) position - 1 else position
        val viewBinding = (holder as ViewBindViewHolder<*>).bindView
        // If both bind hooks are set, both run, and bindView2 also receives the holder.
        adapterConfig.bindView?.invoke(viewBinding, getItem(pos), pos)
        adapterConfig.bindView2?.invoke(holder, viewBinding, getItem(pos))
        // The listener captures pos at bind time. It stays right because a list change rebinds the
        // affected rows.
        holder.itemView.setOnClickListener {
            adapterConfig.mOnItemClick?.invoke(viewBinding, getItem(pos), pos)
        }
        holder.itemView.setOnLongClickListener {
            adapterConfig.mOnItemLongClick?.invoke(viewBinding, getItem(pos), pos)
            // Returning true consumes the long click even when no handler is set.
            true
        }
    }
}
