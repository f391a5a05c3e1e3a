/*
 * Room DAO that inserts selfie_scan_result rows and clears the table.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity
import io.reactivex.B_2
import io.reactivex.Completable

@Dao
interface SelfieScanResultDao {

    /**
     * On a key clash, REPLACE drops the old row before inserting; the return wraps the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSelfieScanResult(selfieScanResult: SelfieScanResultEntity): B_2<Long>

    @Query("DELETE FROM selfie_scan_result")
    fun deleteAll(): Completable

}
