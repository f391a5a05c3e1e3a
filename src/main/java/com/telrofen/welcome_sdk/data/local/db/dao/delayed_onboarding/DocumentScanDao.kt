/*
 * Room DAO for document_scan rows that supports insert with REPLACE, update, lookup by id, and a
 * query for rows whose stored document files can be removed.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import io.reactivex.B_2
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal interface DocumentScanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDocumentScan(documentScanEntity: DocumentScanEntity): B_2<Long>

    @Update
    fun update(documentScanEntity: DocumentScanEntity): Completable

    /**
     * Returns rows already synced that still hold a document_path; a row drops out once its path
     * is set to NULL or is_synced goes back to 0.
     */
    @Query("SELECT * FROM document_scan WHERE is_synced = 1 AND document_path IS NOT NULL")
    fun getFilesForDeletion(): B_2<List<DocumentScanEntity>>

    @Query("SELECT * FROM document_scan WHERE id = :id")
    fun getDocumentScanById(id: Long): Maybe<DocumentScanEntity>

}
