/*
 * Shows each MediaListEntity's name and styles the row from its isSelect flag, picking the select
 * or normal background and text colour through SkinHelper. Nothing here changes isSelect, so a new
 * selection only appears once the item is bound again.
 */
package com.pellavia.www.company.ysnk.media.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.ysnk.media.R
import com.pellavia.www.company.ysnk.media.databinding.ItemMediaTvBinding
import com.pellavia.www.company.ysnk.media.entity.MediaListEntity

class MediaFMAdapter :
    BaseBindingAdapter<MediaListEntity, ItemMediaTvBinding>() {

    override fun convert(holder: BindingViewHolder<ItemMediaTvBinding>, item: MediaListEntity) {
        holder.binding.apply {
            b.text = item.name
            // Both branches set a value on every bind, so a recycled row never keeps the previous
            // item's selected look.
            c.background = SkinHelper.getDrawable(
                if (item.isSelect) {
                    R.drawable.tv_rectangle_background_select
                } else {
                    R.drawable.tv_rectangle_background_normal
                }
            )
            b.setTextColor(
                SkinHelper.getColor(
                    if (item.isSelect) {
                        R.color.tv_text_color_select
                    } else {
                        R.color.media_item_text_color2
                    }
                )
            )
        }
    }
}
