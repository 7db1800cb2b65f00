/*
 * Binds each MediaListEntity to an ItemMediaListBinding row, passing its logo to loadURI and
 * setting its name as text. A null logo becomes an empty string, so loadURI is never given null.
 */
package com.pellavia.www.company.ysnk.media.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.loadURI
import com.pellavia.www.company.ysnk.media.databinding.ItemMediaListBinding
import com.pellavia.www.company.ysnk.media.entity.MediaListEntity

class MediaListAdapter :
        BaseBindingAdapter<MediaListEntity, ItemMediaListBinding>() {

    override fun convert(holder: BindingViewHolder<ItemMediaListBinding>, item: MediaListEntity) {
        with(holder.binding) {
            b.loadURI(item.logo.orEmpty())
            c.text = item.name
        }
    }

}
