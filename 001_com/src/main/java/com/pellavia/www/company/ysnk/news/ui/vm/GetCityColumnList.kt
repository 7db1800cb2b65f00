/*
 * Loads a model's group-2 columns from the local database on the IO dispatcher and runs
 * setLocation on them. It then marks those whose channelId matches the stored location column as
 * selected, and returns the result of ColumnUtils.getSortAndInitialList.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.comm.db.AppDatabase
import com.pellavia.comm.entity.ColumnEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ColumnUtils

suspend fun NewsViewModel.getCityColumnListRequest(modelId: String): List<ColumnEntity> {
    val columnDao = AppDatabase.db.getColumnDao()
    val list = withContext(Dispatchers.IO) { columnDao.getAllByModelAndGroups(modelId, 2) }
    // Throws if the DAO returned null.
    val cityList = list!!.toMutableList()
    setLocation(cityList)
    // The column currently chosen as location, used to mark the matching city as selected
    val oldLoc = columnDao.getByTypeAndGroupAndModel(modelId, 5, 1)
    cityList.forEach { item ->
        item.isSelected = oldLoc?.channelId == item.channelId
    }
    return ColumnUtils.getSortAndInitialList(cityList)
}
