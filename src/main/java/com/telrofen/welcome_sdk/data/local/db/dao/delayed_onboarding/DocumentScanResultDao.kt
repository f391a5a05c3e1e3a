/*
 * Room DAO that inserts document_scan_result rows and clears the whole table.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity
import io.reactivex.B_2
import io.reactivex.Completable

@Dao
internal interface DocumentScanResultDao {

    /**
     * REPLACE overwrites a row with the same key, and the returned value carries the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDocumentScanResult(documentScanResult: DocumentScanResultEntity): B_2<Long>

    @Query("DELETE FROM document_scan_result")
    fun deleteAll(): Completable

}
