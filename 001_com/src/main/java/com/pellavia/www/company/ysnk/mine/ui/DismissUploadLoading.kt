/*
 * Hides the loading indicator on the given PublishNewsActivity each time it is invoked.
 */
package com.pellavia.www.company.ysnk.mine.ui

import unnamed.dismissLoading

class DismissUploadLoading(private val activity: PublishNewsActivity) : () -> Unit {

    override fun invoke() {
        activity.dismissLoading()
        return Unit
    }
}
