/*
 * Builds the item lists for the mine screen and loads the counts shown with them. buildItems
 * builds the main menu from server config flags and URLs. It also sets AppConfig.isGold and posts
 * that flag to goldShowLiveData. updateIntegral reads the same flag, so points are fetched only
 * after buildItems has run with a gold URL present. buildOptItems and buildLoginItems return the
 * shortcut row and the login icon ids. The three update methods start requests through launchUI,
 * pass it the matching StateLiveData, and only log failures.
 */
package com.pellavia.www.company.ysnk.mine.ui

import com.blankj.utilcode.util.LogUtils
import com.pellavia.comm.base.StateLiveData
import com.pellavia.www.company.ysnk.mine.R
import com.pellavia.www.company.ysnk.mine.base.BaseMineViewModel
import com.pellavia.www.company.ysnk.mine.entity.NewActivityEntity
import unnamed.AppConfig
import unnamed.AppSettings
import unnamed.DensityUtils
import unnamed.LoginUrlHelper
import unnamed.MineItem

class MineViewModel : BaseMineViewModel() {
    val integralLiveData = StateLiveData<Int>()
    val messageCountLiveData = StateLiveData<Int>()
    val newActivityLiveData = StateLiveData<NewActivityEntity>()
    val goldShowLiveData = StateLiveData<Boolean>()

    fun buildItems(): List<MineItem> {
        var index = 0
        val items = mutableListOf(
            MineItem(R.string.news_feedback, path = "/mine/publishNews/needLogin"),
            MineItem(R.string.feedback, R.string.feedback_tip, path = "/mine/feedback/needLogin"),
            MineItem(R.string.setting, R.string.setting_tip, icon = R.drawable.ic_mine_setting, path = "/mine/setting"),
            MineItem(R.string.back_loading),
        )

        // At this point only the two feedback entries come before index 2, so night mode lands
        // just before setting.
        if (AppSettings.instance.config.is_night_mode == true) {
            items.add(2, MineItem(R.string.night_mode, type = MineItemType.SWITCH, switchOn = AppConfig.darkMode))
        }
        if (AppSettings.instance.config.is_mine_code == true) {
            items.add(0, MineItem(R.string.mine_clearcache))
        }
        val config = AppConfig.config

        // Each optional entry here goes in at index 0, which pushes earlier ones down. The final
        // top order is member shop, activity center, then clear cache.
        if (!DensityUtils.isNullorEmpty(config.getActivity())) {
            items.add(0, MineItem(R.string.activity_center, url = config.getActivity()!!, needLogin = false))
        }

        if (!DensityUtils.isNullorEmpty(config.getShopUrl())) {
            items.add(0, MineItem(R.string.member_shop, url = config.getShopUrl()!!))
            // Records that member shop now occupies the head of the list; the gold placement below
            // depends on it.
            index = 1
        }
        if (!DensityUtils.isNullorEmpty(config.getGoldUrl())) {
            val goldTask =
                if (AppSettings.instance.config.is_show_integral == true) R.string.integral_task else R.string.gold_task
            // the gold entry goes at 2 when member shop leads the list (after it and the entry that
            // follows it, e.g. activity center), otherwise at 1
            val goldIndex = if (index != 0) 2 else 1
            // This is shared state: updateIntegral skips its request while isGold is false.
            AppConfig.isGold = true
            val goldUrl = LoginUrlHelper.needLoginUrl(config.getGoldUrl()!!)
            items.add(goldIndex, MineItem(goldTask, url = goldUrl, needLogin = false))
        } else {
            AppConfig.isGold = false
        }
        goldShowLiveData.postValue(AppConfig.isGold)
        //广告
        if (!DensityUtils.isNullorEmpty(config.getAdvurl())) {
            // setting and back_loading always stay the last two entries, so the ad entry goes in
            // just before setting. For example, the base four items give size 4, which puts the ad
            // at index 2, between feedback and setting.
            items.add(items.size - 2, MineItem(R.string.adv_service, url = config.getAdvurl()!!))
        }
        return items
    }

    fun buildLoginItems(isMine: Boolean = true): List<Int> {
        val type = "1,2,3"
        val items = mutableListOf<Int>()
        items.add(R.drawable.ic_mine_phone)
        // With the three ids, the result is [phone, wechat, qq, weibo]; any number other than 1 to
        // 3 adds nothing.
        val types = if (type.isNotEmpty()) type.split(",") else listOf("1", "2", "3")
        for (str in types) {
            when (str.toInt()) {
                1 -> items.add(R.drawable.ic_mine_wechat)
                2 -> items.add(R.drawable.ic_mine_qq)
                3 -> items.add(R.drawable.ic_mine_weibo)
                else -> {
                }
            }
        }
        // When isMine is false, the phone icon is dropped, leaving [wechat, qq, weibo].
        if (!isMine) {
            val defaultPhone = R.drawable.ic_mine_phone
            val phoneIndex = items.indexOf(defaultPhone)
            if (phoneIndex >= 0) {
                items.remove(defaultPhone)
            }
        }
        return items
    }

    /**
     * 构建列表
     * @return List<MineItem>[收藏、历史、识别码或清除缓存、我的消息]
     */
    fun buildOptItems(): List<MineItem> {
        val collectionId = R.drawable.star
        val historyId = R.drawable.clock
        val sbmId = R.drawable.shibiema
        val clearCacheId = R.drawable.trash
        val messageId = R.drawable.open_letter
        // When is_mine_code is true, the third slot shows sbm and buildItems carries clear cache
        // instead, so clear cache appears in exactly one of the two lists.
        return mutableListOf(
            MineItem(R.string.mine_collection, icon = collectionId, path = "/news/collection/needLogin"),
            MineItem(R.string.mine_history, icon = historyId, path = "/news/record/needLogin"),
            if (AppSettings.instance.config.is_mine_code == true)
                MineItem(R.string.sbm, icon = sbmId,)
            else MineItem(R.string.mine_clearcache, icon = clearCacheId),
            MineItem(R.string.mine_message, icon = messageId, path = "/mine/message/needLogin"),
        )
    }

    /**
     * 更新我的积分
     */
    fun updateIntegral() {
        // This needs both a login and a prior buildItems call that found a gold URL.
        if (AppConfig.isLogin() && AppConfig.isGold) {
            launchUI(request = {
                mApi.getIntegral().data!!
            }, failureCallback = { msg, code ->
                LogUtils.d("msg=$msg code=$code")
            }, liveData = integralLiveData)
        }
    }

    /**
     * 查询消息数
     */
    fun updateMessageCount() {
        // Without a login, no request is made and messageCountLiveData keeps its last value.
        if (AppConfig.isLogin()) {
            launchUI(request = {
                mApi.getMessageCount().data!!
            }, failureCallback = { msg, code ->
                LogUtils.d("msg=$msg code=$code")
            }, liveData = messageCountLiveData)
        }
    }

    /**
     * 活动
     */
    fun updateNewActivity() {
        // Unlike the other two updates, this one runs whether or not the user is logged in.
        launchUI(request = {
            mApi.getNewActivity().data!!
        }, failureCallback = { msg, code ->
            LogUtils.d("msg=$msg code=$code")
        }, liveData = newActivityLiveData)
    }
}
