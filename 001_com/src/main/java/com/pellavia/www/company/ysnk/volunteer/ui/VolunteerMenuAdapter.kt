/*
 * Fills each volunteer menu row from its entity with a title text and an icon image, on top of the
 * shared binding-based adapter.
 */
package com.pellavia.www.company.ysnk.volunteer.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.skin.getDrawable
import com.pellavia.www.company.ysnk.volunteer.databinding.ItemVolunteerMenuBinding
import com.pellavia.www.company.ysnk.volunteer.entity.VolunteerMenuEntity

class VolunteerMenuAdapter : BaseBindingAdapter<VolunteerMenuEntity, ItemVolunteerMenuBinding>() {

    override fun convert(holder: BindingViewHolder<ItemVolunteerMenuBinding>, item: VolunteerMenuEntity) {
       with(holder.binding){
           // The icon value is turned into a Drawable by the skin package's getDrawable helper
           // rather than being set directly.
           iconIv.setImageDrawable(getDrawable(item.icon))
           titleTv.text = item.title
       }
    }

}
