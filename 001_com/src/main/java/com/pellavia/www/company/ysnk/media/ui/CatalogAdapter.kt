/*
 * Binds each Data2 group to a catalog row: it shows news_name and fills a nested list with the
 * newstitle entries through a CatalogTitleAdapter. Tapping a title opens the /media/paperDetails
 * route, passing the title's contentid as ID and its paper_id as DATA. The layout manager, adapter
 * and click handler are rebuilt on every bind, while the divider is added once per holder.
 */
package com.pellavia.www.company.ysnk.media.ui

import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.comm.skin.SkinHelper
import com.pellavia.www.company.ysnk.media.R
import com.pellavia.www.company.ysnk.media.databinding.ItemPaperCatalogBinding
import com.pellavia.www.company.ysnk.media.entity.Data2
import com.pellavia.www.company.ysnk.media.entity.NewsTitle
import com.therouter.TheRouter

class CatalogAdapter :
    BaseBindingAdapter<Data2, ItemPaperCatalogBinding>() {

    override fun convert(holder: BindingViewHolder<ItemPaperCatalogBinding>, item: Data2) {
        holder.binding.apply {
            c.text = item.news_name
            // The nested title list does not scroll vertically by itself
            b.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            // A fresh title adapter on every bind means a recycled row never keeps the titles or
            // click handler of its previous item.
            b.adapter = CatalogTitleAdapter().apply {
                setList(item.newstitle)
                this.setOnItemClickListener { adapter, view, position ->
                    val title = adapter.getItem(position) as NewsTitle
                    // contentid and paper_id are unwrapped with !!, so a tapped title missing
                    // either one throws. paper_id is also converted with toInt() before it goes
                    // into DATA.
                    TheRouter.build("/media/paperDetails")
                        .withInt("ID", title.contentid!!)
                        .withInt("DATA", title.paper_id!!.toInt()).navigation()
                }
            }
            // Draws a divider between titles and also after the last one; added on the holder's
            // first bind only, so a rebound row keeps a single divider.
            if (b.itemDecorationCount == 0) {
                DividerDecoration.builder(context)
                    .color(SkinHelper.getColor(R.color.mine_line_color))
                    .size(1, TypedValue.COMPLEX_UNIT_PX)
                    .showLastDivider()
                    .build().addTo(b)
            }
        }
    }
}
