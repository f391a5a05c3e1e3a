/*
 * Room DAO that inserts id_scan_result rows and clears the table.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity
import io.reactivex.B_2
import io.reactivex.Completable

@Dao
interface IdScanResultDao {

    /**
     * REPLACE overwrites a row whose key already exists; the return wraps the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIdScanResult(idScanResult: IdScanResultEntity): B_2<Long>

    @Query("DELETE FROM id_scan_result")
    fun deleteAll(): Completable

}
