/*
 * Shows a horizontal strip of icon-and-title cells, each a quarter of the app screen width wide.
 * Tapping a cell opens the entity through a ThrottledClickListener, which reads this adapter's
 * columnId at click time. Only the outer cells get extra padding.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import android.text.TextUtils
import androidx.core.view.isVisible
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.loadWrapURI
import com.pellavia.www.company.ysnk.news.databinding.ItemNewsClsChildBinding
import unnamed.DensityUtils
import com.blankj.utilcode.util.ScreenUtils

class NewsClsItemAdapter(val columnId: Int? = null) :
    BaseBindingAdapter<NewsMediaEntity, ItemNewsClsChildBinding>() {
    /**
     * Lazy, so the width is worked out once per adapter. Example: an 1080 px screen at a density
     * of 3 gives 270 − 3 = 267 px.
     */
    private val itemWidth by lazy { ScreenUtils.getAppScreenWidth() / 4 - DensityUtils.dp2px(1f) }

    override fun convert(holder: BindingViewHolder<ItemNewsClsChildBinding>, item: NewsMediaEntity) {
        with(holder.binding) {
            iconIv.loadWrapURI(item.icon.orEmpty())
            titleTv.text = item.title.orEmpty()
            // The title view is hidden when the title is null or empty, so the cell shows only the
            // icon.
            titleTv.isVisible = TextUtils.isEmpty(item.title).not()
        }
        with(holder.itemView) {
            layoutParams.width = itemWidth
            // A new listener is built on every bind, so it always holds the entity now shown in
            // this recycled view, with an 800 ms gap between accepted clicks.
            setOnClickListener(ThrottledClickListener(this@with, 800, item, this@NewsClsItemAdapter))
            // Padding is set in every branch because views are recycled; otherwise a middle cell
            // could keep 6dp from an edge position. With one item, position 0 matches first, so
            // that cell gets only the left padding.
            when (holder.bindingAdapterPosition) {
                0 -> setPadding(DensityUtils.dp2px(6f), 0, 0, 0)
                itemCount - 1 -> setPadding(0, 0, DensityUtils.dp2px(6f), 0)
                else -> setPadding(0, 0, 0, 0)
            }
        }
    }
}
