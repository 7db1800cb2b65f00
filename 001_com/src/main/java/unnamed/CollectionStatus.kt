package unnamed

/** A content ([nid]) was collected or un-collected; sent to every list that shows it. */
data class CollectionStatus(val nid: String, val isCollect: Boolean)
