/*
 * Small helpers shared by the app's screens. They cover view visibility, window brightness, Fresco
 * image loading (resized, or at the image's own aspect ratio), ending the refresh and load-more of
 * SmartRefreshLayout and BaseQuickAdapter lists, and MMKV-backed properties. The click stamp lives
 * in the view's own tag, and an unset tag reads as 0. The MMKV helpers work together: mmkv gives
 * the default store, and string turns one of its keys into a delegated property, as in var name by
 * mmkv.string("name", "").
 */
package com.pellavia.comm

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.View
import androidx.annotation.StringRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Shows the view when [visible], otherwise removes it from the layout. */
fun View.isVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** When this view last accepted a click, kept on the view itself so each view is debounced alone. */
var View.lastClickTime: Long
    get() = getTag(R.id.last_click_time) as? Long ?: 0L
    set(value) = setTag(R.id.last_click_time, value)

fun getString(context: Context, @StringRes id: Int): String = context.getString(id)

/** Sets the window's brightness, from 0 to 1 (a negative value follows the system). */
fun setWindowBrightness(activity: Activity, brightness: Float) {
    val window = activity.window
    // The attributes are assigned back because changing the returned LayoutParams alone does not
    // reach the window.
    window.attributes = window.attributes.apply { screenBrightness = brightness }
}

/** Loads [uri], decoded at [width] x [height] when both are given. */
fun SimpleDraweeView.loadURI(uri: String?, width: Int = 0, height: Int = 0) {
    // A null uri becomes an empty Uri, so the request still builds.
    val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri ?: ""))
    // Resizing needs both sides: loadURI(u, 300, 0) decodes at full size.
    if (width > 0 && height > 0) request.resizeOptions = ResizeOptions(width, height)
    // Passing the old controller lets Fresco reuse it rather than start afresh on each load.
    controller = Fresco.newDraweeControllerBuilder().setOldController(controller)
        .setImageRequest(request.build()).build()
}

/** Loads [uri] and then gives the view the image's own aspect ratio. */
fun SimpleDraweeView.loadWrapURI(uri: String?) {
    controller = Fresco.newDraweeControllerBuilder().setOldController(controller).setUri(uri)
        .setControllerListener(object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, info: ImageInfo?, animatable: Animatable?) {
                // An image of 800 x 400 gives a ratio of 2.0. A zero height is skipped, so there
                // is no division by zero.
                if (info != null && info.height > 0) aspectRatio = info.width.toFloat() / info.height
            }
        }).build()
}

/** Ends a pull-to-refresh or load in progress. */
fun SmartRefreshLayout.complete() {
    finishRefresh()
    finishLoadMore()
}

/** Ends a load-more: an empty page means there is no more, any other lets the next load start. */
fun BaseQuickAdapter<*, *>.finishMore(list: List<*>?) {
    if (list.isNullOrEmpty()) loadMoreModule.loadMoreEnd() else loadMoreModule.loadMoreComplete()
}

/** The app's default key-value store. */
val mmkv: MMKV get() = MMKV.defaultMMKV()

/** A String property kept in this store under [key]. */
fun MMKV.string(key: String, default: String): ReadWriteProperty<Any?, String> =
    object : ReadWriteProperty<Any?, String> {
        // decodeString may return null, so the default is applied again.
        override fun getValue(thisRef: Any?, property: KProperty<*>): String =
            decodeString(key, default) ?: default

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            encode(key, value)
        }
    }
