/*
 * Creates the page fragment for each home tab, choosing it by comparing the tab's `type` with
 * `MenuType` values. Most types are built through `TheRouter` from a route path and extras. Those
 * routed branches fall back to `SimpleFragment.newInstance(index)` when the router returns no
 * fragment, as does any unmatched type. Link tabs get a `SimpleWebFragment` directly.
 */
package com.pellavia.www.company.ysnk.comm.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pellavia.comm.base.BaseFragmentStateAdapter
import com.pellavia.comm.base.SimpleFragment
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.entity.HomeTabEntity
import com.pellavia.comm.ui.SimpleWebFragment
import com.pellavia.comm.utils.MenuType
import com.therouter.TheRouter

class MainFragmentStateAdapter(fragmentActivity: FragmentActivity) :
    BaseFragmentStateAdapter<HomeTabEntity>(fragmentActivity) {
    /**
     * Every routed branch receives its tab `index` except the news-list branch, which instead gets
     * `modelid`, a header flag and a `ColumnEntity`.
     */
    override fun createFragment(index: Int, data: HomeTabEntity): Fragment {
        var fragment: Fragment? = null
        val id = data.id
        val columnId = data.columnId
        val type = data.type
        if (type == MenuType.NEWS_TAB.value) {
            fragment = TheRouter.build("/news/newsIndex")
                .withString("ID", id)
                .withInt("index", index)
                .createFragment<Fragment>()
            // A null from `createFragment` means the router produced nothing for this path, so a
            // placeholder keyed by `index` keeps the pager filled.
            if (fragment == null)
                fragment = SimpleFragment.newInstance(index)
        } else if (type == MenuType.VIDEO.value) {
            fragment = TheRouter.build("/news/videoIndex")
                .withString("ID", id)
                .withInt("index", index)
                .createFragment<Fragment>()
            if (fragment == null)
                fragment = SimpleFragment.newInstance(index)
        } else if (type == MenuType.MEDIA.value) {
            // Media and mine routes receive only `index`; the tab `id` is not forwarded.
            fragment = TheRouter.build("/media/mediaIndex")
                .withInt("index", index)
                .createFragment<Fragment>()
            if (fragment == null) {
                fragment = SimpleFragment.newInstance(index)
            }
        } else if (type == MenuType.MINE.value) {
            fragment = TheRouter.build("/mine/mineIndex").withInt("index", index)
                .createFragment<Fragment>()
            if (fragment == null)
                fragment = SimpleFragment.newInstance(index)
        } else if (type == MenuType.LINK.value) {
            // `url_name` must be set for link tabs; `!!` throws if it is null.
            fragment =
                SimpleWebFragment.newInstanceForName(data.url_name!!)
        } else if (type == MenuType.NEWS_LIST.value) {
            // `columnId` is reused as both `channelId` and the string `modelId`, e.g. `columnId`
            // 12 gives `ColumnEntity(channelId = 12, type = 1, modelId = "12")`.
            fragment = TheRouter.build("/news/list")
                .withString("modelid", id)
                .withBoolean("BOOLEAN", data.showHeader)
                .withParcelable(
                    "DATA",
                    ColumnEntity(channelId = columnId, type = 1, modelId = columnId.toString())
                )
                .createFragment<Fragment>()
            if (fragment == null)
                fragment = SimpleFragment.newInstance(index)
        } else {
            // Any type not matched above gets the placeholder fragment.
            fragment = SimpleFragment.newInstance(index)
        }
        return fragment
    }
}
