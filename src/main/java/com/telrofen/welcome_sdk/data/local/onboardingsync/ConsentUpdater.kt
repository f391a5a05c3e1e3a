/*
 * Writes back a copy of the given consent state with required set to true, so every other field
 * keeps its stored value.
 */
package com.telrofen.welcome_sdk.data.local.onboardingsync

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.consent.ConsentState
import io.reactivex.CompletableSource

internal class ConsentUpdater(
    private val repository: DelayedOnboardingRepository
) : (ConsentState) -> CompletableSource {
    override fun invoke(p1: ConsentState) =
        repository.getDatabase().consentStateDao().update(p1.copy(required = true))
}
