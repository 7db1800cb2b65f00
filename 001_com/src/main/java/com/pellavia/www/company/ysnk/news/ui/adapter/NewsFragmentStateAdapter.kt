/*
 * Maps each ColumnEntity in the pager to the fragment shown for it, built through TheRouter from a
 * route path and named arguments. BaseFragmentStateAdapter passes the item for a position into
 * createFragment, and modelId from the constructor is forwarded to the list routes.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import androidx.fragment.app.Fragment
import com.pellavia.comm.base.BaseFragmentStateAdapter
import com.pellavia.comm.entity.ColumnEntity
import com.therouter.TheRouter

class NewsFragmentStateAdapter(private val modelId: String, fragment: Fragment) : BaseFragmentStateAdapter<ColumnEntity>(fragment) {
    override fun createFragment(position: Int, data: ColumnEntity): Fragment {
        // 按栏目类型选择对应的页面
        return when (data.type) {
            // Types 13 and 8 send the same modelid and DATA arguments to different routes. If
            // routing yields no fragment, an empty Fragment is returned, so the pager always gets
            // a page.
            13 -> {
                TheRouter.build("/news/video/list")
                    .withString("modelid", modelId)
                    .withParcelable("DATA", data)
                    .createFragment() ?: Fragment()
            }
            7 -> {
                TheRouter.build("/news/web")
                    .withString("URL", data.url ?: "")
                    .createFragment() ?: Fragment()
            }

            // The paper page gets a fixed ID of -1 and the parent id, or -1 when parentId is null.
            10 -> {
                TheRouter.build("/media/paperMain")
                    .withInt("ID", -1)
                    .withInt("DATA", data.parentId ?: -1)
                    .withBoolean("BOOLEAN", true)
                    .createFragment() ?: Fragment()
            }
            8 -> {
                TheRouter.build("/news/list")
                    .withString("modelid", modelId)
                    .withParcelable("DATA", data)
                    .createFragment() ?: Fragment()
            }
            else -> TheRouter.build("/news/list")
                .withString("modelid", modelId)
                .withParcelable("DATA", data)
                .createFragment() ?: Fragment()
        }
    }
}
