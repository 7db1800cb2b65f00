/*
 * String extensions that save and read video playback progress through VideoProxy.
 */
package unnamed

import com.pellavia.comm.utils.VideoProxy

fun String?.setVideoProgress(time: Long) = VideoProxy.setVideoProgress(this, time)

fun String?.toVideoProgress(): Long = VideoProxy.getVideoProgress(this)
