/*
 * Only swaps the argument order, so the block can trail the call.
 */
package unnamed

import com.blankj.utilcode.util.ThreadUtils

/** Runs [block] on the main thread after [delayMillis]. */
fun runOnUiThreadDelayed(delayMillis: Long, block: () -> Unit) {
    ThreadUtils.runOnUiThreadDelayed(block, delayMillis)
}
