/*
 * Lets a list adapter name its row binding only as a type argument. Each new row holder inflates
 * that binding into the parent.
 */
package com.pellavia.comm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list adapter whose rows are the view binding [VB], inflated from its type argument. */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(data: List<T>? = null) :
    BaseQuickAdapter<T, BindingViewHolder<VB>>(0, data?.toMutableList()) {

    /**
     * Index 1 picks VB, the second type argument. The parent gives the row its layout params, but
     * the row is not attached to it. The layout id 0 above is unused because rows come from here.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> =
        BindingViewHolder(
            inflateBinding(this, BaseBindingAdapter::class.java, 1, LayoutInflater.from(parent.context), parent)
        )
}

class BindingViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
