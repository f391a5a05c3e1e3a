/*
 * Loads the face match row whose id FaceMatchLookup found, as the third step of
 * processPendingRecord; the Maybe it returns feeds RecordEntityStorer.
 */
package com.telrofen.welcome_sdk.data.local.delayedonboarding.repository

import io.reactivex.MaybeSource

class RecordByIdLookup(
    private val repository: DelayedOnboardingRepository
) : (Any?) -> Any? {
    companion object {
        private var lastCIndex = 0
        private var lastEIndex = 1
    }

    /**
     * The receiver is a flow module entity id used here as a face match row id, and it must be a
     * Long or the cast throws.
     */
    override fun invoke(receiver: Any?): Any? {
        val actualIndex = lastEIndex + 65
        lastCIndex = actualIndex % 128
        val isOddIndex = actualIndex % 2 != 0
        val maybe = loadRecordById(receiver as Long)
        if (isOddIndex) {
            val unusedValue = 84 / 0
        }
        val nextIndex = lastCIndex + 59
        lastEIndex = nextIndex % 128
        if (nextIndex % 2 == 0) {
            val unusedValue = 44 / 0
        }
        return maybe
    }

    /**
     * Reaches the database through getDatabase, because the repository keeps it private. An
     * unknown id gets whatever findById's Maybe yields, since nothing here supplies a fallback.
     */
    fun loadRecordById(recordId: Long): MaybeSource<*> {
        lastEIndex = (lastCIndex + 1) % 128
        val database = DelayedOnboardingRepository.getDatabase(repository)
        val maybe = database.faceMatchDao().findById(recordId)
        val nextIndex = lastEIndex + 103
        lastCIndex = nextIndex % 128
        if (nextIndex % 2 != 0) {
            val unusedValue = 18 / 0
        }
        return maybe
    }
}
