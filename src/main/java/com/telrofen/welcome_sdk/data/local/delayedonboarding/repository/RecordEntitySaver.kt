/*
 * Writes back a face match row from PendingRecordLookup's chain. The row is first copied with
 * FaceMatchEntity.copyEntity, and the copy, not the received object, is passed to
 * faceMatchDao().update, whose Completable is returned.
 */
package com.telrofen.welcome_sdk.data.local.delayedonboarding.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity

class RecordEntitySaver(
    private val repository: DelayedOnboardingRepository
) : (Any?) -> Any? {
    companion object {
        private var lastAIndex = 0
        private var lastBIndex = 1
    }

    /**
     * Casts the receiver to FaceMatchEntity, so any other value throws ClassCastException before
     * an update is built.
     */
    override fun invoke(receiver: Any?): Any? {
        val actualIndex = lastBIndex + 113
        lastAIndex = actualIndex % 128
        val isEvenIndex = actualIndex % 2 == 0
        if (!isEvenIndex) {
            val saved = DelayedOnboardingRepository.getDatabase(repository).faceMatchDao()
                .update(FaceMatchEntity.copyEntity(receiver as FaceMatchEntity))
            val tempIndex = 89 / 0
            return saved
        }
        return DelayedOnboardingRepository.getDatabase(repository).faceMatchDao()
            .update(FaceMatchEntity.copyEntity(receiver as FaceMatchEntity))
    }
}
