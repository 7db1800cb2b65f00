/*
 * Binds media entries into cells with an icon, a title hidden when null or empty, and a debounced
 * click that opens the article with columnId. Unlike NewsCls4ItemAdapter, it reuses the same
 * binding but sets no width or edge padding.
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

internal class NewsCls5ItemAdapter(internal val columnId: Int? = null) : BaseBindingAdapter<NewsMediaEntity, ItemNewsCls4ChildBinding>() {

    override fun convert(holder: BindingViewHolder<ItemNewsCls4ChildBinding>, item: NewsMediaEntity) {
        holder.binding.iconIv.loadWrapURI(item.icon ?: "")
        holder.binding.titleTv.text = (item.title ?: "")
        holder.binding.titleTv.visibility = if (item.title?.isNotEmpty() == true) View.VISIBLE else View.GONE
        val root = holder.binding.root
        root.setOnClickListener {
            // Ignore clicks within 800 ms of the previous one, except on checkable views
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp lives on the root view, so a second tap within 800 ms is dropped,
            // while a Checkable root always passes.
            if (currentTimeMillis - root.lastClickTime > 800L || root is Checkable) {
                root.lastClickTime = currentTimeMillis
                ArticleLauncher.start(item, columnId)
            }
        }
    }

}
