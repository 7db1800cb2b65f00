/*
 * One process-wide object keeps the set of playing VideoViews. While one of them is over the whole
 * window, it also keeps where that video came from: its parent, index and layout params. play
 * releases everything first, so the set holds at most one video. Going full window and back moves
 * the view between its row and the activity's content view, keeping its playback position.
 */
package com.pellavia.comm.utils

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps track of the videos the list rows play: one plays at a time; while it plays the other
 * views beside it (cover, play button) are hidden. It can be shown over the whole window and back.
 */
object VideoProxy {
    private val playing = mutableSetOf<VideoView>()
    private var fullFrom: Triple<ViewGroup, Int, ViewGroup.LayoutParams>? = null

    fun play(video: VideoView, url: String?) {
        releaseAllVideos()
        video.setVideoURI(Uri.parse(url ?: ""))
        video.start()
        playing += video
        setSiblingsVisibility(video, View.INVISIBLE)
    }

    /** Stops every playing video and shows its cover again. */
    fun releaseAllVideos() {
        // Putting a full-window video back first means the siblings restored below are those of
        // its row, not of the content view.
        backFromWindowFull()
        for (video in playing) {
            video.stopPlayback()
            setSiblingsVisibility(video, View.VISIBLE)
        }
        // The set is cleared after the loop, because removing while iterating it would throw.
        playing.clear()
    }

    /** Releases a playing video when its row leaves the list. */
    fun bindRecycler(rv: RecyclerView) {
        rv.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}

            override fun onChildViewDetachedFromWindow(view: View) {
                // This is skipped while a video is full window, so its row leaving the list
                // doesn't stop it.
                if (fullFrom == null && playing.any { it.isDescendantOf(view) }) releaseAllVideos()
            }
        })
    }

    /** Shows the playing [video] over the whole window; [backFromWindowFull] puts it back. */
    fun windowFull(video: VideoView) {
        if (video !in playing) return
        val content = (video.context as? Activity)?.findViewById<ViewGroup>(android.R.id.content) ?: return
        val parent = video.parent as ViewGroup
        fullFrom = Triple(parent, parent.indexOfChild(video), video.layoutParams)
        // Index -1 appends the video as the last child, drawn above the screen's content.
        move(video, content, -1, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Leaves the full window; false when no video was in it. */
    fun backFromWindowFull(): Boolean {
        val (parent, index, params) = fullFrom ?: return false
        fullFrom = null
        // The set holds at most one video, and that is the one that was moved out.
        playing.firstOrNull()?.let { move(it, parent, index, params) }
        return true
    }

    private fun move(video: VideoView, to: ViewGroup, index: Int, params: ViewGroup.LayoutParams) {
        // The position is read before the view leaves its parent and sought again after it joins
        // the new one.
        val at = video.currentPosition
        (video.parent as ViewGroup).removeView(video)
        to.addView(video, index, params)
        video.seekTo(at)
        video.start()
    }

    private fun setSiblingsVisibility(video: VideoView, visibility: Int) {
        val parent = video.parent as? ViewGroup ?: return
        for (i in 0 until parent.childCount) parent.getChildAt(i).takeIf { it !== video }?.visibility = visibility
    }

    private fun View.isDescendantOf(row: View): Boolean =
        this === row || (parent as? View)?.isDescendantOf(row) == true
}
