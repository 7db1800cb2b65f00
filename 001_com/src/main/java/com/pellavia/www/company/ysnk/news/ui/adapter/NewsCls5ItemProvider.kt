/*
 * Shows a news item as a row with a nested picture grid. Holder creation sets up the grid's layout
 * and a NewsCls5ItemAdapter once. Each bind then sets the column count from picNum and hands
 * allmedia to that same adapter, which gets the constructor's column id.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.ysnk.news.R
import unnamed.ChildItemProvider

class NewsCls5ItemProvider(private val columnId: Int? = null) :
    BaseNewsItemProvider(), ChildItemProvider {

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.apply {
            // Both scroll directions are refused, so drags on the grid are left to the outer list.
            layoutManager =
                object : GridLayoutManager(context, 3) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }

                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
            // The adapter is built once per holder; convert only swaps its list, and skips that if
            // the adapter is some other type.
            adapter = NewsCls5ItemAdapter(columnId)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        // A layout without the grid keeps only the base binding.
        val rvView = helper.getViewOrNull<RecyclerView>(R.id.recycler_view) ?: return
        // One column per picture when the item declares a picture count
        if ((item.picNum ?: 0) > 0) {
            // For example, picNum 4 gives four columns.
            rvView.layoutManager =
                object : GridLayoutManager(rvView.context, item.picNum!!) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }

                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
        } else {
            // With no picNum a recycled holder goes back to the default three columns.
            (rvView.layoutManager as? GridLayoutManager)?.spanCount = 3
        }
        (rvView.adapter as? NewsCls5ItemAdapter)?.setList(item.allmedia ?: emptyList())
    }


    /**
     * This provider's view type is 40; NewsCls6ItemProvider uses 24.
     */
    override val itemViewType: Int = 40

    override fun getChildId(): Int = R.layout.item_news_cls5

}
