/*
 * Parses assets/app_settings.json with Gson into one AppSettings held in the companion. init must
 * run before instance is read, or the read throws UninitializedPropertyAccessException.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.pellavia.comm.entity.HomeTabEntity

/** The app's settings, read from assets/app_settings.json: the API address, the tabs and the feature flags. */
class AppSettings(
    var apiBaseUrl: String = "",
    var menus: List<HomeTabEntity> = emptyList(),
    val config: Config = Config()
) {
    /** Feature flags; an absent flag is off. */
    class Config(
        var is_no_login_tips: Boolean? = null,
        var no_login_tips: String? = null,
        var is_read_mode: Boolean? = null,
        var isNewsTopIcon: Boolean = false,
        var news_top_icon_name: String? = null,
        var is_night_mode: Boolean? = null,
        var is_mine_code: Boolean? = null,
        var is_show_integral: Boolean? = null
    )

    companion object {
        lateinit var instance: AppSettings
            private set

        /** Reads the settings file of [context]'s app; the Application calls it at start. */
        fun init(context: Context) {
            // use closes the reader even when parsing throws. A missing file makes open throw, so
            // instance stays unset.
            instance = context.assets.open("app_settings.json").reader().use {
                Gson().fromJson(it, AppSettings::class.java)
            }
        }
    }
}
