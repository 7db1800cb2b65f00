/*
 * Fills a system-message row with the title and an optional date, showing a null title as empty
 * text.
 */
package com.pellavia.www.company.ysnk.mine.ui

import com.blankj.utilcode.util.TimeUtils
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.ysnk.mine.databinding.ItemMsgSystemBinding
import com.pellavia.www.company.ysnk.mine.entity.SystemMsgEntity
import unnamed.ml

/**
 * 系统消息
 */
class SystemMsgAdapter : BaseBindingAdapter<SystemMsgEntity, ItemMsgSystemBinding>(), ml {

    override fun convert(
        holder: BindingViewHolder<ItemMsgSystemBinding>,
        item: SystemMsgEntity
    ) = with(holder.binding) {
        titleText.text = item.title ?: ""
        // addTime is in seconds and is scaled to milliseconds; a null or non-positive value leaves
        // the date blank.
        if ((item.addTime ?: 0L) > 0L) {
            timeText.text = TimeUtils.millis2String(item.addTime!! * 1000, "yyyy-MM-dd")
        } else {
            timeText.text = ""
        }
    }

}
