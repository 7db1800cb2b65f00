/*
 * Shows a chat with the robot as left and right bubbles, choosing the layout by item type. Each
 * bind sets a friendly relative time and the answer text, then puts the user's avatar on
 * right-side rows only.
 */
package com.pellavia.www.company.ysnk.mine.ui

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.pellavia.comm.loadURI
import com.pellavia.www.company.ysnk.mine.R
import com.pellavia.www.company.ysnk.mine.entity.RobotDataBean
import unnamed.AppConfig
import unnamed.DensityUtils

class RobotAdapter : BaseMultiItemQuickAdapter<RobotDataBean, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_robot_left)
        addItemType(2, R.layout.item_robot_right)
    }

    override fun convert(holder: BaseViewHolder, item: RobotDataBean) {
        // time must be non-null here, because a null value throws.
        holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.time!!))
        holder.setText(R.id.tv_message, item.answer)
        val draweeView = holder.getView<SimpleDraweeView>(R.id.image)
        // Type 2 uses the right layout, and every other type clears the avatar image.
        if (item.itemType == 2) {
           //在这来设置自己的头像吧
            if (DensityUtils.isNotNull(AppConfig.userInfo.img)) {
                loadURI(draweeView, AppConfig.userInfo.img!!, DensityUtils.dp2px(44f), DensityUtils.dp2px(44f))
            }
        }else{
            draweeView.setImageURI("")
        }

    }

}
