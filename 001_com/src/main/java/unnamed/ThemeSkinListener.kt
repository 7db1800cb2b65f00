/*
 * Two restyle callbacks; the skin one defaults to an empty hook, so a screen overrides only what
 * it restyles.
 */
package unnamed

/** A screen that restyles itself when the theme or the skin changes. */
interface ThemeSkinListener {
    /** The theme (day or night) changed. */
    fun onTheme()

    /** The skin changed; called on the main thread, it hands on to [onThemeSkinSwitch]. */
    fun onThemeSkinSwitchRunOnUiThread() {
        onThemeSkinSwitch()
    }

    fun onThemeSkinSwitch() {}
}
