/*
 * Stores news columns in Room and passes them between screens as JSON in a Parcel. The three-part
 * key lets one channel be kept once per model and group.
 */
package com.pellavia.comm.entity

import androidx.room.Entity
import androidx.room.Ignore

/**
 * A news column (channel) of a model (a main tab), kept in the columnentity table by group: the
 * user's columns and the city columns. Routes carry it as a Parcelable.
 */
@Entity(tableName = "columnentity", primaryKeys = ["channelId", "modelId", "columnGroup"])
data class ColumnEntity(
    var channelId: Int = 0,
    var modelId: String = "",
    var columnGroup: Int = 0,
    var catId: Int = 0,
    var channelName: String? = null,
    var type: Int? = null,
    var url: String? = null,
    var parentId: Int? = null,
    var newAdded: Int = 0,
) : JsonParcelable {
    /**
     * Room leaves this out of the table, but the JSON parcel still carries it.
     */
    @Ignore
    var isSelected: Boolean = false

    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android looks for it.
         */
        @JvmField
        val CREATOR = jsonCreator<ColumnEntity>()
    }
}
