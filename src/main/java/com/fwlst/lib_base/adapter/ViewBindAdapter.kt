/*
 * ListAdapter base that can wrap the diffed list with one optional header at position 0 and one
 * optional footer at the last position. getItemCount adds one for each extra that is present, and
 * getItemViewType uses that count to tell header, footer and normal rows apart. Subclasses must
 * subtract the header offset when reading list items. DefaultDiffCallback treats items as the same
 * only when they are equal, so any change replaces a row.
 */
package com.fwlst.lib_base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class ViewBindAdapter<T, VB : ViewBinding>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(callback) {
    val typeNormal = 0
    val typeHeader = 1
    val typeFooter = 2
    var headerViewBinding: ViewBinding? = null
        private set
    var footerViewBinding: ViewBinding? = null
        private set

    fun addHeader(viewBinding: ViewBinding) {
        headerViewBinding = viewBinding
        // The diff tracks only the list, so adding an extra row needs a full refresh.
        notifyDataSetChanged()
    }

    fun addFooter(viewBinding: ViewBinding) {
        footerViewBinding = viewBinding
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
        super.getItemCount() + (if (headerViewBinding != null) 1 else 0) + (if (footerViewBinding != null) 1 else 0)

    override fun getItemViewType(position: Int): Int = when {
        headerViewBinding != null && position == 0 -> typeHeader
        // With a header, a footer and 3 items, itemCount is 5: position 0 is the header, 4 is the
        // footer and 1 to 3 are normal.
        footerViewBinding != null && position == itemCount - 1 -> typeFooter
        else -> typeNormal
    }
}

class HeaderViewHolder(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root)

class FooterViewHolder(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root)

class ViewBindViewHolder<VB : ViewBinding>(val bindView: VB) : RecyclerView.ViewHolder(bindView.root)

class DefaultDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
