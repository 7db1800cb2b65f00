/*
 * Keeps its own copy of the items; setData replaces them all and redraws the pager. getItemId and
 * containsItem must agree so the pager can tell which pages still belong. For example, going from
 * [A, B] to [B, A] keeps both ids contained, so both pages are kept and only reordered.
 */
package com.pellavia.comm.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter with one page per item of [T]. A page's id is its item's hashCode, so the
 * pager tags the page "f" + item.hashCode() and an equal item keeps its page.
 */
abstract class BaseFragmentStateAdapter<T> : FragmentStateAdapter {
    constructor(activity: FragmentActivity) : super(activity)
    constructor(fragment: Fragment) : super(fragment)

    private val items = mutableListOf<T>()

    fun setData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    abstract fun createFragment(index: Int, data: T): Fragment

    override fun createFragment(position: Int): Fragment = createFragment(position, items[position])

    override fun getItemCount(): Int = items.size

    /**
     * Going through hashCode means an item's equals and hashCode decide which page it keeps.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { it.hashCode().toLong() == itemId }
}
