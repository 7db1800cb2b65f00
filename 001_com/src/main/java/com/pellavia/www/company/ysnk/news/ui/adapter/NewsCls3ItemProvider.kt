/*
 * Supplies the row for view type 34, whose layout holds a nested media grid. When a holder is
 * created, its inner RecyclerView gets a non-scrolling five-column grid, a NewsCls6ItemAdapter
 * carrying columnId, and spacing dividers. Each convert then only replaces that adapter's list
 * with the entity's allmedia. The inner adapter is built once per holder and reused across
 * rebinds.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import android.graphics.Color
import android.util.TypedValue
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.www.company.ysnk.news.R
import unnamed.ChildItemProvider

internal class NewsCls3ItemProvider(private val columnId: Int? = null) : BaseNewsItemProvider(), ChildItemProvider {

    override val itemViewType: Int
        get() = 34

    override fun getChildId(): Int =
        R.layout.item_news_cls3

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.let { recyclerView ->
            val context = recyclerView.context
            // Fixed five-column grid that never scrolls on its own
            recyclerView.layoutManager = object : GridLayoutManager(context, 5) {
                override fun canScrollVertically(): Boolean = false
                override fun canScrollHorizontally(): Boolean = false
            }
            recyclerView.adapter = NewsCls6ItemAdapter(columnId)
            // Transparent dividers serve only as 8 dp gaps, also on the outer sides and after the
            // last row.
            recyclerView.context.dividerBuilder().color(Color.TRANSPARENT).size(8, TypedValue.COMPLEX_UNIT_DIP)
                .showSideDividers().showLastDivider().build().addTo(recyclerView)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        // A null allmedia clears the grid with an empty list, and a holder whose adapter is not a
        // NewsCls6ItemAdapter is left untouched.
        helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.let {
            (it.adapter as? NewsCls6ItemAdapter)?.setList(item.allmedia ?: emptyList())
        }
    }
}
