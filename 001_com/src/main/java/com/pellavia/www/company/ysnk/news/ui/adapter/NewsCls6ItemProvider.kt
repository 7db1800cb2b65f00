/*
 * Shows a news item as a row with a nested five-column grid of media cells backed by
 * NewsCls6ItemAdapter. The grid and adapter are made once per holder. Each bind replaces the
 * adapter's list with the item's allmedia, or with an empty list when that is null, so a recycled
 * row keeps no stale cells.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.ysnk.news.R
import unnamed.ChildItemProvider

class NewsCls6ItemProvider(private val columnId: Int? = null) : BaseNewsItemProvider(),
    ChildItemProvider {

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager =
                object : GridLayoutManager(context, 5) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }

                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
            adapter = NewsCls6ItemAdapter(columnId)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        val rvView = helper.getViewOrNull<RecyclerView>(R.id.recycler_view) ?: return
        (rvView.adapter as? NewsCls6ItemAdapter)?.setList(item.allmedia ?: emptyList())
    }

    /**
     * This provider's view type is 24; NewsCls5ItemProvider uses 40.
     */
    override val itemViewType: Int = 24

    override fun getChildId(): Int = R.layout.item_news_cls

}
