/*
 * For a given onboarding id, looks up the flow-module record id stored under the combined-consent
 * step key, and returns it as a Maybe source.
 */
package com.telrofen.welcome_sdk.data.local.onboardingsync

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingStep
import io.reactivex.MaybeSource

internal class ConsentFetcher(
    private val database: DelayedOnboardingDatabase
) : (Long) -> MaybeSource<Long> {
    override fun invoke(p1: Long) =
        database.flowModulesDao().findRecordId(p1, OnboardingStep.COMBINED_CONSENT.key)
}
