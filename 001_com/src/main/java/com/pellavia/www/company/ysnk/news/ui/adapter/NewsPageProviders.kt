/*
 * Builds the news list's paging rows. NewsPagesProvider sets up the BannerViewPager once per view
 * holder with NewsPageAdapter, and on each bind creates pages from the list its function takes out
 * of the item. Subclasses choose the view type, the lifecycle and that list. For albums the list
 * is the item copied once per picture, so 3 pictures give 3 pages, each a copy holding one
 * picture.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.entity.NewsFalshEntity
import com.pellavia.comm.loadURI
import com.pellavia.www.company.ysnk.news.R
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder as PageHolder
import unnamed.ArticleLauncher
import unnamed.ChildItemProvider
import unnamed.TagViewHelper

/**
 * A row of pages ([pages] of the item) that turn by themselves every 4 s and start again after the
 * last; with a [lifecycle] they stop while the host is paused. A tap on a page opens its item.
 */
open class NewsPagesProvider(
    override val itemViewType: Int,
    private val lifecycle: Lifecycle?,
    private val pages: (NewsEntity) -> List<NewsEntity>?
) : BaseNewsItemProvider(), ChildItemProvider {
    override fun getChildId(): Int = R.layout.item_news_adv_banner

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        viewHolder.getViewOrNull<BannerViewPager<NewsEntity>>(R.id.banner_view_pager)?.apply {
            setAdapter(NewsPageAdapter()).setAutoPlay(true).setInterval(4000).setCanLoop(true)
            // Only with a lifecycle does the banner follow its host. NewsVideoBannerItemProvider
            // passes null, so its pages keep turning.
            lifecycle?.let { setLifecycleRegistry(it) }
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        // create gets the whole page list on every bind, so a recycled banner shows the new item's
        // pages.
        helper.getViewOrNull<BannerViewPager<NewsEntity>>(R.id.banner_view_pager)?.create(pages(item))
    }
}

/** An album: one page per picture, each opening the album. */
class NewsAlbumProvider(lifecycle: Lifecycle) :
    NewsPagesProvider(3, lifecycle, { item -> item.titlePics?.map { item.copy(titlePics = listOf(it)) } })
/**
 * View types 20, 27 and 29 all page through topicList.
 */
class NewsFeatureProvider(lifecycle: Lifecycle) : NewsPagesProvider(20, lifecycle, { it.topicList })
class NewsVideoBannerItemProvider : NewsPagesProvider(27, null, { it.topicList })
class NewsLiveRoomProvider(lifecycle: Lifecycle) : NewsPagesProvider(29, lifecycle, { it.topicList })

/** A page: the item's first picture under its title. */
class NewsPageAdapter : BaseBannerAdapter<NewsEntity>() {
    // The listener is set on every bind, so a reused page opens the data it now shows.
    override fun bindData(holder: PageHolder<NewsEntity>, data: NewsEntity, position: Int, pageSize: Int) {
        holder.itemView.findViewById<SimpleDraweeView>(R.id.icon_iv).loadURI(TagViewHelper.getIcon(data.titlePics))
        holder.itemView.findViewById<TextView>(R.id.title_tv).text = data.title
        holder.itemView.setOnClickListener { ArticleLauncher.start(data) }
    }

    // Both page adapters share item_news_banner_page, so its icon_iv and title_tv serve news pages
    // and flash pages alike.
    override fun getLayoutId(viewType: Int): Int = R.layout.item_news_banner_page
}

/** A flash (ad) page: its picture and title; a tap opens its link. */
class NewsAdvBannerAdapter : BaseBannerAdapter<NewsFalshEntity>() {
    override fun bindData(holder: PageHolder<NewsFalshEntity>, data: NewsFalshEntity, position: Int, pageSize: Int) {
        holder.itemView.findViewById<SimpleDraweeView>(R.id.icon_iv).loadURI(data.pic)
        holder.itemView.findViewById<TextView>(R.id.title_tv).text = data.title
        // A flash has no NewsEntity of its own, so one is built with type 5, its title and its
        // linkUrl, and it is opened the same way as news pages.
        holder.itemView.setOnClickListener { ArticleLauncher.start(NewsEntity(type = 5, title = data.title, linkUrl = data.linkUrl)) }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_news_banner_page
}
