/*
 * These are MaterialDialog extensions for the share, report and text-input sheets. shareView sets
 * the dialog_share layout, shows an image when one is given, and adds one item per share_platforms
 * label. sharePicker then adds action items in a fixed order, each only when its callback is
 * given; copy is always added. Every item closes the sheet before its callback runs.
 */
package com.pellavia.comm.weight

import android.graphics.Bitmap
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.list.listItems
import com.blankj.utilcode.util.ImageUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.pellavia.comm.R
import com.pellavia.comm.entity.DiggEntity
import com.pellavia.comm.isVisible
import com.pellavia.comm.utils.ShareEntity

/** Adds an item [text] to the row [rowId] of this sheet; a tap closes the sheet and runs [onClick]. */
private fun MaterialDialog.item(rowId: Int, text: CharSequence, onClick: () -> Unit) {
    // getCustomView needs a custom view already set, which shareView does first.
    getCustomView().findViewById<LinearLayout>(rowId).addView(TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        // Padding is in raw pixels: 32 above and 32 below.
        setPadding(0, 32, 0, 32)
        setOnClickListener {
            dismiss()
            onClick()
        }
    }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
}

/** The sheet's image ([imageUrl], if any) and its platforms, each forwarding its label and the image. */
private fun MaterialDialog.shareView(imageUrl: String?, onForward: (MaterialDialog, String, Bitmap?) -> Unit) {
    customView(R.layout.dialog_share)
    val image = getCustomView().findViewById<SimpleDraweeView>(R.id.share_image)
    // Without an address, the image keeps the visibility its layout gives it.
    imageUrl?.let {
        image.setImageURI(it)
        image.isVisible(true)
    }
    for (label in context.resources.getStringArray(R.array.share_platforms)) item(R.id.share_platforms, label) {
        // The bitmap is drawn from the image view when a platform is tapped; without an image it
        // is null.
        onForward(this, label, imageUrl?.let { ImageUtils.view2Bitmap(image) })
    }
}

/** The share sheet: the platforms, then like, collect, report, copy link, poster and refresh where given. */
fun MaterialDialog.sharePicker(
    digg: DiggEntity?, onDigg: ((MaterialDialog, DiggEntity) -> Unit)?, onCollection: ((MaterialDialog) -> Unit)?,
    onReport: ((MaterialDialog) -> Unit)?, onCopy: (MaterialDialog) -> Unit, isCollection: Boolean,
    onForward: (MaterialDialog, String, Bitmap?) -> Unit, onPoster: ((Int) -> Unit)?, onRefresh: ((MaterialDialog) -> Unit)?
) {
    shareView(null, onForward)
    val actions = R.id.share_actions
    // The label is share_digg formatted with digg.count.
    if (digg != null && onDigg != null) item(actions, context.getString(R.string.share_digg, digg.count)) { onDigg(this, digg) }
    onCollection?.let {
        // The label shows the state passed in; the tap only hands over the dialog.
        item(actions, context.getString(if (isCollection) R.string.share_collected else R.string.share_collect)) { it(this) }
    }
    onReport?.let { item(actions, context.getString(R.string.share_report)) { it(this) } }
    item(actions, context.getString(R.string.share_copy)) { onCopy(this) }
    // The poster callback is always given 0 here.
    onPoster?.let { item(actions, context.getString(R.string.share_poster)) { it(0) } }
    onRefresh?.let { item(actions, context.getString(R.string.share_refresh)) { it(this) } }
}

/** Shares the image [imageUrl] only. */
fun MaterialDialog.shareImagePicker(imageUrl: String, onForward: (MaterialDialog, String, Bitmap?) -> Unit) =
    shareView(imageUrl, onForward)

/** Shares the poster of [share] (its share image). */
fun MaterialDialog.sharePosterPicker(share: ShareEntity, onForward: (MaterialDialog, String, Bitmap?) -> Unit) =
    shareView(share.shareImg, onForward)

/** The reasons to report; the title says what kind ([reportType]) is reported, the last reason ("other") runs [onOther]. */
fun MaterialDialog.reportList(reportType: Int, onOther: () -> Unit, onItem: (MaterialDialog, Int, CharSequence) -> Unit) {
    // reportType counts from 1, so 1 takes the first title; 0 or a value past the end of the array
    // leaves no title.
    context.resources.getStringArray(R.array.report_titles).getOrNull(reportType - 1)?.let { title(text = it) }
    val reasons = context.resources.getStringArray(R.array.report_reasons).toList()
    // For example, with five reasons, index 4 calls onOther without the dialog, and indexes 0 to 3
    // call onItem.
    listItems(items = reasons) { dialog, index, text -> if (index == reasons.lastIndex) onOther() else onItem(dialog, index, text) }
}

/** A text input with [hint]; its send button hands the text to [callback]. */
fun MaterialDialog.bottomInput(hint: String, callback: (MaterialDialog, String) -> Unit) {
    val input = EditText(context).also { it.hint = hint }
    customView(view = input, horizontalPadding = true)
    // The text is handed over as typed, possibly empty.
    positiveButton(R.string.send) { callback(it, input.text.toString()) }
}
