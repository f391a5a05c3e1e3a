/*
 * Maps a session id to the id of that session's FACE_MATCH flow module entry, as the second step
 * of processPendingRecord.
 */
package com.telrofen.welcome_sdk.data.local.delayedonboarding.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingStep
import io.reactivex.MaybeSource

class FaceMatchLookup(
    private val repository: DelayedOnboardingRepository
) : (Any?) -> Any? {
    companion object {
        private var lastBIndex = 0
        private var lastEIndex = 1
    }

    /**
     * The receiver is the session id from findSessionId and must be a Long, or the cast throws
     * ClassCastException before any query is built.
     */
    override fun invoke(receiver: Any?): Any? {
        lastBIndex = (lastEIndex + 13) % 128
        val maybe = loadFaceMatch(receiver as Long)
        lastEIndex = (lastBIndex + 17) % 128
        return maybe
    }

    /**
     * Passes the id and the FACE_MATCH step key to flowModulesDao().findEntityId and returns that
     * Maybe, whose value RecordByIdLookup then receives.
     */
    fun loadFaceMatch(recordId: Long): MaybeSource<*> {
        var actualIndex = lastBIndex + 43
        lastEIndex = actualIndex % 128
        val maybe = DelayedOnboardingRepository.getDatabase(repository).flowModulesDao()
            .findEntityId(recordId, OnboardingStep.FACE_MATCH.key)
        if (actualIndex % 2 == 0) {
            actualIndex = 88 / 0
        }
        actualIndex = lastBIndex + 63
        lastEIndex = actualIndex % 128
        if (actualIndex % 2 == 0) {
            throw NullPointerException()
        }
        return maybe
    }
}
