/*
 * Room DAO for flow_config rows that offers insert by REPLACE, bulk delete, and a lookup returning
 * the config together with its related delayed onboarding data.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import io.reactivex.B_2
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface FlowConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: FlowConfigEntity): B_2<Long>

    @Transaction
    @Query("SELECT * FROM flow_config WHERE id = :flowConfigId")
    fun getFlowConfigById(flowConfigId: Long): Maybe<FlowConfigAndDelayedOnboarding>

    @Query("DELETE FROM flow_config")
    fun deleteAll(): Completable
}
