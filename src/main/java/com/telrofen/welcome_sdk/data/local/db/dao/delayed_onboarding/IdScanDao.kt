/*
 * Room DAO for id_scan rows: insert with REPLACE, update, lookup by id, delete all, and a query
 * for synced rows that still reference image files.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.B_2
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface IdScanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIdScan(idScanEntity: IdScanEntity): B_2<Long>

    @Update
    fun update(scanEntity: IdScanEntity): Completable

    @Query("SELECT * FROM id_scan WHERE id = :id")
    fun getIdScanById(id: Long): Maybe<IdScanEntity>

    @Query("DELETE FROM id_scan")
    fun deleteAll(): Completable

    /**
     * Picks synced rows with a front or a back image path, so a row stays in the result until both
     * paths are NULL or is_synced is 0.
     */
    @Query("SELECT * FROM id_scan WHERE is_synced = 1 AND (front_id_image_path IS NOT NULL OR back_id_image_path IS NOT NULL)")
    fun getFilesForDeletion(): B_2<List<IdScanEntity>>

}
