/*
 * Thin wrappers: dp2px delegates to SizeUtils, and isNullorEmpty is true both for null and for an
 * empty sequence.
 */
package unnamed

import com.blankj.utilcode.util.SizeUtils

/** Sizes and the app's null checks. */
object DensityUtils {
    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)

    fun isNull(value: Any?): Boolean = value == null

    fun isNotNull(value: Any?): Boolean = value != null

    fun isNullorEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()
}
