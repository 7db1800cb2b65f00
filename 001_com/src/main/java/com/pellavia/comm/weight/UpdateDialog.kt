/*
 * force turns off cancelling by back press and by touching outside, and drops the later button,
 * leaving update as the only button.
 */
package com.pellavia.comm.weight

import com.afollestad.materialdialogs.MaterialDialog
import com.pellavia.comm.R

/** The offer of a new release with its [prompt]; a [force]d one can't be put off. */
fun MaterialDialog.showUpdateApp(prompt: String, force: Boolean, onUpdate: (MaterialDialog) -> Unit) {
    title(R.string.update_title)
    message(text = prompt)
    cancelable(!force)
    cancelOnTouchOutside(!force)
    positiveButton(R.string.update_now) { onUpdate(it) }
    if (!force) negativeButton(R.string.update_later)
}
