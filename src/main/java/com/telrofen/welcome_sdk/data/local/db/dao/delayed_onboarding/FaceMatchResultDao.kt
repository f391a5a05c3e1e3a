/*
 * Room DAO that stores face_match_result rows and wipes the table.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity
import io.reactivex.B_2
import io.reactivex.Completable

@Dao
interface FaceMatchResultDao {

    /**
     * On a key clash, REPLACE drops the old row first, so any stored result with that key is lost
     * rather than merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFaceMatchResult(faceMatchResults: FaceMatchResultEntity): B_2<Long>

    @Query("DELETE FROM face_match_result")
    fun deleteAll(): Completable

}
