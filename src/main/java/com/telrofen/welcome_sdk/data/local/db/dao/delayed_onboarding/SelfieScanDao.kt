/*
 * Room DAO for selfie_scan rows that offers insert with REPLACE, lookup by id, update, bulk
 * delete, and a query for synced rows that still point at an image file.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.B_2
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface SelfieScanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSelfieScan(selfieScanEntity: SelfieScanEntity): B_2<Long>

    /**
     * Completes with no value when no selfie_scan row has this id.
     */
    @Query("SELECT * FROM selfie_scan WHERE id = :id")
    fun getSelfieScanById(id: Long): Maybe<SelfieScanEntity>

    @Update
    fun update(selfieScanEntity: SelfieScanEntity): Completable

    @Query("DELETE FROM selfie_scan")
    fun deleteAll(): Completable

    /**
     * Returns synced rows that still hold an image path; a row leaves this result once image_path
     * is set to NULL or is_synced is 0.
     */
    @Query("SELECT * FROM selfie_scan WHERE is_synced = 1 AND image_path IS NOT NULL")
    fun getFilesForDeletion(): B_2<List<SelfieScanEntity>>

}
