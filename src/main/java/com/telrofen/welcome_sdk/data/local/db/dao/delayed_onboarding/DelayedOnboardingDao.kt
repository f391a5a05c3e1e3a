/*
 * Room DAO for delayed_onboarding rows: it inserts them, looks them up by id, selects those
 * awaiting sync, reads their flow_config_id link, and updates and wipes them.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.B_2
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface DelayedOnboardingDao {

    @Query("SELECT * FROM delayed_onboarding")
    fun getAll(): Maybe<List<DelayedOnboardingEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: DelayedOnboardingEntity): B_2<Long>

    @Query("DELETE FROM delayed_onboarding")
    fun deleteAll(): Completable

    /**
     * Booleans are stored as 0 and 1, so this picks rows marked completed but not yet synced; a
     * row leaves this set once is_synced is updated to 1.
     */
    @Query("SELECT * FROM delayed_onboarding WHERE is_completed = 1 AND is_synced = 0")
    fun getCompletedUnsyncedOnboardings(): B_2<List<DelayedOnboardingEntity>>

    @Query("SELECT * FROM delayed_onboarding WHERE id = :id")
    fun getDelayedOnboardingById(id: Long): Maybe<DelayedOnboardingEntity>

    /**
     * Reads only the foreign key column; the Long is nullable because the row's flow_config_id may
     * be NULL.
     */
    @Query("SELECT flow_config_id FROM delayed_onboarding WHERE id = :delayedOnboardingId")
    fun getFlowConfigId(delayedOnboardingId: Long): B_2<Long?>

    @Update
    fun updateDelayedOnboarding(delayedOnboardingEntity: DelayedOnboardingEntity): Completable
}
