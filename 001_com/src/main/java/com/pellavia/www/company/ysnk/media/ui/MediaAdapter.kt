/*
 * Binds each MediaEntity to a row by passing its pic to setImageURI and showing its name as text.
 */
package com.pellavia.www.company.ysnk.media.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.entity.MediaEntity
import com.pellavia.www.company.ysnk.media.databinding.ItemMediaBinding

class MediaAdapter :
    BaseBindingAdapter<MediaEntity, ItemMediaBinding>() {
    override fun convert(holder: BindingViewHolder<ItemMediaBinding>, item: MediaEntity) {
        holder.binding.apply {
            b.setImageURI(item.pic)
            c.text = item.name
        }
    }
}
