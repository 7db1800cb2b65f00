/*
 * Builds one styled string. Each non-empty tag, padded with a space on each side, gets the primary
 * colour as its background and white text, followed by a plain space. The content follows the
 * tags, and a null content is read as empty.
 */
package com.pellavia.comm.weight.text

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pellavia.comm.R
import com.pellavia.comm.skin.SkinHelper

/** A text view that puts coloured tags (as "热" or "置顶") before its text. */
class TagTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setMultiTagAndContent(tags: List<String>, content: String?) {
        val text = SpannableStringBuilder()
        for (tag in tags.filter { it.isNotEmpty() }) {
            val start = text.length
            text.append(" ").append(tag).append(" ")
            // For example, with "热" as the first tag, " 热 " spans 0 to 3 and is coloured, while
            // the plain space at 3 is not.
            text.setSpan(BackgroundColorSpan(SkinHelper.getColor(R.color.colorPrimary)), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(ForegroundColorSpan(Color.WHITE), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.append(" ")
        }
        setText(text.append(content ?: ""))
    }
}
