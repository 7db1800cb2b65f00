/*
 * Builds the news list's rows that hold a nested list of entries. NewsEntriesProvider lays out the
 * inner RecyclerView and creates its adapter once per view holder. On each bind it only replaces
 * that adapter's list with what its function pulls from the NewsEntity. The subclasses fix the
 * view type, column count, entry source and adapter, and NewsSubColumnProvider adds tabs that
 * publish the chosen channel.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.loadURI
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.ysnk.news.R
import com.pellavia.www.company.ysnk.news.databinding.ItemNewsClsChildBinding
import unnamed.ArticleLauncher
import unnamed.ChildItemProvider
import unnamed.TagViewHelper

/**
 * A row of entries of the item ([entries]: its media or its topics) in a grid of [span] columns
 * that never scrolls itself, or on one line that scrolls across when [span] is 0. Each entry opens
 * on its own tap.
 */
open class NewsEntriesProvider<T>(
    override val itemViewType: Int,
    private val span: Int,
    private val entries: (NewsEntity) -> List<T>?,
    private val newAdapter: (NewsEntriesProvider<T>) -> BaseQuickAdapter<T, *>
) : BaseNewsItemProvider(), ChildItemProvider {
    /**
     * Every such row inflates item_news_cls. If it has no recycler_view, the ?. calls below do
     * nothing.
     */
    override fun getChildId(): Int = R.layout.item_news_cls

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_view)?.apply {
            // A span of 0 gives one horizontal line. A span of 4 with 10 entries gives rows of 4,
            // 4 and 2, and since that grid refuses vertical scrolling, the outer list does all of
            // it.
            layoutManager = if (span == 0) LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            else object : GridLayoutManager(context, span) {
                override fun canScrollVertically(): Boolean = false
            }
            // The adapter is made once per holder and kept across recycling. It receives this
            // provider, so a subclass can build an adapter tied to it, as NewsSubColumnProvider
            // does.
            adapter = newAdapter(this@NewsEntriesProvider)
        }
    }

    /**
     * The inner adapter is typed only as RecyclerView.Adapter, hence the unchecked cast. A null
     * entries result becomes an empty list, which clears what a recycled holder showed before.
     */
    @Suppress("UNCHECKED_CAST")
    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        (helper.getViewOrNull<RecyclerView>(R.id.recycler_view)?.adapter as? BaseQuickAdapter<T, *>)
            ?.setList(entries(item).orEmpty())
    }
}

/**
 * The first argument is the view type the provider answers to, and the second is the column count,
 * with 0 meaning a scrolling line. For example, NewsCls2ItemProvider shows allmedia four per row.
 */
class NewsCls1Provider(columnId: Int?) : NewsEntriesProvider<NewsMediaEntity>(33, 0, { it.allmedia }, { NewsClsItemAdapter(columnId) })
class NewsCls2ItemProvider(columnId: Int?) : NewsEntriesProvider<NewsMediaEntity>(30, 4, { it.allmedia }, { NewsClsItemAdapter(columnId) })
class NewsCls4Provider(columnId: Int?) : NewsEntriesProvider<NewsMediaEntity>(19, 0, { it.allmedia }, { NewsCls4ItemAdapter(columnId) })
class NewsSubjectProvider(columnId: Int?) : NewsEntriesProvider<NewsMediaEntity>(11, 4, { it.allmedia }, { NewsCls6ItemAdapter(columnId) })
class NewsTabMenusItemProvider : NewsEntriesProvider<NewsMediaEntity>(21, 4, { it.allmedia }, { NewsCls6ItemAdapter() })
class NewsMediaTopItemProvider : NewsEntriesProvider<NewsMediaEntity>(23, 0, { it.allmedia }, { NewsCls4ItemAdapter() })
class NewsSubColumnClsItemProvider : NewsEntriesProvider<NewsMediaEntity>(38, 5, { it.allmedia }, { NewsCls6ItemAdapter() })
class NewsTwoImageListItemProvider : NewsEntriesProvider<NewsEntity>(17, 2, { it.topicList }, { NewsTopicAdapter() })
class NewsThreeImageListItemProvider : NewsEntriesProvider<NewsEntity>(28, 3, { it.topicList }, { NewsTopicAdapter() })
class NewsVideoListItemProvider : NewsEntriesProvider<NewsEntity>(26, 2, { it.topicList }, { NewsTopicAdapter() })

/**
 * The sub columns of a column as tabs on one line: a tap selects one, and the list's
 * subColumnLiveData gets its channel id, so the screen loads that sub column's news.
 */
class NewsSubColumnProvider(lifecycle: Lifecycle, columnId: Int?) : NewsEntriesProvider<NewsMediaEntity>(12, 0, { it.allmedia }, { (it as NewsSubColumnProvider).Tabs() }) {
    // Tabs is an inner class so it can read the enclosing provider's groupAdapter. The cast in the
    // factory is needed because newAdapter receives the provider only as a NewsEntriesProvider.
    inner class Tabs : BaseQuickAdapter<NewsMediaEntity, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: NewsMediaEntity) {
            (holder.itemView as TextView).apply {
                // simple_list_item_1 is a TextView that fills its parent's width, so the width is
                // reset to wrap its text on the horizontal line.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                text = item.title
                // A tab is highlighted when its position equals subTabIndex; for example, an index
                // of 2 colors the third tab. With no groupAdapter the index is -1, so no tab is
                // highlighted.
                val selected = holder.bindingAdapterPosition == (groupAdapter?.subTabIndex ?: -1)
                setTextColor(SkinHelper.getColor(if (selected) R.color.colorPrimary else R.color.text_color))
                setOnClickListener {
                    // The position is read at tap time, and notifyDataSetChanged then recolors
                    // both the old and the new selection.
                    groupAdapter?.subTabIndex = holder.bindingAdapterPosition
                    groupAdapter?.subColumnLiveData?.value = item.channelId
                    notifyDataSetChanged()
                }
            }
        }
    }
}

/** Topics of a news row: picture and title; a tap opens the topic. */
class NewsTopicAdapter : BaseBindingAdapter<NewsEntity, ItemNewsClsChildBinding>() {
    override fun convert(holder: BindingViewHolder<ItemNewsClsChildBinding>, item: NewsEntity) {
        holder.binding.iconIv.loadURI(TagViewHelper.getIcon(item.titlePics))
        holder.binding.titleTv.text = item.title
        // The listener is set on each bind, so a recycled cell opens its current item.
        holder.itemView.setOnClickListener { ArticleLauncher.start(item) }
    }
}
