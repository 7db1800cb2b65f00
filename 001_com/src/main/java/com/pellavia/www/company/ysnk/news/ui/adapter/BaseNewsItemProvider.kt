/*
 * Base row binder for a news list whose listType picks one of three modes. NORMAL inflates the
 * subclass layout directly, while HOUR_24 and COLLECT inflate a group layout and nest the subclass
 * layout into its item_fl container when the holder is created. convert adds the per-mode extras
 * and then greys the titles of already-read articles in read mode. onClick opens the article,
 * marks it read and refreshes the row. listType has to be set before holders are created, because
 * layoutId and onViewHolderCreated both read it.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.ysnk.news.R
import unnamed.AppConfig
import unnamed.AppSettings
import unnamed.ArticleLauncher
import unnamed.ChildItemProvider

abstract class BaseNewsItemProvider : BaseItemProvider<NewsEntity>() {

    /**
     * Read only in NORMAL mode, and only when a holder is created, so later changes do not affect
     * rows that already exist.
     */
    var isTransparentItem = false

    /**
     * Created holders keep the layout they were inflated with, so changing this afterwards leaves
     * old holders in the previous mode's layout.
     */
    var listType: ListType = ListType.NORMAL

    /**
     * Resolved once on first access and then cached; it is null when the adapter is not a
     * NewsListAdapter, which makes the refresh in onClick do nothing.
     */
    protected val groupAdapter: NewsListAdapter? by lazy {
        if (getAdapter() is NewsListAdapter) getAdapter() as NewsListAdapter else null
    }

    override val layoutId: Int get() = when (listType) {
        ListType.NORMAL -> getChildId()
        ListType.HOUR_24 -> R.layout.layout_hours_24_group
        ListType.COLLECT -> R.layout.layout_collection_group
    }

    /**
     * The subclass's content layout, used as the whole row in NORMAL mode or nested inside item_fl
     * otherwise.
     */
    @LayoutRes
    abstract fun getChildId(): Int

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        when (listType) {
            ListType.NORMAL -> {
                if (isTransparentItem)
                    viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }
            ListType.HOUR_24 -> {
                // If the group layout has no item_fl, no child content is added.
                viewHolder.getViewOrNull<FrameLayout>(
                    R.id.item_fl
                )?.let { itemFl ->
                    itemFl.addView(
                        itemFl.getItemView(
                            getChildId()
                        )
                    )
                }
                // INVISIBLE keeps the divider's space in the layout, unlike GONE.
                viewHolder.getViewOrNull<View>(R.id.news_divider_view)
                    ?.visibility = View.INVISIBLE
            }
            ListType.COLLECT -> {
                val itemFl = viewHolder.getViewOrNull<FrameLayout>(
                    R.id.item_fl
                ) ?: return
                itemFl.addView(
                    itemFl.getItemView(
                        getChildId()
                    )
                )
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: NewsEntity) {
        when (listType) {
            ListType.NORMAL -> {
            }
            ListType.HOUR_24 -> {
                // A null verifyTime sets empty text, which clears any time left over from a
                // recycled row.
                helper.getViewOrNull<TextView>(
                    R.id.hours_time_tv
                )?.run {
                    setText(item.verifyTime ?: "")
                }
            }
            ListType.COLLECT -> {
                // Child-provider rows get no container click handler in collection mode.
                if (this !is ChildItemProvider) {
                    helper.getViewOrNull<FrameLayout>(R.id.item_fl)?.run {
                        setOnClickListener {
                            // ignore repeated clicks within 800 ms
                            val currentTimeMillis = System.currentTimeMillis()
                            // Inside run, this is the FrameLayout, so the time is kept on this
                            // row's item_fl: each row is throttled on its own (a Checkable view
                            // would skip the check).
                            if (currentTimeMillis - lastClickTime > 800 || this is Checkable) {
                                lastClickTime = currentTimeMillis
                                ArticleLauncher.start(
                                    item,
                                    detailsReplace = this@BaseNewsItemProvider is NewsBigVideo2ItemProvider
                                )
                            }
                        }
                    }
                }
                // bindingAdapterPosition is read at click time, so it reflects moves since binding
                // and can be RecyclerView.NO_POSITION (-1) for a removed row.
                helper.getViewOrNull<LinearLayout>(R.id.delete_ll)?.run {
                    setOnClickListener {
                        // ignore repeated clicks within 800 ms
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - lastClickTime > 800 || this is Checkable) {
                            lastClickTime = currentTimeMillis
                            mOnCancelCollectListener?.invoke(
                                helper.bindingAdapterPosition,
                                item
                            )
                        }
                    }
                }
            }
        }
        // Comparing with true treats a null flag as off; with read mode off, title colours are
        // left as they are.
        if (AppSettings.instance.config.is_read_mode == true) {
            helper.getViewOrNull<TextView>(R.id.title_tv)?.apply {
                val grayColor = SkinHelper.getColor(R.color.text_gray_color)
                val color = getCurrentTextColor()
                // A missing contentid is looked up as 0, the id it is stored under when opened.
                if (AppConfig.isReadNews(item.contentid ?: 0)) {
                    // The original colour is saved only when the title is not already grey, so
                    // rebinding a greyed title keeps its original colour in the tag. For example,
                    // black is saved, and on the next bind grey is not saved over it.
                    if (color != grayColor)
                        tag = getCurrentTextColor()
                    setTextColor(grayColor)
                } else {
                    // Restores the saved colour on a recycled or unread row; with no tag, the
                    // colour stays unchanged.
                    tag?.toString()?.toInt()?.let {
                        if (it != grayColor)
                            setTextColor(it)
                    }
                }
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: NewsEntity, position: Int) {
        super.onClick(helper, view, data, position)
        // Collection rows launch from their own item_fl listener in convert, and this check keeps
        // them from launching twice.
        if (this !is ChildItemProvider && listType != ListType.COLLECT) {
            ArticleLauncher.start(data,
                detailsReplace = this is NewsBigVideo2ItemProvider,
                requestHandle = {
                    AppConfig.setReadNews(data.contentid ?: 0)
                    try {
                        // The data position is shifted by the header count, so item 3 with one
                        // header refreshes adapter row 4.
                        groupAdapter?.notifyItemChanged(
                            position + (groupAdapter?.headerLayoutCount ?: 0)
                        )
                    } catch (e: Exception) {
                        // A failed refresh is printed and swallowed, which leaves the article
                        // launch unaffected.
                        e.printStackTrace()
                    }
                })
        }
    }

    /**
     * 取消收藏的回调
     */
    var mOnCancelCollectListener: ((position: Int, item: NewsEntity) -> Unit)? = null

}
