/*
 * Exposes the repository's ID scan cleanup as a function value that maps a list of ID scans to the
 * repository's completable source.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.CompletableSource

internal class CleanupIdScans(private val repository: DelayedOnboardingRepository) :
    (List<IdScanEntity>) -> CompletableSource {
    override fun invoke(idScans: List<IdScanEntity>): CompletableSource {
        return repository.cleanupIdScans(idScans)
    }
}
