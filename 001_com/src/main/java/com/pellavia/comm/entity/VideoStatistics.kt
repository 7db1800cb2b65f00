package com.pellavia.comm.entity

/** A video of the news item [contentid] in the column [channelId] started or finished playing. */
data class VideoStatistics(val contentid: Int? = null, val channelId: Int? = null)
