/*
 * Binds each banner page, a list of entities, to a four-column grid that cannot scroll. Each
 * page's list goes to a NewsClsPageItemAdapter carrying the same columnId, so clicks inside the
 * page open articles with that column.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.www.company.ysnk.news.R
import com.pellavia.www.company.ysnk.news.databinding.ItemNewsClsListBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class NewsClsPageBannerAdapter(private val columnId: Int? = null) :
    BaseBannerAdapter<List<NewsMediaEntity>>() {

    override fun bindData(
        holder: BaseViewHolder<List<NewsMediaEntity>>,
        data: List<NewsMediaEntity>,
        position: Int,
        pageSize: Int,
    ) {
        ItemNewsClsListBinding.bind(holder.itemView).apply {
            with(b) {
                // With scrolling off both ways, the grid shows the whole page as a fixed block of
                // rows.
                layoutManager = object : GridLayoutManager(root.context, 4) {
                    override fun canScrollVertically(): Boolean = false
                    override fun canScrollHorizontally(): Boolean = false
                }
                // The layout manager and adapter are replaced on every bind, so a recycled page
                // view never keeps another page's adapter.
                adapter = NewsClsPageItemAdapter(columnId)
            }
            (b.adapter as? NewsClsPageItemAdapter)?.setList(data)
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_news_cls_list
}
