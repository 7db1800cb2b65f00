/*
 * Binds media entries into cells a quarter of the screen wide, less 1 dp, each with an icon, a
 * title hidden when null or empty, and a debounced click that opens the article with columnId. The
 * first and last cells get 6 dp end insets.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.loadWrapURI
import com.pellavia.www.company.ysnk.news.databinding.ItemNewsCls4ChildBinding
import unnamed.ArticleLauncher
import unnamed.DensityUtils
import com.blankj.utilcode.util.ScreenUtils

internal class NewsCls4ItemAdapter(internal val columnId: Int? = null) : BaseBindingAdapter<NewsMediaEntity, ItemNewsCls4ChildBinding>() {

    // A quarter of the screen width per item
    private val itemWidth by lazy { ScreenUtils.getAppScreenWidth() / 4 - DensityUtils.dp2px(1f) }

    override fun convert(holder: BindingViewHolder<ItemNewsCls4ChildBinding>, item: NewsMediaEntity) {
        holder.binding.iconIv.loadWrapURI(item.icon ?: "")
        holder.binding.titleTv.text = (item.title ?: "")
        holder.binding.titleTv.visibility = if (item.title?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // The width is in pixels with integer division: a 1080 px screen where dp2px(1f) returns 3
        // gives 270 - 3 = 267.
        holder.itemView.layoutParams.width = itemWidth
        holder.itemView.setOnClickListener {
            // Ignore clicks within 800 ms of the previous one, except on checkable views
            val currentTimeMillis = System.currentTimeMillis()
            // The time is stored on the view itself, so a click at 1500 ms after one at 1000 ms is
            // dropped, since 500 is not above 800.
            if (currentTimeMillis - holder.itemView.lastClickTime > 800L || holder.itemView is Checkable) {
                holder.itemView.lastClickTime = currentTimeMillis
                ArticleLauncher.start(item, columnId)
            }
        }
        // Middle cells reset their padding because recycled views keep old values. A single item
        // hits position 0 first and gets only the left inset.
        with(holder.bindingAdapterPosition) {
            when (this) {
                0 -> holder.itemView.setPadding(DensityUtils.dp2px(6f), 0, 0, 0)
                itemCount - 1 -> holder.itemView.setPadding(0, 0, DensityUtils.dp2px(6f), 0)
                else -> holder.itemView.setPadding(0, 0, 0, 0)
            }
        }
    }

}
