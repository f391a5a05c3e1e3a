/*
 * Turns a selfie scan entity into a completable DAO update, reaching the DAO through the
 * repository's database rather than a repository method.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.CompletableSource

internal class DeleteSelfieScanPath(private val repository: DelayedOnboardingRepository) :
    (SelfieScanEntity) -> CompletableSource {
    /**
     * copy builds a new entity, so the instance passed in keeps its path.
     */
    override fun invoke(entity: SelfieScanEntity): CompletableSource {
        // Stores the entity again with its image path cleared
        return repository.database.selfieScanDao().update(entity.copy(imagePath = null))
    }
}
