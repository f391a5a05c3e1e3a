package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import kotlin.jvm.internal.Lambda

internal class ModuleIdByConfigLookup(
    private val database: DelayedOnboardingDatabase
) : Lambda<MaybeSource<out Long>>(1), Function1<Long, MaybeSource<out Long>> {
    private fun findModuleId(id: Long): MaybeSource<out Long> {
        stateA = (stateB + 85) % 128
        val moduleId: Maybe<Long> = database.moduleDao().getModuleIdByConfigId(
            id,
            ModuleTypeTables.configTable.tableName()
        )
        val step = stateA + 99
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return moduleId
    }

    override operator fun invoke(p1: Long): MaybeSource<out Long> {
        val step = stateB + 65
        stateA = step % 128
        val parity = step % 2
        val moduleId = findModuleId(p1)
        if (parity != 0) {
            87 / 0
        }
        return moduleId
    }

    companion object {
        private var stateA: Int = 0

        private var stateB: Int = 1
    }
}
