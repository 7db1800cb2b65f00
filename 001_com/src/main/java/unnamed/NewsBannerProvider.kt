/*
 * Supplies news-list rows of view type 25 that show an auto-playing, looping banner of flash-news
 * entries. The banner pager is configured once when a holder is created and refilled with the
 * item's falshList on every bind. It is resumed and paused as the row attaches to or detaches from
 * the window. The lifecycle passed in is registered with each pager so the banner can follow the
 * host's lifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.entity.NewsFalshEntity
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.ysnk.news.R
import com.pellavia.www.company.ysnk.news.ui.adapter.BaseNewsItemProvider
import com.pellavia.www.company.ysnk.news.ui.adapter.NewsAdvBannerAdapter
import com.zhpan.bannerview.BannerViewPager

class NewsBannerProvider(private val lifecycle: Lifecycle) : BaseNewsItemProvider(), ChildItemProvider {
    /**
     * Fixed view type used to route banner rows to this provider.
     */
    override val itemViewType: Int
        get() = 25
    override fun getChildId(): Int =
        R.layout.item_news_adv_banner

    /**
     * Resumes the banner when its row comes back on screen; getViewOrNull makes this a no-op if
     * the layout has no pager.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val viewPager2: BannerViewPager<NewsFalshEntity>? =
            holder.getViewOrNull(R.id.banner_view_pager)
        viewPager2?.onResume()
    }

    /**
     * Pauses the banner while its row is off screen, pairing with the resume on attach.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val viewPager2: BannerViewPager<NewsFalshEntity>? =
            holder.getViewOrNull(R.id.banner_view_pager)
        viewPager2?.onPause()
    }

    /**
     * Setup happens once per holder, so recycled holders keep this configuration and convert only
     * has to supply data.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        val viewPager2: BannerViewPager<NewsFalshEntity>? =
            viewHolder.getViewOrNull(R.id.banner_view_pager)
        viewPager2?.apply {
            // Sizes are given in dp and converted to pixels; pages advance every 4000 ms with an
            // 800 ms scroll animation, looping endlessly.
            setAdapter(NewsAdvBannerAdapter())
                .setLifecycleRegistry(lifecycle)
                .setIndicatorStyle(4)
                .setIndicatorMargin(
                    0,
                    0,
                    DensityUtils.dp2px(8f),
                    DensityUtils.dp2px(8f)
                )
                .setIndicatorSliderGap(DensityUtils.dp2px(4f))
                .setIndicatorGravity(4)
                .setIndicatorSlideMode(4)
                .setIndicatorHeight(DensityUtils.dp2px(2f))
                .setIndicatorSliderRadius(DensityUtils.dp2px(2f))
                .setIndicatorSliderWidth(DensityUtils.dp2px(7f), DensityUtils.dp2px(15f))
                .setIndicatorSliderColor(
                    SkinHelper.getColor(R.color.night_white),
                    SkinHelper.getColor(R.color.colorPrimary)
                )
                .setPageStyle(0)
                .setScrollDuration(800)
                .setAutoPlay(true)
                .setInterval(4000)
                .setCanLoop(true)
                .create()
        }
    }

    /**
     * Calling create with the item's list on each bind replaces whatever a recycled holder showed
     * before.
     */
    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        val viewPager: BannerViewPager<NewsFalshEntity>? =
            helper.getViewOrNull(R.id.banner_view_pager)
        viewPager?.create(item.falshList)
    }
}
