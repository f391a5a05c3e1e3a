/*
 * Room DAO for session_config rows: insert with REPLACE, update by primary key, bulk delete, and a
 * lookup returning the config with its related delayed onboarding data.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import io.reactivex.B_2
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface SessionConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: SessionConfigEntity): B_2<Long>

    /**
     * Matched by primary key; an entity whose key is not in the table changes nothing and raises
     * no error.
     */
    @Update
    fun updateSessionConfig(sessionConfigEntity: SessionConfigEntity): Completable

    @Transaction
    @Query("SELECT * FROM session_config WHERE id = :sessionConfigId")
    fun getSessionConfigById(sessionConfigId: Long): Maybe<SessionConfigAndDelayedOnboarding>

    @Query("DELETE FROM session_config")
    fun deleteAll(): Completable
}
