/*
 * Works on the local column tables. It finds the user's city among a model's city columns (group
 * 2) and replaces the location column (type 5, group 1) with a copy of the chosen city.
 */
package com.pellavia.www.company.ysnk.news.ui.vm

import com.pellavia.comm.db.AppDatabase
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The name of the city the user is in, among the city columns of [modelId]. */
suspend fun NewsViewModel.setLocationRequest(modelId: String): String {
    // The DAO query runs on the IO dispatcher, and a null result becomes an empty list before
    // setLocation. The returned name is nowCityName as it stands after setLocation.
    setLocation(withContext(Dispatchers.IO) { AppDatabase.db.getColumnDao().getAllByModelAndGroups(modelId, 2) }.orEmpty())
    return nowCityName
}

/**
 * Makes the city [column] the user's location column (type 5 among the user's columns, group 1) in
 * place of the one before.
 */
suspend fun NewsViewModel.switchCityRequest(modelId: String, column: ColumnEntity): ColumnEntity {
    val columnDao = AppDatabase.db.getColumnDao()
    // The old location column is deleted first, so the new one replaces it rather than sitting
    // next to it. These DAO calls run on the caller's dispatcher.
    columnDao.getByTypeAndGroupAndModel(modelId, 5, 1)?.let { columnDao.delete(it) }
    // copy leaves the source city column unchanged in group 2; only the copy gets the model, group
    // and type.
    val location = column.copy(modelId = modelId, columnGroup = 1, type = 5)
    columnDao.insert(location)
    return location
}

/** As switchCityRequest, for the city column whose name holds [locationCity]. */
suspend fun NewsViewModel.switchCityByNameRequest(locationCity: String?, modelId: String): ColumnEntity {
    // The name is wrapped in % on both sides, as for a SQL LIKE match: city X gives %X%, and a
    // null city gives %%. When no column matches, ApiException 404 is thrown.
    val column = AppDatabase.db.getColumnDao().getByNameAndGroupAndModel(modelId, "%${locationCity.orEmpty()}%", 2)
        ?: throw ApiException(404, "没有${locationCity.orEmpty()}的栏目")
    return switchCityRequest(modelId, column)
}
