/*
 * Renders a top-news row as a ViewFlipper of clickable headline text views, one per topicList
 * entry. Flipping runs only while the row is attached to the window. Each headline opens its
 * article through a per-view time check that drops rapid repeat taps.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import android.widget.ViewFlipper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.lastClickTime
import com.pellavia.www.company.ysnk.news.R
import com.pellavia.www.company.ysnk.news.ui.adapter.BaseNewsItemProvider

class TopNewsProvider : BaseNewsItemProvider(), ChildItemProvider {
    override val itemViewType: Int = 36

    override fun getChildId(): Int = R.layout.item_news_top_news2

    /**
     * Pairs with the detach override so that off-screen rows stop cycling.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.getViewOrNull<ViewFlipper>(R.id.view_flipper)?.startFlipping()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.getViewOrNull<ViewFlipper>(R.id.view_flipper)?.stopFlipping()
    }

    @SuppressLint("InflateParams")
    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        super.convert(helper, item)
        helper.getViewOrNull<ViewFlipper>(R.id.view_flipper)?.apply {
            // Clearing first stops a recycled holder from stacking headlines left over from
            // earlier items; an empty or null topicList leaves the flipper empty.
            removeAllViews()
            item.topicList?.forEach {
                val tv =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_news_top_news2_child, null) as TextView
                tv.text = it.title ?: ""
                tv.setOnClickListener(DebounceClickListener(tv, entity = it))
                addView(tv)
            }
        }
    }

    class DebounceClickListener(
        private val view: View,
        private val delay: Long = 800,
        private val entity: NewsEntity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val curTime = System.currentTimeMillis()
            //判断当前时间和上次点击时间的时间差是否大于延迟时间，或者是否为复选框
            if (curTime - view.lastClickTime > delay || view is Checkable) {
                // Time is stored only for accepted clicks. With delay 800 and a last click at
                // 1000, a tap at 1500 is dropped and a tap at 1900 launches.
                view.lastClickTime = curTime
                ArticleLauncher.start(entity)
            }
        }
    }
}
