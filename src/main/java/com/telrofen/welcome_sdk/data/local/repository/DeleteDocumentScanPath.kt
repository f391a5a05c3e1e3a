/*
 * Turns a document scan entity into a completable DAO update, reaching the DAO through the
 * repository's database rather than a repository method.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import io.reactivex.CompletableSource

internal class DeleteDocumentScanPath(private val repository: DelayedOnboardingRepository) :
    (DocumentScanEntity) -> CompletableSource {
    /**
     * copy builds a new entity, so the instance passed in keeps its path.
     */
    override fun invoke(entity: DocumentScanEntity): CompletableSource {
        // Stores the entity again with its image path cleared
        return repository.database.documentScanDao().update(entity.copy(imagePath = null))
    }
}
