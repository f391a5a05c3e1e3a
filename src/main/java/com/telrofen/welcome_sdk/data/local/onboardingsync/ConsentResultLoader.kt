/*
 * Whenever it is invoked, it passes the consent-state lookup for the id fixed at construction,
 * together with a ConsentUpdater, to e_2.
 */
package com.telrofen.welcome_sdk.data.local.onboardingsync

import io.reactivex.CompletableSource

internal class ConsentResultLoader(
    private val repository: DelayedOnboardingRepository,
    private val consentId: Long
) : (Long) -> CompletableSource {
    override fun invoke(p1: Long) = io.reactivex.internal.operators.maybe.e_2(
        repository.getDatabase().consentStateDao().findById(consentId),
        ConsentUpdater(repository)
    )
}
