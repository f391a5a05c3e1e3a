/*
 * Room DAO that stores, reads and wipes feature_config rows; insert uses REPLACE, so a row with a
 * clashing key is overwritten.
 */
package com.telrofen.welcome_sdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.FeatureConfig
import io.reactivex.B_2
import io.reactivex.Completable

@Dao
interface FeatureConfigDao {
    /**
     * The result wraps the Long row id Room returns from a single-row insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: FeatureConfig?): B_2<Long>

    @Query("SELECT * FROM feature_config")
    fun getAll(): B_2<List<FeatureConfig?>>

    @Query("DELETE FROM feature_config")
    fun deleteAll(): Completable
}
