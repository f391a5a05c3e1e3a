/*
 * Room DAO that inserts process_id_result rows and clears the table.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity
import io.reactivex.B_2
import io.reactivex.Completable

@Dao
interface ProcessIdResultDao {

    /**
     * A row with an existing key is replaced, and the return wraps the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProcessIdResult(processIdResult: ProcessIdResultEntity): B_2<Long>

    @Query("DELETE FROM process_id_result")
    fun deleteAll(): Completable

}
