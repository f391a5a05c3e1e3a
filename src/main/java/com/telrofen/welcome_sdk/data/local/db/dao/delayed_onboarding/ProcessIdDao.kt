/*
 * Room DAO for process_id rows: insert with REPLACE, update, read one by id, and delete all.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import io.reactivex.B_2
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface ProcessIdDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProcessId(processIdEntity: ProcessIdEntity): B_2<Long>

    @Update
    fun updateProcessId(processIdEntity: ProcessIdEntity): Completable

    /**
     * This table's key column is _id, not id as in the other module tables, so queries on it must
     * use that name.
     */
    @Query("SELECT * FROM process_id WHERE _id = :id")
    fun getProcessId(id: Long): Maybe<ProcessIdEntity>

    @Query("DELETE FROM process_id")
    fun deleteAll(): Completable

}
