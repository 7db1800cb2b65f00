/*
 * Applies AppConfig.darkMode as the app-wide night mode. Call it again after the setting changes,
 * because nothing here observes it.
 */
package unnamed

import androidx.appcompat.app.AppCompatDelegate

/** Shows the screens, and their images, in the stored display mode: night or day. */
fun changeImageModel() {
    AppCompatDelegate.setDefaultNightMode(
        if (AppConfig.darkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
    )
}
