/*
 * Updates the loaded consent state with the name and value of the state given at construction, and
 * sets granted to true. Every other field keeps its stored value, because the update writes a copy
 * of the loaded row.
 */
package com.telrofen.welcome_sdk.data.local.onboardingsync

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.consent.ConsentState
import io.reactivex.CompletableSource

internal class EntityUpdater(
    private val database: DelayedOnboardingDatabase,
    private val state: ConsentState
) : (ConsentState) -> CompletableSource {
    override fun invoke(p1: ConsentState) = database.consentStateDao().update(
        p1.copy(
            name = state.name,
            value = state.value,
            granted = true
        )
    )
}
