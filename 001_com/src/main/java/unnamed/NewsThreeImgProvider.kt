/*
 * Binds a news entry laid out with three thumbnail images. After the base provider's binding, it
 * loads titlePics entries 0, 1 and 2 into three image views at a fixed size, fills the tagged
 * title and the tag row, and shows an image-count label. Every view is fetched with getViewOrNull,
 * so a layout lacking one of these ids just skips that step.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.loadURI
import com.pellavia.comm.weight.text.TagTextView
import com.pellavia.www.company.ysnk.news.R
import com.pellavia.www.company.ysnk.news.ui.adapter.BaseNewsItemProvider

class NewsThreeImgProvider : BaseNewsItemProvider() {

    private val iconHeight = DensityUtils.dp2px(80f)
    /**
     * Width is 1.5 times the height; if dp2px(80f) gives 240 px, the width is 360 px.
     */
    private val iconWidth = (iconHeight * 1.5f).toInt()

    override val itemViewType: Int = 4

    override fun getChildId(): Int = R.layout.item_news_three_img

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.getViewOrNull<SimpleDraweeView>(R.id.news_icon1_iv)?.loadURI(
            TagViewHelper.getIcon(item.titlePics, 0),
            iconWidth,
            iconHeight
        )
        helper.getViewOrNull<SimpleDraweeView>(R.id.news_icon2_iv)?.loadURI(
            TagViewHelper.getIcon(item.titlePics, 1),
            iconWidth,
            iconHeight
        )
        helper.getViewOrNull<SimpleDraweeView>(R.id.news_icon3_iv)?.loadURI(
            TagViewHelper.getIcon(item.titlePics, 2),
            iconWidth,
            iconHeight
        )
        helper.getViewOrNull<TagTextView>(R.id.title_tv)
            ?.setMultiTagAndContent(item.tagTitle ?: emptyList(), item.title)
        helper.getViewOrNull<LinearLayout>(R.id.tag_ly)?.addTags(item.tips, textSize = 12f)
        helper.getViewOrNull<TextView>(R.id.pic_num_tv)?.let {
            it.text = "${item.picNum ?: 0}图"
            // A null picNum counts as 0, so the label reads "0图" but is hidden; a picNum of 5
            // shows "5图".
            it.visibility = if ((item.picNum ?: 0) > 0) View.VISIBLE else View.GONE
        }
    }
}
