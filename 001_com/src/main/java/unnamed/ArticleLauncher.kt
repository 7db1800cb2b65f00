/*
 * Maps an item's numeric type to a TheRouter route with its extras, then navigates. News entities
 * and the two media entity kinds each have their own start, and the media ones share openMedia.
 */
package unnamed

import android.content.Intent
import com.pellavia.comm.entity.MediaEntity
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.entity.NewsMediaEntity
import com.therouter.TheRouter

/** Opens what an item of a list stands for, by its type, through its route. */
object ArticleLauncher {
    /**
     * Opens a news item. [detailsReplace] opens the details in place of a details screen already
     * open (as from a video's list of more videos); [requestHandle] runs once it is opened, as to
     * mark it read.
     */
    fun start(entity: NewsEntity, detailsReplace: Boolean = false, requestHandle: (() -> Unit)? = null) {
        // A null contentid becomes 0, which is still sent as ID.
        val id = entity.contentid ?: 0
        // Type 3 opens the same details route as the default, but with BOOLEAN true. Types 5 and 6
        // send linkUrl instead of ID, as an empty string when it is null. Any other or null type
        // opens plain news details.
        val navigator = when (entity.type) {
            2 -> TheRouter.build("/news/atlas").withInt("ID", id)
            3 -> TheRouter.build("/news/newsDetails").withInt("ID", id).withBoolean("BOOLEAN", true)
            4 -> TheRouter.build("/news/specialPage").withInt("ID", id)
            5 -> TheRouter.build("/comm/simpleWeb").withString("URL", entity.linkUrl ?: "")
            6 -> TheRouter.build("/news/live").withString("URL", entity.linkUrl ?: "")
            else -> TheRouter.build("/news/newsDetails").withInt("ID", id)
        }
        // With FLAG_ACTIVITY_CLEAR_TOP, when the details activity is already in the task, the
        // activities above it are closed instead of another copy being stacked on top.
        if (detailsReplace) navigator.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        navigator.navigation()
        // requestHandle runs right after navigation() is called, whichever route was chosen.
        requestHandle?.invoke()
    }

    /** Opens a media entry of a news row in the column [columnId]. */
    fun start(media: NewsMediaEntity, columnId: Int? = null) =
        openMedia(media.type, media.channelId, media.title, media.url, columnId)

    /**
     * A MediaEntity gives its name as the title and never a column.
     */
    fun start(media: MediaEntity) = openMedia(media.type, media.channelId, media.name, media.url, null)

    /**
     * Types 2 and 5 pass TYPE along, and type 7 opens url in the web page. Any other or null type
     * opens a news list. For example, type 3, channel 9 and column 4 give ID 9, TYPE 3 and modelid
     * "4"; a null columnId gives "".
     */
    private fun openMedia(type: Int?, channelId: Int?, title: String?, url: String?, columnId: Int?) {
        when (type) {
            1 -> TheRouter.build("/media/paperAct").withInt("ID", channelId ?: 0)
            2 -> TheRouter.build("/media/tv").withInt("ID", channelId ?: 0).withInt("TYPE", type)
            5 -> TheRouter.build("/media/list").withInt("ID", channelId ?: 0).withInt("TYPE", type)
            7 -> TheRouter.build("/comm/simpleWeb").withString("URL", url ?: "")
            else -> TheRouter.build("/news/listAct").withInt("ID", channelId ?: 0).withInt("TYPE", type ?: 0)
                .withString("TITLE", title ?: "").withString("modelid", columnId?.toString() ?: "")
        }.navigation()
    }
}
