/*
 * Binds each banner page to a list of news items and shows one row per item, up to three rows,
 * opening the tapped item's article. bindData first hides every row and its companion view, then
 * reveals and fills one pair per entry. This way a recycled page never keeps rows from an earlier
 * bind. Each row gets its own debounced click listener, which calls ArticleLauncher.start with
 * that row's entity.
 */
package com.pellavia.www.company.ysnk.news.ui.adapter

import android.view.View
import android.widget.Checkable
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.lastClickTime
import com.pellavia.www.company.ysnk.news.R
import com.pellavia.www.company.ysnk.news.databinding.ItemNews24hoursChildBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.ArticleLauncher

class News24HoursAdapter : BaseBannerAdapter<List<NewsEntity>>() {

    override fun bindData(
        holder: BaseViewHolder<List<NewsEntity>>,
        data: List<NewsEntity>,
        position: Int,
        pageSize: Int
    ) {
        val binding = ItemNews24hoursChildBinding.bind(holder.itemView)
        val views = listOf(
            binding.e,
            binding.f,
            binding.g,
        )
        // All rows and companion views are hidden before filling, so only the indexes present in
        // data become visible again.
        views.forEach { it.visibility = View.GONE }
        val content = listOf(
            binding.b,
            binding.c,
            binding.d,
        )
        content.forEach { it.visibility = View.GONE }
        // Entry i uses views[i] and content[i], so data must hold at most three entries. An empty
        // list leaves the page blank.
        data.forEachIndexed { index, newsEntity ->
            views[index].visibility = View.VISIBLE
            content[index].visibility = View.VISIBLE
            // The tag falls back to an empty string when tagTitle is null; the title is passed as
            // it is.
            views[index].setMultiTagAndContent(newsEntity.tagTitle.orEmpty(), newsEntity.title)
            views[index].setOnClickListener(DebouncedClickListener(views[index], 800L, newsEntity))
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_news_24hours_child
    }

    // Ignores repeated clicks within intervalMs, except on checkable views.
    class DebouncedClickListener(private val view: View, private val intervalMs: Long, private val entity: NewsEntity) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = view.lastClickTime
            val deltaTimeMillis = currentTimeMillis - lastClickTime
            // The comparison is strict: with 800 ms, a click exactly 800 ms after the last one is
            // dropped and one at 801 ms passes. Checkable views skip the check entirely.
            if (deltaTimeMillis > intervalMs || view is Checkable) {
                view.lastClickTime = currentTimeMillis
                ArticleLauncher.start(entity)
            }
        }
    }
}
