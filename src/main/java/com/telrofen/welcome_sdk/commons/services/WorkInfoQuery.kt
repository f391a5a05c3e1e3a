/*
 * Turns a WorkManager query into raw SQL over the workspec table, registers it with the database
 * invalidation tracker and feeds each resulting list of work entries through WorkInfoEmitter.
 * observeWorkInfo builds the query for one id and wraps it in o_2.create, so each subscription
 * runs runWorkQuery with its own emitter.
 */
package com.telrofen.welcome_sdk.commons.services

import androidx.room.v0_2
import androidx.room.w0_2
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import storage.room.y_2
import app.actions.k_2
import ty.o_2
import ty.q_2
import java.util.ArrayList
import java.util.UUID

object WorkInfoQuery {

    fun queryWorkInfo(workManager: WorkManager, workQuery: WorkQuery, workId: UUID, emitter: q_2<WorkInfo>) {
        runWorkQuery(workManager, workQuery, workId, emitter)
    }

    // Builds the raw workspec query for [workQuery], observes its results and forwards the entries for [workId] to [emitter]
    private fun runWorkQuery(workManager: WorkManager, workQuery: WorkQuery, workId: UUID, emitter: q_2<WorkInfo>) {
        // The cast throws ClassCastException if the WorkManager is not a WorkManagerImpl.
        val workInfoDao = (workManager as WorkManagerImpl).c.t()
        val uniqueNames = workQuery.b
        val tags = workQuery.c
        val ids = workQuery.a
        val bindings = ArrayList<Any>()
        val queryBuilder = StringBuilder()
        queryBuilder.append("SELECT * FROM workspec")
        val states = workQuery.d
        // The first clause appended opens with WHERE, and each later one is joined with AND.
        var prefix = " WHERE"
        // Bindings are added in the same order as the clauses (states, ids, tags, then unique
        // names), so argument positions match the SQL.
        if (!states.isEmpty()) {
            val stateValues = states.map { state -> bg.j_2.U(state) }
            queryBuilder.append("$prefix state IN (")
            k_2.a(stateValues.size, queryBuilder)
            queryBuilder.append(")")
            prefix = " AND"
            bindings.addAll(stateValues)
        }
        if (!ids.isEmpty()) {
            val idStrings = ids.map { id -> id.toString() }
            queryBuilder.append("$prefix id IN (")
            k_2.a(ids.size, queryBuilder)
            queryBuilder.append(")")
            prefix = " AND"
            bindings.addAll(idStrings)
        }
        if (!tags.isEmpty()) {
            // Tags and unique names filter through subqueries on the worktag and workname tables
            // rather than through columns of workspec.
            queryBuilder.append("$prefix id IN (SELECT work_spec_id FROM worktag WHERE tag IN (")
            k_2.a(tags.size, queryBuilder)
            queryBuilder.append("))")
            bindings.addAll(tags)
            prefix = " AND"
        }
        if (!uniqueNames.isEmpty()) {
            queryBuilder.append("$prefix id IN (SELECT work_spec_id FROM workname WHERE name IN (")
            k_2.a(uniqueNames.size, queryBuilder)
            queryBuilder.append("))")
            bindings.addAll(uniqueNames)
        }
        queryBuilder.append(";")
        val sql = queryBuilder.toString()

        val args = bindings.toTypedArray()
        val roomQuery = w0_2.a(args.size, sql)
        val rawQuery = v0_2(roomQuery)
        aa.a_2.a(rawQuery, args)
        val querySql = roomQuery.j()
        val computeFunction = wf.b_2(querySql, a30.o_2(5, roomQuery))

        // WorkTag, WorkProgress and WorkSpec are the tables passed to the database's invalidation
        // tracker with this query.
        val liveData = k00.a_2.d0(
            workInfoDao.a.invalidationTracker
                .c(arrayOf("WorkTag", "WorkProgress", "WorkSpec"), false, c6.a_2(querySql, computeFunction, workInfoDao, 1)),
            y_2.A,
            workManager.d
        )
        // Wrapping in FunctionObserver gives the observer an equality based on the WorkInfoEmitter
        // instance.
        liveData.g(FunctionObserver(WorkInfoEmitter(workId, emitter)))
    }

    fun observeWorkInfo(workManager: WorkManager, id: UUID): o_2<WorkInfo> {
        // With one id, six states and no names or tags, the SQL becomes SELECT * FROM workspec
        // WHERE state IN (...) AND id IN (...); with seven bindings: six state values, then the id
        // string.
        val workSpecIds = ArrayList<UUID>().apply { addAll(arrayListOf(id)) }
        val uniqueNames = ArrayList<String>()
        val tags = ArrayList<String>()
        val states = ArrayList<WorkInfo.State>().apply { addAll(listOf(
                WorkInfo.State.ENQUEUED,
                WorkInfo.State.RUNNING,
                WorkInfo.State.SUCCEEDED,
                WorkInfo.State.BLOCKED,
                WorkInfo.State.FAILED,
                WorkInfo.State.CANCELLED
        )) }

        if (workSpecIds.isEmpty() && uniqueNames.isEmpty() && tags.isEmpty() &&
                states.isEmpty()) {
            throw IllegalArgumentException("Must specify ids, uniqueNames, tags or states when building a WorkQuery")
        }
        val workQuery = WorkQuery(workSpecIds, uniqueNames, tags, states)
        return o_2.create { emitter -> queryWorkInfo(workManager, workQuery, id, emitter) }
    }
}
