/*
 * Binds each Gallery item into its row: the row's image view gets a loader, loads the item's image
 * URL, shows a progress indicator and takes a throttled click listener that ignores repeat taps
 * within 100 ms.
 */
package com.pellavia.www.company.ysnk.news.ui.view

import android.annotation.SuppressLint
import android.net.Uri
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.ysnk.news.databinding.ItemAtlasBinding
import com.pellavia.www.company.ysnk.news.entity.Gallery
import unnamed.BigImageViewFactory
import unnamed.LoadingProgressIndicator

class AtlasAdapter(internal val onShow: (() -> Unit)? = null) :
    BaseBindingAdapter<Gallery, ItemAtlasBinding>() {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BindingViewHolder<ItemAtlasBinding>, item: Gallery) {
        holder.binding.run {
            b.run {
                // The loader factory is set before showImage so that this load goes through it.
                setImageViewFactory(BigImageViewFactory()) //图片加载器
                showImage(Uri.parse(item.imageURL))
                setProgressIndicator(LoadingProgressIndicator())  //进度条
                setInitScaleType(2) //初始化ScalType
                // The listener keeps its last-click time on the view itself, so a rebound row that
                // gets a new listener still shares the old throttle window.
                setOnClickListener(DebouncedClickListener(this, 100L, this@AtlasAdapter))
            }
        }
    }
}
