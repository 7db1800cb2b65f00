/*
 * Binds each media entry of a news item to an icon-and-title cell and opens it through
 * ArticleLauncher on click, passing the adapter's column id.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import android.text.TextUtils
import android.widget.Checkable
import androidx.core.view.isGone
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.www.company.ysnk.news.databinding.ItemNewsClsChildBinding
import com.pellavia.comm.lastClickTime
import com.pellavia.comm.loadWrapURI
import unnamed.ArticleLauncher

class NewsCls6ItemAdapter(internal val columnId: Int? = null) :
    BaseBindingAdapter<NewsMediaEntity, ItemNewsClsChildBinding>() {

    override fun convert(
        holder: BindingViewHolder<ItemNewsClsChildBinding>,
        item: NewsMediaEntity
    ) {
        holder.binding.apply {
            iconIv.loadWrapURI(item.icon ?: "")
            titleTv.text = item.title ?: ""
            // isEmpty is true for null too, so a missing title hides the text view.
            titleTv.isGone = TextUtils.isEmpty(item.title)
        }

        val itemView = holder.itemView
        // Ignore repeated clicks within 800 ms, except on checkable views
        itemView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // With the last accepted click at 1000 ms, a click at 1500 (500 apart) is dropped and
            // one at 1900 (900 apart) opens the article.
            if (currentTimeMillis - itemView.lastClickTime > 800L || itemView is Checkable) {
                // Only accepted clicks reset the stamp, so dropped taps do not stretch the wait.
                itemView.lastClickTime = currentTimeMillis
                ArticleLauncher.start(item, columnId)
            }
        }
    }


}
