/*
 * Forwards show and dismiss loading requests from any BaseFragment to its loadingProxy.
 */
package unnamed

import com.pellavia.comm.base.BaseFragment

/**
 * The fragment itself is passed along with the optional message id and text.
 */
fun BaseFragment<*>.showLoading(messageId: Int? = -1, message: String? = "") {
    loadingProxy.showLoading(this, messageId, message)
}

fun BaseFragment<*>.dismissLoading() {
    loadingProxy.dismissLoading()
}
