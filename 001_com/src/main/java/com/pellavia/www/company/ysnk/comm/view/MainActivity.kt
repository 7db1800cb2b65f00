/*
 * Hosts the app's tab shell: a ViewPager2 of fragments that changes page only through a
 * MagicIndicator tab bar, plus app-wide work tied to this activity's lifetime. initView builds
 * pages and tabs from AppSettings.instance.menus. initData subscribes to LiveEventBus keys for
 * login changes, pinned-tab updates, tab background color and video statistics, then asks for an
 * update check whose result can start a download with progress notifications. The floating
 * not-logged-in banner is re-evaluated on every resume and login change, and
 * NoLoginCloseClickListener can dismiss it by writing control and isCloseLoginTips. Observers
 * registered with observeForever are removed in onDestroy.
 */
package com.pellavia.www.company.ysnk.comm.view

import android.app.Notification
import android.app.PendingIntent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.entity.NewsTopEntity
import com.pellavia.comm.entity.VideoStatistics
import com.pellavia.comm.isVisible
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.comm.utils.IntegralProxy
import com.pellavia.comm.utils.ViewPager2Helper
import com.pellavia.comm.weight.showUpdateApp
import com.pellavia.comm.works.UserConfigWorker
import com.pellavia.www.company.ysnk.R
import com.pellavia.www.company.ysnk.comm.vm.MainViewModel
import com.pellavia.www.company.ysnk.databinding.ActMainBinding
import com.pellavia.www.company.ysnk.mine.ui.MineViewModel
import com.blankj.utilcode.util.AppUtils
import unnamed.AppBootstrap
import unnamed.AppConfig
import com.blankj.utilcode.util.ActivityUtils
import unnamed.AppSettings
import com.pellavia.comm.utils.VideoProxy
import unnamed.FadeAnimation
import unnamed.FloatingView
import unnamed.GrayLayerManager
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.LogUtils
import unnamed.NoLoginControl
import com.blankj.utilcode.util.NotificationUtils
import unnamed.Refreshable
import com.blankj.utilcode.util.ScreenUtils
import unnamed.SkinConfig
import unnamed.SkinSwitchHelper
import unnamed.TabNavigatorAdapter
import unnamed.ThemeSkinListener
import unnamed.changeImageModel
import unnamed.DensityUtils
import unnamed.runOnUiThreadDelayed
import unnamed.toast
import zlc.season.downloadx.State
import zlc.season.downloadx.download
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MainActivity : BaseActivity<ActMainBinding>(), ThemeSkinListener {
    private val mModel: MainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }
    private val mMineModel: MineViewModel by lazy {
        ViewModelProvider(this).get(MineViewModel::class.java)
    }

    override fun initImmersionBar() {
        immersionBar {
            if (SkinHelper.isDarkMode()) {
                statusBarDarkFont(false)
            } else {
                statusBarDarkFont(true, 0.2f)
            }
        }
    }

    override fun initView() {
        UserConfigWorker.startSyncUserConfig(this@MainActivity)
        //请求权限合集
        AppBootstrap.requestRequiredPermission(this)
        changeImageModel()
        AppBootstrap.clearBadgeNumber()
        IntegralProxy.getInstance().onStart()
        // Swiping is disabled, so pages change only through tab clicks, and the offscreen limit
        // equals the menu count so every visited page stays alive; the indicator is bound only
        // after adapter and navigator both exist.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = AppSettings.instance.menus.size
        binding.viewPager.adapter = mFragmentAdapter
        mFragmentAdapter.setData(AppSettings.instance.menus)
        binding.magicIndicator.setNavigator(CommonNavigator(this@MainActivity).apply {
            isAdjustMode = true
            adapter = mAdapter
        })
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
        //默认灰度
        grayNotify(0)
    }

    override fun initData() {
        // observeForever keeps this subscription alive regardless of lifecycle, which is why
        // onDestroy removes it; the observe(this) subscriptions below end with the activity on
        // their own.
        LiveEventBus.get<Any>("LOGIN_CHANGE")
            .observeForever(loginChangeObserve)
        //主页TOP
        LiveEventBus.get("newsListTopChange", NewsTopEntity::class.java)
            .observe(this@MainActivity) { setMenuTopView(it) }
        LiveEventBus.get("tabBgChange", Int::class.java)
            .observe(this@MainActivity) {
                mAdapter.backgroundColor = it
                // The divider under the tabs is shown exactly when DensityUtils.isNull reports
                // true for the posted value.
                binding.line.isVisible(DensityUtils.isNull(it))
            }
        LiveEventBus.get("VIDEO_PLAY", VideoStatistics::class.java)
            .observeForever(videoPlayObserve)
        LiveEventBus.get("VIDEO_COMPLETE", VideoStatistics::class.java)
            .observeForever(videoCompleteObserve)
        mModel.getUpdateAppLiveData().observeInActivity(this@MainActivity) {
            // Only upgradeFlag 1 opens the dialog; forceFlag 1 is passed on as the forced-update
            // switch, and a null prompt or URL becomes an empty string.
            if (it.upgradeFlag == 1) {
                MaterialDialog(this@MainActivity).show {
                    showUpdateApp(
                        it.upgradePrompt ?: "",
                        it.forceFlag == 1
                    ) { dialog ->
                        dialog.dismiss()
                        // 下载安装包，并在通知栏显示进度
                        val downloadTask = this@MainActivity.lifecycleScope.download(it.upgradeUrl ?: "")
                        // Progress notifications reuse id 10, so each update replaces the previous
                        // one and the finished state can cancel it; completion is posted
                        // separately under 11.
                        val id = 10
                        // The state flow is collected in lifecycleScope, so progress handling
                        // stops when the activity is destroyed; each emission hops to the UI
                        // thread and rebuilds the same channel config.
                        downloadTask.state().onEach { state ->
                            runOnUiThread {
                                val channelConfig = NotificationUtils.ChannelConfig("10003", "应用升级", NotificationUtils.IMPORTANCE_DEFAULT)
                                // Light, vibration and lock-screen visibility are set on
                                // NotificationChannel, which exists only from Android O.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    channelConfig.notificationChannel.enableLights(true)
                                    channelConfig.notificationChannel.enableVibration(true)
                                    channelConfig.notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                                }
                                // On success the install is launched right away, the progress
                                // notification is removed, and a completion notification whose tap
                                // opens the install intent is posted; the return skips the
                                // progress branch.
                                if (state is State.Succeed) {
                                    AppUtils.installApp(downloadTask.file())
                                    NotificationUtils.cancel(id)
                                    NotificationUtils.notify(11, channelConfig) { builder ->
                                        builder.setSmallIcon(R.mipmap.ic_launcher)
                                            .setContentTitle(getString(R.string.app_name) + "更新完成")
                                            .setContentText("点击安装新版本")
                                            .setContentIntent(
                                                PendingIntent.getActivity(
                                                    this@MainActivity,
                                                    0,
                                                    IntentUtils.getInstallAppIntent(downloadTask.file()),
                                                    0
                                                )
                                            )
                                    }
                                    return@runOnUiThread
                                }
                                LogUtils.d(state.progress.downloadSize, state.progress.totalSize)
                                // Both sizes must be positive so an unknown total never reaches
                                // the division. Example: 2,500,000 of 10,000,000 bytes gives 0.25
                                // * 100 = 25 percent.
                                if (state.progress.downloadSize > 0L && state.progress.totalSize > 0L) {
                                    val progress =
                                        (state.progress.downloadSize.toFloat() / state.progress.totalSize * 100).toInt()
                                    NotificationUtils.notify(id, channelConfig) { builder ->
                                        builder.setSmallIcon(R.mipmap.ic_launcher)
                                            .setContentTitle(getString(R.string.app_name) + "正在更新")
                                            .setProgress(100, progress, false)
                                    }
                                }
                            }
                        }.launchIn(this@MainActivity.lifecycleScope)
                        // Collection is launched before start() so the earliest states are not
                        // missed; the first notification shows 0 percent under the same id the
                        // progress updates replace.
                        downloadTask.start()
                        NotificationUtils.notify(id) { builder ->
                            builder.setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle(getString(R.string.app_name) + "开始更新")
                                .setProgress(100, 0, false)
                        }
                    }
                }
            }
        }
        // Triggers the check whose result the observer above handles.
        mModel.getUpdateApp()
    }

    override fun onBackPressed() {
        // A back press consumed by leaving full-screen video goes no further; otherwise the
        // double-press exit rule applies.
        if (VideoProxy.backFromWindowFull()) return
        exitBy2Click()
    }

    override fun onDestroy() {
        // Videos are released and the forever observers removed before super, so none of them
        // outlive this activity.
        VideoProxy.releaseAllVideos()
        LiveEventBus.get("VIDEO_PLAY", VideoStatistics::class.java)
            .removeObserver(videoPlayObserve)
        LiveEventBus.get("VIDEO_COMPLETE", VideoStatistics::class.java)
            .removeObserver(videoCompleteObserve)
        LiveEventBus.get<Any>("LOGIN_CHANGE").removeObserver(loginChangeObserve)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        controlChange()
        // goldCount is rewritten and reposted on the "test" key only when the value is null or has
        // changed, so repeated equal results post nothing; the call below asks mMineModel for a
        // fresh value.
        mMineModel.integralLiveData.observeInActivity(this) {
            if (it == null || AppConfig.goldCount != it) {
                AppConfig.goldCount = it
                LiveEventBus.get("test", Int::class.java).post(AppConfig.goldCount)
            }
        }
        mMineModel.updateIntegral()
    }

    /**
     * Built lazily on first use as a fade-animated floating panel from layout_no_login, with touch
     * disabled and logging only when AppConfig.debug, then bound to this activity. It is internal
     * so NoLoginCloseClickListener can hide it.
     */
    internal val control: NoLoginControl by lazy {
        val view = FloatingView.builder().apply {
            setLayout(R.layout.layout_no_login)
            setAnimationImpl(
                FadeAnimation()
            )
            setEnableTouch(false)
            setEnableLog(AppConfig.debug, "NoLogin_Panel")
        }.build()
        view.toControl(this)
    }
    private val mFragmentAdapter by lazy { MainFragmentStateAdapter(this) }

    /**
     * Set to true by the close button and not reset in this class, so a dismissed banner stays
     * hidden for the rest of this activity's life.
     */
    internal var isCloseLoginTips = false
    private fun controlChange() {
        // The banner appears only when the config flag is explicitly true (null counts as off),
        // the user is logged out and has not closed it, and it is not already showing, so repeated
        // calls from onResume do not show it twice.
        if (AppSettings.instance.config.is_no_login_tips == true && !AppConfig.isLogin() && !isCloseLoginTips && !control.isShow) {
            control.show()
            // Each view is looked up in the sparseArray cache first, found through findViewById
            // only once, then stored. The panel width is screen width minus 24dp: a 1080 px screen
            // at density 3 gives 1080 - 72 = 1008 px.
            control.updateView {
                ((it.sparseArray.get(R.id.no_login_cl)
                    ?: it.magnetView.findViewById<View?>(R.id.no_login_cl)?.apply {
                        it.sparseArray.put(R.id.no_login_cl, this)
                    }) as? ConstraintLayout)?.layoutParams?.width =
                    (ScreenUtils.getAppScreenWidth() - DensityUtils.dp2px(24f))
                val tvLogin = (it.sparseArray.get(R.id.login_tv)
                    ?: it.magnetView.findViewById<View?>(R.id.login_tv)
                        ?.apply { it.sparseArray.put(R.id.login_tv, this) }) as? TextView
                // Both banner buttons ignore repeat taps within 800 ms.
                tvLogin?.setOnClickListener(LoginPromptClickListener(tvLogin, 800))
                // When the config gives no text, falls back to the login_get_integral string
                // formatted with the app name.
                it.text(
                    R.id.no_login_tv,
                    AppSettings.instance.config.no_login_tips
                        ?: getString(R.string.login_get_integral, getString(R.string.app_name))
                )
                val ivClose = (it.sparseArray.get(R.id.no_login_close_iv)
                    ?: it.magnetView.findViewById<View?>(R.id.no_login_close_iv)
                        ?.apply { it.sparseArray.put(R.id.no_login_close_iv, this) }) as? ImageView
                ivClose?.setOnClickListener(NoLoginCloseClickListener(ivClose, 800, this@MainActivity))
            }
        } else if (AppSettings.instance.config.is_no_login_tips == true
            && (isCloseLoginTips || AppConfig.isLogin()) && control.isShow
        ) {
            // Hidden after 200 ms once logging in or closing has made the banner unwanted.
            runOnUiThreadDelayed(200) { control.hide() }
        }
    }

    /**
     * Tapping the current tab refreshes its page instead of switching: the fragment is found by
     * the tag f<id> that ViewPager2's FragmentStateAdapter gives its fragments, with the tab's
     * hashCode as the id, and it is refreshed only if it is Refreshable.
     */
    private val mAdapter = TabNavigatorAdapter { tab, position ->
        if (oldPosition == position) {
            LogUtils.d(tab.hashCode().toLong())
            val fragment = supportFragmentManager.findFragmentByTag("f${tab.hashCode().toLong()}")
            if (DensityUtils.isNotNull(fragment) && fragment is Refreshable) {
                fragment.onRefresh()
            }
            return@TabNavigatorAdapter
        }
        // The page switch skips smooth scrolling. The tab being left has its top state cleared
        // before oldPosition moves on; then the gray layer is set for the new tab and the keyboard
        // is closed.
        binding.viewPager.setCurrentItem(position, false)
        setTop(oldPosition, false)
        oldPosition = position
        grayNotify(position)
        KeyboardUtils.hideSoftInput(this@MainActivity)
    }

    private fun grayNotify(position: Int) {
        // Gray mode is decided per tab position and applied to the window's decor view, so it
        // covers the whole screen.
        if (SkinConfig.isGray(position)) {
            GrayLayerManager.getInstance().setLayerGrayType(window.decorView)
        } else {
            GrayLayerManager.getInstance().clearLayerGrayType(window.decorView)
        }
    }

    //视频播放
    private val videoPlayObserve =
        Observer<VideoStatistics> { mModel.addNewsHit(it.contentid, it.channelId) }

    //播放完成
    private val videoCompleteObserve =
        Observer<VideoStatistics> { mModel.addEndBroadcasting(it.contentid, it.channelId) }

    /**
     * Login changes re-run the banner logic and, once logged in with a non-empty authCode, upload
     * that code.
     */
    private val loginChangeObserve = Observer<Any> {
        controlChange()
        if (AppConfig.isLogin() && !DensityUtils.isNullorEmpty(AppConfig.authCode)) {
            mModel.uploadAuthCode()
        }
    }
    private var isExit = false

    /**
     * The first press shows a toast and opens a 2-second window; a second press inside it finishes
     * every activity. Example: presses at 0 s and 1.5 s exit, presses at 0 s and 2.5 s only toast
     * twice. Each call makes a new main-looper Handler, used only to reset the flag.
     */
    private fun exitBy2Click() {
        val handler = Handler(Looper.getMainLooper())
        if (!isExit) {
            isExit = true
            toast(R.string.exit_app)
            handler.postDelayed({ isExit = false }, TimeUnit.SECONDS.toMillis(2))
        } else {
            ActivityUtils.finishAllActivities()
        }
    }


    private var oldPosition = 0
    override fun shareEnabled() = true

    override fun onTheme() {
        // Redraws the tab bar so it picks up the new theme.
        mAdapter.notifyDataSetChanged()
    }

    override fun onThemeSkinSwitchRunOnUiThread() {
        super.onThemeSkinSwitchRunOnUiThread()
    }

    override fun onThemeSkinSwitch() {
        SkinSwitchHelper.applySwitch(this@MainActivity)
    }

    //主页更改置顶
    private fun setMenuTopView(entity: NewsTopEntity) {
        // TextUtils.equals also treats two nulls as equal; a modelId matching no menu gives -1 and
        // is ignored.
        val curIndex = mAdapter.getMenus().indexOfFirst {
            TextUtils.equals(it.id, entity.modelId)
        }
        if (curIndex != -1) {
            setTop(curIndex, entity.isTop)
        }
    }

    private fun setTop(index: Int, isTop: Boolean) {
        mAdapter.setTop(index, isTop)
    }
}
