/*
 * Builds a multi-type news list in which each row is drawn by the item provider registered for
 * that row's view type. The init block registers every provider through the overridden
 * addItemProvider. That override copies the list type, transparency flag and cancel-collect
 * callback into news providers, and it records each view type in showTypes, which getItemType
 * later uses to route rows. The adapter also observes the given lifecycle and forwards destroy,
 * pause and resume to its video callbacks.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.utils.VideoLifecycleObserver
import unnamed.DensityUtils
import unnamed.NewsBannerProvider
import unnamed.NewsClsPageProvider
import unnamed.NewsThreeImgProvider
import unnamed.TopNewsProvider

class NewsListAdapter(
    lifecycle: Lifecycle,
    private var onlyShowType: Int? = null, //只展示某一种类型
    columnId: Int? = null,
    private val listType: ListType = ListType.NORMAL,
    private val isTransparentItem: Boolean = false,
    private val onCancelCollect: ((Int, NewsEntity) -> Unit)? = null,//取消收藏
) :
    BaseProviderMultiAdapter<NewsEntity>(), LoadMoreModule, VideoLifecycleObserver {

    val subColumnLiveData = StateLiveData<Int>()

    //选中的子栏目标签位置，-1 为未选
    var subTabIndex = -1

    /**
     * Holds the view types of all providers added so far. It must be declared above the init
     * block, because property initializers and init blocks run in source order and addItemProvider
     * reads this list during init.
     */
    private val showTypes = arrayListOf<Int>()

    init {
        showTypes.clear()


        // Registering here lets the annotated ON_DESTROY, ON_PAUSE and ON_RESUME methods below
        // receive events from the host lifecycle.
        lifecycle.addObserver(this)


        // Each call goes through the override below, so each provider is configured and its view
        // type recorded before any row is bound. Several providers also receive the host lifecycle
        // or columnId.
        addItemProvider(NewsOneImgProvider())
        addItemProvider(NewsLiveProvider(lifecycle))
        addItemProvider(NewsAlbumProvider(lifecycle))
        addItemProvider(NewsTextProvider())
        addItemProvider(NewsCommonProvider())
        addItemProvider(NewsThreeImgProvider())
        addItemProvider(NewsImgProvider())
        addItemProvider(NewsLargeImgProvider())
        addItemProvider(NewsBigVideo1ItemProvider())
        addItemProvider(NewsSmallVideoProvider())
        addItemProvider(NewsRecommendProvider())

        addItemProvider(NewsSubjectProvider(columnId))
        addItemProvider(NewsSubColumnProvider(lifecycle, columnId))
        addItemProvider(NewsSubColumnItemProvider())

        addItemProvider(NewsTagProvider())

        addItemProvider(NewsSpecialProvider())

        addItemProvider(NewsBigVideo2ItemProvider())
        addItemProvider(NewsVoteProvider())
        addItemProvider(NewsTwoImageListItemProvider())
        addItemProvider(NewsCls4Provider(columnId))

        addItemProvider(NewsCls6ItemProvider(columnId))
        addItemProvider(NewsFeatureProvider(lifecycle))
        addItemProvider(NewsTabMenusItemProvider())

        addItemProvider(NewsTopicProvider())
        addItemProvider(TopNewsProvider())
        addItemProvider(NewsBannerProvider(lifecycle))

        addItemProvider(NewsMediaTopItemProvider())

        addItemProvider(NewsVideoListItemProvider())
        addItemProvider(NewsVideoBannerItemProvider())
        addItemProvider(NewsThreeImageListItemProvider())

        addItemProvider(NewsClsPageProvider(columnId, lifecycle))
        addItemProvider(NewsLiveRoomProvider(lifecycle))
        addItemProvider(NewsCls2ItemProvider(columnId))
        addItemProvider(NewsCls3ItemProvider(columnId))
        addItemProvider(NewsWeatherProvider(lifecycle))
        addItemProvider(NewsCls1Provider(columnId))

        addItemProvider(NewsEmptyProvider())
        addItemProvider(MultilineNewsItemProvider())
        addItemProvider(NewsCls5ItemProvider(columnId))
        addItemProvider(NewsSubColumnClsItemProvider())
    }


    override fun addItemProvider(provider: BaseItemProvider<NewsEntity>) {
        // Only BaseNewsItemProvider subclasses receive these settings, and they are set before
        // super registers the provider. Other providers are registered with only their view type
        // recorded.
        if (provider is BaseNewsItemProvider) {
            provider.listType = this@NewsListAdapter.listType
            provider.mOnCancelCollectListener = this@NewsListAdapter.onCancelCollect
            provider.isTransparentItem = this@NewsListAdapter.isTransparentItem
        }

        // A repeated view type is added twice, which does not change the membership check in
        // getItemType.
        showTypes.add(provider.itemViewType)
        super.addItemProvider(provider)
    }

    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule =
        super.addLoadMoreModule(adapter)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onVideoDestroy() {
        super.onVideoDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onVideoPause() {
        super.onVideoPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onVideoResume() {
        super.onVideoResume()
    }

    /**
     * Example: with onlyShowType = 3, every row reports type 3 whatever its data. With it null, a
     * row with showType 5 reports 5 if a provider registered type 5 and 0 otherwise. A row with a
     * null showType reports 0.
     */
    override fun getItemType(data: List<NewsEntity>, position: Int): Int {
        return if (DensityUtils.isNotNull(onlyShowType)) onlyShowType!!
        else {
            val showType = data[position].showType ?: 0
            when (showType) {
                in showTypes -> showType
                else -> 0
            }
        }
    }

}
