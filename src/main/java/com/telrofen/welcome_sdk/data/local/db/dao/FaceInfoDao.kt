/*
 * Room DAO for face_info_table that offers Completable writes and Maybe reads: fetch all rows or
 * one customer_uuid's rows, replace them, or clear them.
 */
package com.telrofen.welcome_sdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.FaceInfo
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface FaceInfoDao {

    /**
     * REPLACE deletes any existing row with the same key before inserting, so re-adding a face
     * overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFaceInfo(faceInfo: FaceInfo?): Completable

    /**
     * A null customerUUID binds SQL NULL, and customer_uuid = NULL matches no row, so nothing is
     * deleted.
     */
    @Query("DELETE FROM face_info_table WHERE customer_uuid = :customerUUID")
    fun removeFaceInfo(customerUUID: String?): Completable

    @Query("SELECT * FROM face_info_table")
    fun getFaceInfos(): Maybe<List<FaceInfo?>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setFaceInfos(faces: List<FaceInfo?>?): Completable

    @Query("DELETE FROM face_info_table")
    fun deleteFaceInfos(): Completable

    @Query("SELECT * FROM face_info_table WHERE customer_uuid = :customerUUID")
    fun getFaceInfosByCustomerId(customerUUID: String?): Maybe<List<FaceInfo>>
}
