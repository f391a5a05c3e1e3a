/*
 * Room DAO for the module_types lookup table, which is filled in bulk and queried by table_name.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import io.reactivex.Maybe

@Dao
interface ModuleTypeDao {

    /**
     * Returns nothing, so it runs synchronously on the calling thread; REPLACE lets the same seed
     * rows be inserted again without error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg modulesTypes: ModuleTypeEntity)

    /**
     * LIMIT 1 keeps at most one matching row, and with none the Maybe completes empty.
     */
    @Query("SELECT * FROM module_types WHERE table_name = :name LIMIT 1")
    fun getModuleTypeName(name: String): Maybe<String>

}
