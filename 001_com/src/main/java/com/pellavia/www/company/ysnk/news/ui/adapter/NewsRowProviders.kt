/*
 * Binds a NewsEntity into a row view for each news showType. NewsRowProvider fills whichever of
 * the shared views the row's layout holds, and each subclass only fixes the view type number, the
 * layout and, optionally, a label. The adapter picks a provider by itemViewType, inflates the
 * layout that getChildId gives, then calls convert for each item. Subclasses that need more, such
 * as a full-length title or video controls, call super.convert first and then change or add views.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.isVisible
import com.pellavia.comm.loadURI
import com.pellavia.comm.utils.VideoProxy
import com.pellavia.comm.weight.text.TagTextView
import com.pellavia.www.company.ysnk.news.R
import unnamed.TagViewHelper
import unnamed.addTags

/**
 * A news row of one layout, showing the views it has: the title after its tags (and [label], which
 * says what kind of item it is), the tag chips, source and time, the first picture (gone when there
 * is none) and the picture count. A tap opens the item.
 */
open class NewsRowProvider(
    override val itemViewType: Int,
    @LayoutRes private val childLayout: Int,
    private val label: String? = null
) : BaseNewsItemProvider() {
    override fun getChildId(): Int = childLayout

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        // getViewOrNull lets one method serve every layout, because a view the layout lacks is
        // skipped. The label goes after the item's own tags: tags [A, B] with label L give [A, B,
        // L]. A null label adds nothing, since listOfNotNull drops it.
        helper.getViewOrNull<TagTextView>(R.id.title_tv)
            ?.setMultiTagAndContent(item.tagTitle.orEmpty() + listOfNotNull(label), item.title)
        helper.getViewOrNull<LinearLayout>(R.id.tag_ly)?.addTags(item.tips)
        // A missing source or time is dropped before joining with two spaces. Source S with no
        // time gives just S, and both missing give an empty text.
        helper.getViewOrNull<TextView>(R.id.info_tv)?.text = listOfNotNull(item.source, item.verifyTime).joinToString("  ")
        helper.getViewOrNull<SimpleDraweeView>(R.id.news_icon1_iv)?.apply {
            // The view is hidden when getIcon returns an empty string, and loadURI is called with
            // the result either way.
            val pic = TagViewHelper.getIcon(item.titlePics)
            isVisible(pic.isNotEmpty())
            loadURI(pic)
        }
        helper.getViewOrNull<TextView>(R.id.pic_num_tv)?.apply {
            // A null picNum counts as 0, so the counter is hidden. A count of 3 is shown as 3
            // followed by the suffix.
            text = "${item.picNum ?: 0}图"
            isVisible((item.picNum ?: 0) > 0)
        }
    }
}

/** The row an unknown showType falls back to: title, source and time, and a picture when there is one. */
class NewsCommonProvider : NewsRowProvider(0, R.layout.item_news_one_img)
/**
 * Each subclass only sets the type number, layout and label. Several share a layout and differ
 * only in the number, so types 14 and 35 bind exactly as 5 does.
 */
class NewsOneImgProvider : NewsRowProvider(1, R.layout.item_news_one_img)
class NewsLiveProvider(lifecycle: Lifecycle) : NewsRowProvider(2, R.layout.item_news_large_img, "直播")
class NewsTextProvider : NewsRowProvider(5, R.layout.item_news_text)
class NewsImgProvider : NewsRowProvider(6, R.layout.item_news_large_img)
class NewsLargeImgProvider : NewsRowProvider(7, R.layout.item_news_large_img)
class NewsRecommendProvider : NewsRowProvider(10, R.layout.item_news_one_img, "推荐")
class NewsSubColumnItemProvider : NewsRowProvider(13, R.layout.item_news_one_img)
class NewsTagProvider : NewsRowProvider(14, R.layout.item_news_text)
class NewsVoteProvider : NewsRowProvider(16, R.layout.item_news_text, "投票")
class NewsSpecialProvider : NewsRowProvider(18, R.layout.item_news_large_img, "专题")
class NewsTopicProvider : NewsRowProvider(22, R.layout.item_news_text, "话题")
class NewsWeatherProvider(lifecycle: Lifecycle) : NewsRowProvider(31, R.layout.item_news_text, "天气")
class NewsEmptyProvider : NewsRowProvider(35, R.layout.item_news_text)

/** A text row whose title shows in full, on as many lines as it takes. */
class MultilineNewsItemProvider : NewsRowProvider(37, R.layout.item_news_text) {
    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        // Int.MAX_VALUE lifts any line limit the layout sets. It must come after super.convert,
        // which binds the title text.
        helper.getViewOrNull<TextView>(R.id.title_tv)?.maxLines = Int.MAX_VALUE
    }
}

/** A video row: the cover's play button plays the video in the row, its full button over the whole window. */
open class NewsVideoProvider(itemViewType: Int) : NewsRowProvider(itemViewType, R.layout.item_news_video) {
    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        // Unlike getViewOrNull, getView requires video_view, play_iv and full_iv in the video
        // layout. The listeners capture this row's VideoView and item and are set again on every
        // bind, so a recycled row plays its current item's videoUrl.
        val video = helper.getView<VideoView>(R.id.video_view)
        helper.getView<View>(R.id.play_iv).setOnClickListener { VideoProxy.play(video, item.videoUrl) }
        helper.getView<View>(R.id.full_iv).setOnClickListener { VideoProxy.windowFull(video) }
    }
}

/**
 * Types 8, 9 and 15 differ only in their view type number and share one video layout.
 */
class NewsBigVideo1ItemProvider : NewsVideoProvider(8)
class NewsSmallVideoProvider : NewsVideoProvider(9)
class NewsBigVideo2ItemProvider : NewsVideoProvider(15)
