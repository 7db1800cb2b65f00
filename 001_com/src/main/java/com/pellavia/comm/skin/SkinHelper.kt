/*
 * Resolves colours and drawables against the application context, so callers need no context of
 * their own. getDrawable throws when the resource gives no drawable.
 */
package com.pellavia.comm.skin

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import unnamed.AppConfig

/** Colours and images of the current skin: the night skin when dark mode is on. */
object SkinHelper {
    /** The night skin is dark, so the status bar text is light on it. */
    fun isDarkMode(): Boolean = AppConfig.darkMode

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

    fun getDrawable(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(Utils.getApp(), id)!!
}
