/*
 * Short toasts, from a text or a string resource, through ToastUtils.
 */
package unnamed

import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils

fun toast(msg: String) {
    ToastUtils.showShort(msg)
}

fun toast(@StringRes resId: Int) {
    ToastUtils.showShort(resId)
}
