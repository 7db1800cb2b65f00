/*
 * Gives a lifecycle observer default hooks: pausing releases all videos through VideoProxy, while
 * resume and destroy do nothing unless overridden.
 */
package com.pellavia.comm.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface VideoLifecycleObserver : LifecycleObserver {


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onVideoResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onVideoPause() {
        // Runs on each ON_PAUSE of the observed owner, unless an implementer overrides this
        // method.
        VideoProxy.releaseAllVideos()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onVideoDestroy() {}
}
