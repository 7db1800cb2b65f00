/*
 * Small view helpers for news rows: a picture lookup that never fails and a tag row built afresh
 * from a list of strings.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pellavia.comm.R
import com.pellavia.comm.skin.SkinHelper

object TagViewHelper {
    /** Picture [index] of a news item's pictures; "" when it has none there. */
    fun getIcon(pics: List<String>?, index: Int = 0): String = pics?.getOrNull(index).orEmpty()
}

/** Shows each of [tips] as a small tag; the row is gone when there is none. */
fun LinearLayout.addTags(tips: List<String>?, textSize: Float = 12f) {
    // Clearing first makes a second call replace the tags instead of adding to them.
    removeAllViews()
    tips.orEmpty().forEach {
        addView(TextView(context).apply {
            text = it
            this.textSize = textSize
            setTextColor(SkinHelper.getColor(R.color.colorPrimary))
            // The 8 dp right padding spaces the tags apart.
            setPadding(0, 0, DensityUtils.dp2px(8f), 0)
        })
    }
    visibility = if (childCount > 0) View.VISIBLE else View.GONE
}
