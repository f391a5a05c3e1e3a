package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import util.Pair2

internal object DelayedOnboardingEntityMapper : (Pair2<Long, Long>) -> DelayedOnboardingEntity {
    private fun toEntity(journeyIdAndTime: Pair2<Long, Long>): DelayedOnboardingEntity {
        val journeyId: Long = journeyIdAndTime.first
        val timeMillis: Long = journeyIdAndTime.second
        return DelayedOnboardingEntity(0L, journeyId, timeMillis, false, false, null)
    }

    override fun invoke(p1: Pair2<Long, Long>): DelayedOnboardingEntity {
        return toEntity(p1)
    }
}
