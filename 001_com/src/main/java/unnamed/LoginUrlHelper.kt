/*
 * Adds a fixed prefix to a URL string; nothing is encoded or checked.
 */
package unnamed

object LoginUrlHelper {
    /** Marks [url] as a page that needs login; SimpleWebInterceptor strips the mark again. */
    fun needLoginUrl(url: String): String = "login//:$url"
}
