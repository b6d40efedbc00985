package com.zaltabex.libbasecoreui.recycler

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * ListAdapter base that can show one header row before the submitted items and one footer row
 * after them. View type 0 marks normal rows, 1 the header and 2 the footer.
 */
abstract class ViewBindAdapter<T, VB : ViewBinding>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(callback) {
    private var headerBinding: ViewBinding? = null
    private var footerBinding: ViewBinding? = null

    fun getTypeNormal(): Int = 0

    fun getTypeHeader(): Int = 1

    fun getTypeFooter(): Int = 2

    fun getHeaderViewBinding(): ViewBinding? = headerBinding

    fun getFooterViewBinding(): ViewBinding? = footerBinding

    /**
     * A second call replaces the old header. Every position shifts, so the whole list is redrawn.
     */
    fun addHeader(viewBinding: ViewBinding) {
        headerBinding = viewBinding
        notifyDataSetChanged()
    }

    fun addFooter(viewBinding: ViewBinding) {
        footerBinding = viewBinding
        notifyDataSetChanged()
    }

    /**
     * For example, three items with a header and a footer give five rows: the header at 0 and the
     * footer at 4.
     */
    override fun getItemCount(): Int =
        super.getItemCount() + (if (headerBinding != null) 1 else 0) + (if (footerBinding != null) 1 else 0)

    override fun getItemViewType(position: Int): Int = when {
        // The header is checked first. With an empty list and both set, row 0 is the header and
        // row 1 the footer.
        headerBinding != null && position == 0 -> getTypeHeader()
        footerBinding != null && position == itemCount - 1 -> getTypeFooter()
        else -> getTypeNormal()
    }
}

class HeaderViewHolder(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root)

class FooterViewHolder(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root)

class ViewBindViewHolder<VB : ViewBinding>(val bindView: VB) : RecyclerView.ViewHolder(bindView.root)
