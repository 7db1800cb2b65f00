/*
 * Fills a reply-message row from a ReplyMsgEntity with the comment, news title, date and a colored
 * reply line, showing null text as empty. Each bind attaches a new click listener that carries
 * that row's item.
 */
package com.pellavia.www.company.ysnk.mine.ui

import android.text.Html
import com.blankj.utilcode.util.TimeUtils
import com.pellavia.comm.base.BaseBindingAdapter
import com.pellavia.comm.base.BindingViewHolder
import com.pellavia.www.company.ysnk.mine.databinding.ItemMsgReplyBinding
import com.pellavia.www.company.ysnk.mine.entity.ReplyMsgEntity
import unnamed.ml

/**
 * 评论消息
 */
class ReplyMsgAdapter : BaseBindingAdapter<ReplyMsgEntity, ItemMsgReplyBinding>(), ml {

    /**
     * %1$s takes the replier's name in blue, and %2$s takes the reply text after the gray label.
     */
    companion object {
        //用户名, 回复评论
        private const val CONTENT_FORMAT =
            "<font color='#3f91c5'>%1\$s</font><font color='#868d97'>回复你的评论：</font>%2\$s"
    }

    override fun convert(
        holder: BindingViewHolder<ItemMsgReplyBinding>,
        item: ReplyMsgEntity
    ) = with(holder.binding) {

        commentText.text = item.comment ?: ""
        titleText.text = item.newsTitle ?: ""
        // createTime is in seconds, so it is multiplied by 1000; a null or non-positive value
        // leaves the date blank.
        if ((item.createTime ?: 0L) > 0L) {
            timeText.text = TimeUtils.millis2String(item.createTime!! * 1000, "yyyy-MM-dd")
        } else {
            timeText.text = ""
        }
        replyText.text =
            Html.fromHtml(String.format(CONTENT_FORMAT, item.recomentName ?: "", item.recomment ?: ""))
        holder.itemView.setOnClickListener(DebouncedReplyClickListener(holder.itemView, 800, item))
    }
}
