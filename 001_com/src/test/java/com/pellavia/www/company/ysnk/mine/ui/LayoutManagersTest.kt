/*
 * Robolectric tests showing that each custom layout manager keeps a RecyclerView from scrolling,
 * while a stock LinearLayoutManager does scroll. scrolledBy builds a 200 by 200 list of 100 rows,
 * each 50 tall, asks it to scroll down 1000 pixels and returns the first visible position.
 */
package com.pellavia.www.company.ysnk.mine.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutManagersTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun scrolledBy(manager: LinearLayoutManager): Int {
        val list = RecyclerView(context)
        list.layoutManager = manager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { height = 50 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 100
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 200, 200)
        list.scrollBy(0, 1000)
        // A list that moved the full 1000 pixels would show row 20 first (1000 / 50); a result of
        // 0 means no scroll happened.
        return manager.findFirstVisibleItemPosition()
    }

    @Test
    fun insideARecyclerViewTheyDoNotScroll() {
        assertEquals(0, scrolledBy(NonScrollingLinearLayoutManager(context)))
        // Both grid managers are given two columns.
        assertEquals(0, scrolledBy(NonScrollingGridLayoutManager(context, 2)))
        assertEquals(0, scrolledBy(FixedGridLayoutManager(context, 2)))
    }

    @Test
    fun anOrdinaryManagerScrolls() {
        assertEquals(true, scrolledBy(LinearLayoutManager(context)) > 0)
    }
}
