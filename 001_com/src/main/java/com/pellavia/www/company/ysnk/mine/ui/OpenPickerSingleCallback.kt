/*
 * Single-photo picker callback: flags selections as shown and gives the adapter a one-item list
 * holding the photo's URI.
 */
package com.pellavia.www.company.ysnk.mine.ui

import com.huantansheng.easyphotos.models.album.entity.Photo

class OpenPickerSingleCallback(private val activity: PublishNewsActivity) : (Photo) -> Unit {
    override fun invoke(photo: Photo) {
        activity.showSelects = true
        activity.mAdapter.setList(listOf(photo).map { it.uri })
        return Unit
    }
}
