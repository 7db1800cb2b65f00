// Stand-in for the social share SDK wrapped by UmProxy (a sign-in and share service, not rebuilt
// here). It shares through a platform's app; no such app is installed on this machine, so every
// share starts and then reports that through onError.
package unnamed

import android.app.Activity
import android.graphics.Bitmap

class UmProxy(activity: Activity) {
    fun <P, S> share(
        platform: P, share: S, bitmap: Bitmap?, onStart: (P) -> Unit, onResult: (P) -> Unit,
        onError: (P, Throwable?) -> Unit, onCancel: (P) -> Unit
    ) {
        onStart(platform)
        onError(platform, IllegalStateException("未安装 $platform 客户端"))
    }
}
