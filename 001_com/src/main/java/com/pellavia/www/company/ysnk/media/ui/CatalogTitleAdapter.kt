/*
 * Shows each NewsTitle's news_title with its outer whitespace trimmed and literal backslash-n and
 * backslash-r sequences stripped out.
 */
package com.pellavia.www.company.ysnk.media.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.ysnk.media.databinding.ItemCatalogTitleBinding
import com.pellavia.www.company.ysnk.media.entity.NewsTitle

class CatalogTitleAdapter :
    BaseBindingAdapter<NewsTitle, ItemCatalogTitleBinding>() {

    override fun convert(holder: BindingViewHolder<ItemCatalogTitleBinding>, item: NewsTitle) {
        // Trimming runs before the replacements, so whitespace that a removed sequence leaves at
        // an end stays. A null title yields null text.
        holder.binding.b.text =
            item.news_title?.trim()?.replace("\\\\n", "")?.replace("\\\\r", "")
    }
}
