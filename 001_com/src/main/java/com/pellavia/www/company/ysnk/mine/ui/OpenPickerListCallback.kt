/*
 * Picker callback for several photos: flags selections as shown, then hands the photos' URIs to
 * the activity's adapter.
 */
package com.pellavia.www.company.ysnk.mine.ui

import com.huantansheng.easyphotos.models.album.entity.Photo

class OpenPickerListCallback(private val activity: PublishNewsActivity) : (ArrayList<Photo>) -> Unit {
    override fun invoke(photos: ArrayList<Photo>) {
        activity.showSelects = true
        activity.mAdapter.setList(photos.map { it.uri })
        return Unit
    }

}
