/*
 * Room DAO over the columnentity table, queried by channelId, modelId, catId, columnGroup, type or
 * channel name. Each vararg groups parameter expands into the IN list, so a query can span several
 * groups at once. Suspend methods run through Room's coroutine support; the others block and
 * belong off the main thread unless the database builder allows main-thread queries. The newAdded
 * flag is counted by getCountByNew and getNewByModelAndGroupsAndCatCount and cleared for every row
 * by updateAllNew0.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.pellavia.comm.entity.ColumnEntity

@Dao
interface ColumnDao {
    /**
     * Get the ColumnEntity by its id.
     */
    @Query("SELECT * FROM columnentity WHERE channelId=:channelId")
    suspend fun getById(channelId: Int): ColumnEntity?

    @Query("SELECT * FROM columnentity WHERE columnGroup IN (:groups)")
    suspend fun getAllByGroup(vararg groups: Int): List<ColumnEntity>?

    @Query("SELECT * FROM columnentity WHERE modelId=:modelId AND columnGroup IN (:groups) AND catId=:catId")
    suspend fun getAllByModelAndGroupsAndCat(
        modelId: String,
        catId: Int,
        vararg groups: Int
    ): List<ColumnEntity>?

    // 查询当前类目下新添加的栏目数量
    @Query("SELECT COUNT(*) FROM columnentity WHERE modelId=:modelId AND columnGroup IN (:groups) AND catId=:catId AND newAdded = 1")
    suspend fun getNewByModelAndGroupsAndCatCount(
        modelId: String,
        catId: Int,
        vararg groups: Int
    ): Int

    /**
     * Blocking (not suspend).
     */
    @Query("SELECT COUNT(*) FROM columnentity WHERE newAdded = 1")
    fun getCountByNew(): Int

    /**
     * Blocking. A row whose key conflicts with an incoming entity is removed and the new one
     * written; the returned row ids follow the order of entities.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(entities: List<ColumnEntity>): List<Long>

    /**
     * Same replace-on-conflict rule as insertAll, but suspending, and returns the single new row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ColumnEntity): Long

    /**
     * Blocking. Rows are matched by primary key, and entities with no matching row change nothing.
     */
    @Update
    fun update(vararg entity: ColumnEntity)

    /**
     * Matches the row by the entity's primary key, not by its other fields.
     */
    @Delete
    suspend fun delete(entity: ColumnEntity)

    /**
     * Deletes by channelId regardless of model or group; no matching row is not an error.
     */
    @Query("DELETE FROM columnentity WHERE channelId =:channelId")
    suspend fun delete(channelId: Int)

    /**
     * Clears the whole table across all models and groups.
     */
    @Query("DELETE FROM columnentity")
    suspend fun deleteAll()

    /**
     * Returns how many rows were changed; afterwards both new-item counts return 0 until rows are
     * inserted with newAdded = 1.
     */
    @Query("UPDATE columnentity SET newAdded = 0")
    suspend fun updateAllNew0(): Int

    /**
     * Single-group delete that ignores model and category, unlike the vararg overloads below.
     */
    @Query("DELETE FROM columnentity WHERE columnGroup=:group")
    suspend fun deleteAll(group: Int)

    /**
     * LIKE uses the name exactly as passed, so the caller adds any wildcards; if several rows
     * match, Room returns only the first.
     */
    @Query("SELECT * FROM columnentity WHERE channelName LIKE :name AND modelId=:modelId AND columnGroup IN (:groups)")
    suspend fun getByNameAndGroupAndModel(
        modelId: String,
        name: String,
        vararg groups: Int
    ): ColumnEntity?

    @Query("SELECT * FROM columnentity WHERE type = :type AND columnGroup IN (:groups)")
    suspend fun getByTypeAndGroup(type: Int, vararg groups: Int): ColumnEntity?

    @Query("SELECT * FROM columnentity WHERE type = :type AND modelId=:modelId AND columnGroup IN (:groups)")
    suspend fun getByTypeAndGroupAndModel(
        modelId: String,
        type: Int,
        vararg groups: Int
    ): ColumnEntity?

    @Query("SELECT * FROM columnentity WHERE channelId=:channelId AND modelId=:modelId AND columnGroup IN (:groups)")
    fun getByIdAndModelAndGroups(
        channelId: Int,
        modelId: String,
        vararg groups: Int
    ): ColumnEntity?

    @Query("SELECT * FROM columnentity WHERE modelId=:modelId AND columnGroup IN (:groups)")
    fun getAllByModelAndGroups(
        modelId: String,
        vararg groups: Int
    ): List<ColumnEntity>?

    @Query("SELECT COUNT(*) FROM columnentity WHERE modelId=:modelId AND columnGroup IN (:groups)")
    fun getAllByModelAndGroupsCount(
        modelId: String,
        vararg groups: Int
    ): Int

    /**
     * Overload told apart from the next one by its leading Int catId; blocking.
     */
    @Query("DELETE FROM columnentity WHERE modelId=:modelId AND catId=:catId AND columnGroup IN (:groups)")
    fun deleteAll(
        catId: Int,
        modelId: String,
        vararg groups: Int
    )

    /**
     * Blocking; removes every category of the model within the given groups.
     */
    @Query("DELETE FROM columnentity WHERE modelId=:modelId AND columnGroup IN (:groups)")
    fun deleteAll(
        modelId: String,
        vararg groups: Int
    )

    /**
     * Parameters are bound by name, so their order differing from the WHERE clause is harmless.
     */
    @Query("SELECT * FROM columnentity WHERE channelId=:channelId AND modelId=:modelId")
    fun getByIdAndModel(
        modelId: String,
        channelId: Int
    ): ColumnEntity?

    @Query("SELECT * FROM columnentity WHERE modelId=:modelId")
    suspend fun getAllByModel(modelId: String): List<ColumnEntity>?

}
