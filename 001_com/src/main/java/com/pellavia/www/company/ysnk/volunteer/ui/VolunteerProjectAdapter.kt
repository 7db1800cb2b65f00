/*
 * Binds volunteer project entities into list rows showing name, introduction, start time and
 * project time. It also mixes in LoadMoreModule so the list can page in more projects.
 */
package com.pellavia.www.company.ysnk.volunteer.ui

import com.chad.library.adapter.base.module.LoadMoreModule
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.ysnk.volunteer.databinding.ItemVolunteerProjectBinding
import com.pellavia.www.company.ysnk.volunteer.entity.VolunteerProjectEntity

class VolunteerProjectAdapter :
    BaseBindingAdapter<VolunteerProjectEntity, ItemVolunteerProjectBinding>(), LoadMoreModule {

    override fun convert(
        holder: BindingViewHolder<ItemVolunteerProjectBinding>,
        item: VolunteerProjectEntity
    ) {
        with(holder.binding) {
            // Null fields become empty text, so a recycled row never keeps the previous item's
            // value.
            nameTv.text = item.project_name ?: ""
            introductionTv.text = item.project_introduction ?: ""
            // A null time still shows its label, e.g. "开始时间：" with nothing after it.
            startTimeTv.text = "开始时间：${item.project_starttime ?: ""}"
            projectTimeTv.text = "项目时间：${item.project_stime ?: ""}"
        }
    }

}
