/*
 * Turns an ID scan entity into a completable DAO update, reaching the DAO through the repository's
 * database rather than a repository method.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.CompletableSource

internal class DeleteIdScanPath(private val repository: DelayedOnboardingRepository) :
    (IdScanEntity) -> CompletableSource {
    /**
     * Both paths are cleared in one copy, so a single update writes them together.
     */
    override fun invoke(entity: IdScanEntity): CompletableSource {
        // Stores the entity again with both image paths cleared
        return repository.database.idScanDao()
            .update(entity.copy(frontImagePath = null, backImagePath = null))
    }
}
