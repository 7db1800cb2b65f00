/*
 * Binds each FontSize entry from FontSize.getAll to a row showing its title and a round marker
 * icon. The filled marker goes to the entry that matches AppConfig.fontSize, which is read again
 * on every bind, so notifying the adapter after a change moves the marker.
 */
package com.pellavia.www.company.ysnk.mine.ui

import com.pellavia.comm.FontSize
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.ysnk.mine.R
import com.pellavia.www.company.ysnk.mine.databinding.ItemFontSizeBinding
import unnamed.AppConfig

class FontSizeAdapter : BaseBindingAdapter<FontSize, ItemFontSizeBinding>(
        data = FontSize.getAll()
) {
    override fun convert(holder: BindingViewHolder<ItemFontSizeBinding>, item: FontSize) {
        holder.binding.apply {
            d.text = item.title

            // The stored size is turned into an entry with valueOf; only the match gets ic_yuan_1,
            // and every other row gets ic_yuan.
            b.setImageDrawable(SkinHelper.getDrawable(
                    if (item == FontSize.valueOf(AppConfig.fontSize)) R.drawable.ic_yuan_1
                    else R.drawable.ic_yuan
            ))
        }
    }

}
