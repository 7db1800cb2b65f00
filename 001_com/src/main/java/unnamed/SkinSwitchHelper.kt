/*
 * Stateless: it reads the current skin's colour at call time, so it must run after the new skin is
 * in place.
 */
package unnamed

import android.app.Activity
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.ysnk.R

/** Re-applies a screen's look after the skin changed: its window colour and its status bar. */
object SkinSwitchHelper {
    fun applySwitch(activity: Activity) {
        activity.window.decorView.setBackgroundColor(SkinHelper.getColor(R.color.window_bg))
        (activity as? BaseActivity<*>)?.initImmersionBar()
    }
}
