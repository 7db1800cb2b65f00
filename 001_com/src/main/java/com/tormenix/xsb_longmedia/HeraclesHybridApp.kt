/*
 * Wraps setup of the Heracles hybrid mini-app framework in static companion functions. It exposes
 * a JavaScript bridge on a WebView, builds initialization parameters with the DEV environment and
 * an optional custom OAID, registers the account and share plugins, and forwards login and logout
 * events. Multi-process apps also call initHeraclesProcessManager as a separate step.
 */
package com.tormenix.xsb_longmedia

import android.app.Application
import android.text.TextUtils
import android.util.Log

import com.jxtv.heracles.hybrid.HeraclesHybridManager
import com.jxtv.heracles.hybrid.HeraclesProcessManager
import com.jxtv.heracles.hybrid.HybridEnvironment
import com.jxtv.heracles.hybrid.HybridProjectType
import com.jxtv.heracles.hybrid.InitializeParamsBuilder
import com.jxtv.heracles.hybrid.dispense.LoginDispense
import com.jxtv.heracles.hybrid.dispense.LogoutDispense
import com.tencent.smtt.sdk.WebView
import com.tormenix.xsb_longmedia.pugins.AccountPlugin
import com.tormenix.xsb_longmedia.pugins.SharePlugin

class HeraclesHybridApp {
    companion object {
        fun addJavascriptInterface(mWeb:WebView?) {
            // Page scripts reach the bridge object under the name HeraclesBridge, and a null
            // WebView makes this a no-op.
            mWeb?.addJavascriptInterface(DebugJavaScriptInterface(mWeb),"HeraclesBridge")
        }
        /**
         * 初始化混合小程序，传入客户自定义OAID，未定义传null
         * */
        fun initHeraclesHybrid(mContext: Application, customOAID: String?, appletInitListener: ((Boolean) -> Unit)?) {
            // When this check is true, the listener gets true at once and no builder is made, so
            // repeated calls return early.
            if(HeraclesHybridManager.t().A()) {
                appletInitListener?.invoke(true)
                return
            }
            val env = HybridEnvironment.DEV
            // Both URLs are set on the DEV environment before it is passed to the builder.
            env.baseUrl = "https://api-miniapp.example"
            env.shareBaseUrl = "https://share-miniapp.example/share-redirect/index.html"
            val heraclesAppId = mContext.getString(R.string.heraclesAppId)
            android.util.Log.e("JumToHeraclesHybridActivity", "------"+ System.currentTimeMillis()+ "--->")
            // 使用固定的小程序应用ID，而非资源中的值
            val builder = InitializeParamsBuilder(mContext, "YOUR_HERACLES_APP_ID", HybridProjectType.ZMC, { })
                .setHybridEnvironment(env)
                .setEnableOpenDevOrPreApplet { true }
                .setAppletInitListener { appletInitListener?.invoke(it) }
            // Null or empty OAIDs are skipped, so the !! below never meets null.
            if (!TextUtils.isEmpty(customOAID)) {
                builder.setCustomOAID_2(customOAID!!)
            }
            // Both plugin classes are chained on before the builder is handed over.
            HeraclesHybridManager.t().e(AccountPlugin::class.java).e(SharePlugin::class.java).z(builder)
        }
        /**
         * 多进程应用中也需要初始化进程管理
         * */
        fun initHeraclesProcessManager(mContext: Application) {
            HeraclesProcessManager.e().f(mContext)
        }
        fun initHeraclesHybrid(mContext: Application, appletInitListener: ((Boolean) -> Unit)?) {
            // Passing a null OAID means setCustomOAID_2 is never called on this path.
            initHeraclesHybrid(mContext, null, appletInitListener)
        }
        fun login() {
            Log.e("HeraclesHybridApp", "login")
            HeraclesHybridManager.t().j(LoginDispense())
        }
        fun loginOut() {
            Log.e("HeraclesHybridApp", "loginOut")
            HeraclesHybridManager.t().j(LogoutDispense())
        }
    }
}
