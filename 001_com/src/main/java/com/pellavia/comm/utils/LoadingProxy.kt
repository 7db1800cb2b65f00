/*
 * Each proxy makes its dialog on the first showLoading and reuses it afterwards, changing only its
 * text. The user can't cancel it, so only dismissLoading or the first owner's destruction closes
 * it.
 */
package com.pellavia.comm.utils

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pellavia.comm.R
import com.pellavia.comm.isVisible

/** A modal loading dialog of a screen, dismissed at the latest when its owner is destroyed. */
class LoadingProxy(private val context: Context) {
    private var dialog: Dialog? = null

    /** Shows the dialog with the text [messageId] (-1 or null for none), else [message]. */
    fun showLoading(owner: LifecycleOwner, messageId: Int? = -1, message: String? = "") {
        // For example, (R.string.x, "a") shows string x, while (-1, "a") or (null, "a") shows "a".
        val text = if (messageId != null && messageId != -1) context.getString(messageId) else message
        val shown = dialog ?: AppCompatDialog(context).apply {
            setContentView(R.layout.layout_loading)
            setCancelable(false)
            // The observer is added only when the dialog is made, so only the first owner passed
            // in is ever observed.
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) dismissLoading()
            })
        }.also { dialog = it }
        shown.findViewById<TextView>(R.id.loading_tv)?.apply {
            this.text = text
            // Null or empty text hides the label.
            isVisible(!text.isNullOrEmpty())
        }
        shown.show()
    }

    fun dismissLoading() {
        dialog?.dismiss()
    }
}
