/*
 * Binds one news item per banner page as a 2:1 image, 150 dp tall, plus an optional small badge
 * image, and opens the item's article on tap. The badge is shown only when the item's imgTip has a
 * non-empty titleImage. Each bind attaches a fresh debounced listener to the page root.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.isVisible
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.loadURI
import com.pellavia.www.company.ysnk.news.R
import com.pellavia.www.company.ysnk.news.databinding.ItemNewsBannerChildBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.ArticleLauncher
import unnamed.DensityUtils
import unnamed.TagViewHelper

class NewsBannerAdapter : BaseBannerAdapter<NewsEntity>() {

    private val iconHeight = DensityUtils.dp2px(150F)
    private val iconWidth = iconHeight * 2

    override fun bindData(holder: BaseViewHolder<NewsEntity>, data: NewsEntity, position: Int, pageSize: Int) {
        val binding = ItemNewsBannerChildBinding.bind(holder.itemView)
        binding.b.loadURI(TagViewHelper.getIcon(data.titlePics), iconWidth, iconHeight)
        // Visibility is set on both branches because pages are reused. An item without titleImage
        // must hide a badge that was shown for an earlier item.
        if (data.imgTip?.titleImage.isNullOrEmpty()) {
            binding.c.isVisible(false)
        } else {
            binding.c.isVisible(true)
            // The badge is loaded at 24 by 12 dp, converted to pixels on every bind.
            binding.c.loadURI(data.imgTip?.titleImage.orEmpty(), DensityUtils.dp2px(24F), DensityUtils.dp2px(12F))
        }
        binding.root.setOnClickListener(DebouncedClickListener(binding.root, 800L, data))
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_news_banner_child
    }

    // Ignores repeated clicks within intervalMs, except on checkable views.
    class DebouncedClickListener(private val view: View, private val intervalMs: Long, private val entity: NewsEntity) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = view.lastClickTime
            val deltaTimeMillis = currentTimeMillis - lastClickTime
            // Example with 800 ms: clicks at 10000 and 10500 ms give a delta of 500, so the second
            // is ignored. A click at 10900 ms gives 900 and launches.
            if (deltaTimeMillis > intervalMs || view is Checkable) {
                view.lastClickTime = currentTimeMillis
                ArticleLauncher.start(entity)
            }
        }
    }
}
