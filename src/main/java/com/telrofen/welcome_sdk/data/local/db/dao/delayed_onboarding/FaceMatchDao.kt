/*
 * Room DAO for face_match rows: insert with REPLACE, update, read one by id, and delete all.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import io.reactivex.B_2
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
internal interface FaceMatchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFaceMatch(faceMatchEntity: FaceMatchEntity): B_2<Long>

    @Update
    fun updateFaceMatch(faceMatchEntity: FaceMatchEntity): Completable

    /**
     * The Maybe completes without a value when no row has this id.
     */
    @Query("SELECT * FROM face_match WHERE id = :id")
    fun getFaceMatchById(id: Long): Maybe<FaceMatchEntity>

    /**
     * Deletes every face_match row, not only those of one onboarding.
     */
    @Query("DELETE FROM face_match")
    fun deleteAll(): Completable
}
