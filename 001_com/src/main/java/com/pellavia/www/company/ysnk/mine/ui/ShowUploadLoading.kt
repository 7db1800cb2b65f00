/*
 * Shows a loading indicator with the upload_loading string on the given PublishNewsActivity when
 * invoked.
 */
package com.pellavia.www.company.ysnk.mine.ui

import com.pellavia.www.company.ysnk.mine.R
import unnamed.showLoading

class ShowUploadLoading(private val activity: PublishNewsActivity) : () -> Unit {

    override fun invoke() {
        activity.showLoading(R.string.upload_loading)
        return Unit
    }

}
