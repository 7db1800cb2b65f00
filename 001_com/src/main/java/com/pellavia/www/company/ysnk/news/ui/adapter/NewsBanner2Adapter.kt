/*
 * Binds one news item per banner page as a large image with its title, and opens that item's
 * article when the page is tapped. The image size is computed once per adapter instance. Each bind
 * sets a new debounced listener on the page root.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.loadURI
import com.pellavia.www.company.ysnk.news.R
import com.pellavia.www.company.ysnk.news.databinding.ItemNewsBanner2ChildBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.ArticleLauncher
import unnamed.DensityUtils
import unnamed.TagViewHelper

class NewsBanner2Adapter : BaseBannerAdapter<NewsEntity>() {

    /**
     * 200 dp is converted to pixels once. The width is twice that, giving a 2:1 box that is passed
     * to loadURI.
     */
    private val iconHeight = DensityUtils.dp2px(200F)
    private val iconWidth = iconHeight * 2

    override fun bindData(
        holder: BaseViewHolder<NewsEntity>,
        data: NewsEntity,
        position: Int,
        pageSize: Int
    ) {
        val binding = ItemNewsBanner2ChildBinding.bind(holder.itemView)
        binding.c.text = data.title.orEmpty()
        // The image URI comes from TagViewHelper.getIcon applied to the item's titlePics.
        binding.b.loadURI(TagViewHelper.getIcon(data.titlePics), iconWidth, iconHeight)
        binding.root.setOnClickListener(DebouncedClickListener(binding.root, 800L, data))
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_news_banner2_child
    }

    // Ignores repeated clicks within intervalMs, except on checkable views.
    class DebouncedClickListener(private val view: View, private val intervalMs: Long, private val entity: NewsEntity) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = view.lastClickTime
            val deltaTimeMillis = currentTimeMillis - lastClickTime
            // The last click time is read and written through the view rather than kept in the
            // listener. A listener created on a later bind therefore still sees earlier clicks on
            // the same root.
            if (deltaTimeMillis > intervalMs || view is Checkable) {
                view.lastClickTime = currentTimeMillis
                ArticleLauncher.start(entity)
            }
        }
    }
}
