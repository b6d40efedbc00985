package com.zaltabex.libbasecoreui.listener

/**
 * Callback for a tap on a list item, given its position and item.
 */
interface OnListClickListener<T> {
    fun itemClick(position: Int, data: T)
}
