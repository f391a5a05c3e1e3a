/*
 * Exposes the repository's document scan cleanup as a function value that maps a list of document
 * scans to the repository's completable source.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import io.reactivex.CompletableSource

internal class CleanupDocumentScans(private val repository: DelayedOnboardingRepository) :
    (List<DocumentScanEntity>) -> CompletableSource {
    /**
     * The list is handed on unchanged, so an empty list is handled by the repository.
     */
    override fun invoke(docScans: List<DocumentScanEntity>): CompletableSource {
        return repository.cleanupDocumentScans(docScans)
    }
}
