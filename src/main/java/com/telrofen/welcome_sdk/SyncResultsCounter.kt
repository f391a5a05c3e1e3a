package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

import tuple.Pair2

internal class SyncResultsCounter(private val total: Int) : (List<DelayedOnboardingEntity>) -> Pair2<Int, Int> {

    override fun invoke(p1: List<DelayedOnboardingEntity>): Pair2<Int, Int> {

        val syncedSizeCount = p1.size
        val failedSizeCount = total - syncedSizeCount

        return Pair2(failedSizeCount, syncedSizeCount)
    }
}
