package com.pellavia.www.company.ysnk.news.ui.view

import android.view.View
import android.widget.Checkable
import com.github.piasy.biv.view.BigImageView
import com.pellavia.comm.getLastClickTime
import com.pellavia.comm.setLastClickTime

class DebouncedClickListener(private val view: View, val delay: Long, private val adapter: AtlasAdapter) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Checkable views bypass the delay, so every click passes.
        if (currentTime - view.getLastClickTime() > delay || view is Checkable) {
            // Stored only for accepted clicks, so dropped taps never extend the window.
            view.setLastClickTime(currentTime)
            // the debounced view is always the item's BigImageView
            view as BigImageView
            adapter.onShow?.invoke()
        }
    }
}
