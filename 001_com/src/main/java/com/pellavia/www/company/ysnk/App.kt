/*
 * Sets up the app's libraries in onCreate, in this order: utilities, MMKV storage, settings, the
 * database, Fresco, then TheRouter with its route tables and interceptor. It also supplies
 * WorkManager's configuration itself.
 */
package com.pellavia.www.company.ysnk

import a.RouterMap__TheRouter__1019934735
import a.RouterMap__TheRouter__1247788626
import a.RouterMap__TheRouter__1260009426
import a.RouterMap__TheRouter__1814657127
import a.RouterMap__TheRouter__2025518597
import android.app.Application
import androidx.work.Configuration
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.pellavia.comm.db.AppDatabase
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.therouter.setContext
import com.therouter.router.setRouterInterceptor
import unnamed.AppSettings
import unnamed.SimpleWebInterceptor

/** The app's start: sets up storage, settings, images and the router before any screen. */
class App : Application(), Configuration.Provider {
    /** WorkManager starts on first use with this configuration (no start-up provider runs it here). */
    override fun getWorkManagerConfiguration() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Utils.init goes first so that the code after it can use the utility library's context.
        Utils.init(this)
        MMKV.initialize(this)
        AppSettings.init(this)
        AppDatabase.init(this)
        // Fresco in Java only: no native memory or transcoder
        Fresco.initialize(
            this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build(), null, false
        )
        // TheRouter starts screens from this context; its own content provider is not merged in here
        setContext(this)
        TheRouter.init(this)
        // Each route table adds its routes to TheRouter, which init has just set up.
        RouterMap__TheRouter__1019934735.addRoute()
        RouterMap__TheRouter__1247788626.addRoute()
        RouterMap__TheRouter__1260009426.addRoute()
        RouterMap__TheRouter__1814657127.addRoute()
        RouterMap__TheRouter__2025518597.addRoute()
        // The interceptor is set once, after all route tables are added.
        setRouterInterceptor(SimpleWebInterceptor())
    }
}
