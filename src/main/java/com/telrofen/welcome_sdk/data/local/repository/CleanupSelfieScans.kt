/*
 * Exposes the repository's selfie scan cleanup as a function value that maps a list of selfie
 * scans to the repository's completable source.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.CompletableSource

internal class CleanupSelfieScans(private val repository: DelayedOnboardingRepository) :
    (List<SelfieScanEntity>) -> CompletableSource {
    /**
     * Callers can pass this object wherever a list-to-completable function is expected.
     */
    override fun invoke(selfieScans: List<SelfieScanEntity>): CompletableSource {
        return repository.cleanupSelfieScans(selfieScans)
    }
}
