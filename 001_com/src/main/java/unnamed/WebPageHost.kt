/*
 * A web screen implements this to hand its loader the target, the container and the options, and
 * to receive load events; only the title and progress options have defaults.
 */
package unnamed

import android.view.ViewGroup

/** A screen or page that shows a web page: where it goes, what it loads, and the page's events. */
interface WebPageHost {
    /** The page's content id and its address. */
    fun getTargetId(): Pair<String?, String?>

    /** The address loaded at start; null loads nothing. */
    fun getUrl(): String?

    fun getWebParent(): ViewGroup

    /** Whether the page is scrolled down from its top. */
    fun isScrolled(): Boolean

    /** The page's own title arrived (only when [isTitle]). */
    fun setWebTitle(title: String?) {}

    /**
     * True by default, so titles reach setWebTitle unless this is overridden.
     */
    fun isTitle(): Boolean = true

    /** Whether a progress bar shows while the page loads. */
    fun isProgress(): Boolean = true

    fun onPageStarted()

    fun onPageFinished()
}
