/*
 * Fills one cell of a banner page with the entity's icon and title, and makes a tap open the
 * entity through a throttled listener that passes this adapter's columnId.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.NewsMediaEntity
import com.pellavia.comm.loadURI
import com.pellavia.www.company.ysnk.news.databinding.ItemNewsClsListChildBinding

class NewsClsPageItemAdapter(val columnId: Int? = null) :
    BaseBindingAdapter<NewsMediaEntity, ItemNewsClsListChildBinding>() {

    override fun convert(holder: BindingViewHolder<ItemNewsClsListChildBinding>, item: NewsMediaEntity) {
        holder.binding.apply {
            b.loadURI(item.icon.orEmpty())
            c.text = item.title.orEmpty()
        }
        // The listener reads columnId from this adapter when clicked, not when built.
        holder.itemView.setOnClickListener(ThrottledPageItemClickListener(holder.itemView, 800, item, this))
    }
}
