/*
 * Fetches the consent state whose id matches the given value as a Maybe source; saveConsentState
 * runs it after ConsentFetcher has supplied a record id.
 */
package com.telrofen.welcome_sdk.data.local.onboardingsync

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.consent.ConsentState
import io.reactivex.MaybeSource

internal class EntityLoader(
    private val database: DelayedOnboardingDatabase
) : (Long) -> MaybeSource<ConsentState> {
    override fun invoke(p1: Long) = database.consentStateDao().findById(p1)
}
