/*
 * Last step of processPendingRecord: it takes the face match row that RecordByIdLookup loaded,
 * marks it completed and returns the Completable from faceMatchDao().update.
 */
package com.telrofen.welcome_sdk.data.local.delayedonboarding.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import io.reactivex.CompletableSource

class RecordEntityStorer(
    private val repository: DelayedOnboardingRepository
) : (Any?) -> Any? {
    companion object {
        private var lastBIndex = 0
        private var lastDIndex = 1
    }

    /**
     * The receiver must be a FaceMatchEntity, or the cast throws ClassCastException before
     * storeVerification runs.
     */
    override fun invoke(receiver: Any?): Any? {
        var actualIndex = lastDIndex + 15
        lastBIndex = actualIndex % 128
        val isOddIndex = actualIndex % 2 != 0
        val completable = storeVerification(receiver as FaceMatchEntity)
        if (isOddIndex) {
            val tempIndex = 52 / 0
        }
        actualIndex = (lastBIndex + 85) % 128
        lastDIndex = actualIndex
        return completable
    }

    /**
     * Changes the received entity in place with markCompleted before the update call, so the row
     * passed to update already carries that change. Unlike RecordEntitySaver, no copy is made.
     */
    fun storeVerification(entity: FaceMatchEntity): CompletableSource {
        entity.markCompleted()
        lastBIndex = (lastDIndex + 49) % 128
        val completable = DelayedOnboardingRepository.getDatabase(repository).faceMatchDao().update(entity)
        lastBIndex = (lastDIndex + 43) % 128
        return completable
    }
}
