/*
 * Sets a listener that runs click only when ClickThrottler.canPerform permits, then returns the
 * view for chaining.
 */
package unnamed

import android.view.View

fun <T : View> T.onClickDebounced(click: (T) -> Unit): T {
    setOnClickListener {
        if (ClickThrottler.canPerform(it)) {
            @Suppress("UNCHECKED_CAST")
            click(it as T)
        }
    }

    return this
}
