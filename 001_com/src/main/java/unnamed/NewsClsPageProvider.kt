/*
 * Renders list items of view type 32 as a paged banner of media. The banner's adapter, lifecycle
 * link and indicator are set up once per view holder. On each bind, the item's allmedia list is
 * cut into pages of eight, which are handed to the banner.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.ysnk.news.R
import com.pellavia.www.company.ysnk.news.ui.adapter.BaseNewsItemProvider
import com.pellavia.www.company.ysnk.news.ui.adapter.NewsClsPageBannerAdapter
import com.zhpan.bannerview.BannerViewPager

class NewsClsPageProvider(
    private val columnId: Int? = null,
    private val lifecycle: Lifecycle
) : BaseNewsItemProvider(), ChildItemProvider {
    /**
     * The multi-type adapter sends items reporting type 32 to this provider.
     */
    override val itemViewType = 32

    override fun getChildId() = R.layout.item_news_cls_page

    /**
     * Runs once per holder, so recycled holders reuse this setup rather than redoing it on every
     * bind.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)

        viewHolder.getViewOrNull<BannerViewPager<List<NewsMediaEntity>>>(R.id.banner_view_pager)?.apply {
            setAdapter(NewsClsPageBannerAdapter(columnId))
            setLifecycleRegistry(lifecycle)

            // indicator
            setIndicatorStyle(0)
            setIndicatorSliderGap(DensityUtils.dp2px(2F))
            setIndicatorGravity(0)
            // Paging stays manual: no autoplay and no wrap from the last page back to the first.
            setIndicatorSlideMode(2)
            setIndicatorSliderWidth(DensityUtils.dp2px(4F), DensityUtils.dp2px(4F))
            setIndicatorSliderColor(
                SkinHelper.getColor(R.color.error_view_bg),
                SkinHelper.getColor(R.color.colorPrimary)
            )

            setPageStyle(0)
            setAutoPlay(false)
            setCanLoop(false)

            // Finishes setup with no data; convert supplies the pages later.
            create()
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)

        helper.getViewOrNull<BannerViewPager<List<NewsMediaEntity>>>(R.id.banner_view_pager)?.apply {
            // The banner gets new pages only when allmedia is non-null and non-empty.
            if (DensityUtils.isNotNull(item.allmedia) && item.allmedia!!.isNotEmpty()) {
                val dataList: MutableList<List<NewsMediaEntity>> = mutableListOf()
                val maxSize = item.allmedia!!.size
                // Ceiling division by eight: 17 items give 2 full pages plus 1 partial, so 3; 16
                // items give exactly 2.
                val pagerSize = if (maxSize % 8 == 0) maxSize / 8 else maxSize / 8 + 1

                for (num in 1..pagerSize) {
                    val from = (num - 1) * 8
                    // Only the last page can be short: for 17 items the pages are [0,8), [8,16)
                    // and [16,17), each a subList view over allmedia.
                    val to = if (num == pagerSize) maxSize else from + 8
                    dataList.add(item.allmedia!!.subList(from, to))
                }

                create(dataList)
            }
        }
    }
}
