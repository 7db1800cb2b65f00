/*
 * Holds the news module's response models as data classes, so each one gets equals, hashCode and
 * copy. Every field except Gallery.imageURL is nullable and defaults to null, so any of them can
 * be absent and readers must handle null.
 */
package com.pellavia.www.company.ysnk.news.entity

import com.pellavia.comm.entity.JsonParcelable
import com.pellavia.comm.entity.NewsEntity
import com.pellavia.comm.entity.jsonCreator

/** An article or a video with its text. */
data class NewsDetailsEntity(
    val contentid: Int? = null, val title: String? = null, val source: String? = null,
    val verifyTime: String? = null, val content: String? = null, val videoUrl: String? = null
)

/** A photo atlas: its pictures with their notes. */
data class AtlasEntity(val contentid: Int? = null, val title: String? = null, val gallery: List<Gallery>? = null)

/**
 * A picture of an atlas. Unlike every other field in these models, imageURL is non-null in Kotlin.
 */
data class Gallery(val imageURL: String = "", val note: String? = null)

/**
 * One comment, as listed in CommentPageEntity.commentsList.
 */
data class CommentEntity(val id: Int? = null, val nickname: String? = null, val content: String? = null, val time: String? = null)

/** A page of an article's comments. */
data class CommentPageEntity(val commentsList: List<CommentEntity>? = null)

/** A reporter (poster) found by a search or collected. */
data class PosterEntity(val id: Int? = null, val name: String? = null, val pic: String? = null)

/** A special: its head picture and a page of its news. */
data class SpecialEntity(val id: Int? = null, val title: String? = null, val pic: String? = null, val newsList: List<NewsEntity>? = null)

/** The videos shown after a video, to swipe through. */
data class VideoPageEntity(val list: List<NewsEntity>? = null)

/** A party account (党端号) that the user can follow. */
data class HeaderEntity(val id: Int? = null, val name: String? = null, val icon: String? = null, val isSub: Int? = null) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<HeaderEntity>()
    }
}

/** A leader's details and a page of the news about them. */
data class LeaderDetailsEntity(val name: String? = null, val job: String? = null, val pic: String? = null, val newList: List<NewsEntity>? = null)
