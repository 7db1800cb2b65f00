/*
 * Binds each volunteer user entity to a row that shows an avatar loaded from its pic value and the
 * user's name.
 */
package com.pellavia.www.company.ysnk.volunteer.ui

import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.loadURI
import com.pellavia.www.company.ysnk.volunteer.databinding.ItemVolunteerUserBinding
import com.pellavia.www.company.ysnk.volunteer.entity.VolunteerUserItemEntity

class VolunteerUserAdapter : BaseBindingAdapter<VolunteerUserItemEntity, ItemVolunteerUserBinding>() {

    override fun convert(holder: BindingViewHolder<ItemVolunteerUserBinding>, item: VolunteerUserItemEntity) {
        with(holder.binding){
            // A null pic is passed on as an empty string rather than skipped, so the load call
            // runs for every row.
            headIv.loadURI(item.pic ?: "")
            nameTv.text = item.usernames ?: ""
        }
    }

}
