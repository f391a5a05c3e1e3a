/*
 * Room DAO for flow_modules rows, which link a flow config to module ids by module type name; it
 * offers insert, per-config lookups and bulk delete.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface FlowModulesDao {

    /**
     * Unlike the other inserts here, this sets no conflict strategy, so Room's default ABORT
     * applies and a clashing key fails the Completable.
     */
    @Insert
    fun setFlowModules(flowModulesEntity: FlowModulesEntity): Completable

    @Transaction
    @Query("SELECT * FROM flow_modules WHERE flow_config_id = :flowConfigId")
    fun getFlowModulesByConfigId(flowConfigId: Long): Maybe<List<FlowModulesEntity>>

    @Query("DELETE FROM flow_modules")
    fun deleteAll(): Completable

    /**
     * Matches the moduleTableName argument against module_type_name; with no match the Maybe
     * completes empty, and with several rows only the first module_id is emitted.
     */
    @Query("SELECT module_id FROM flow_modules WHERE flow_config_id = :flowConfigId AND module_type_name = :moduleTableName")
    fun getModuleIdByConfigId(flowConfigId: Long, moduleTableName: String): Maybe<Long>
}
