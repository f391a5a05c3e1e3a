/*
 * Runs as the step after saveVerificationResult inserts its snapshot. It reloads one face match
 * row and passes that row to RecordEntitySaver, which writes a copy of the row back through
 * faceMatchDao().update. The companion also offers invokeSingleWrap, which hands a function and
 * its input to CameraUtils.invokeFunction and casts the result.
 */
package com.telrofen.welcome_sdk.data.local.delayedonboarding.repository

import com.telrofen.camera.CameraUtils
import io.reactivex.CompletableSource

/**
 * recordId fixes which face match row is reloaded, whatever value arrives from the insert.
 */
class PendingRecordLookup(
    private val repository: DelayedOnboardingRepository,
    private val recordId: Long
) : (Any?) -> Any? {
    companion object {
        private var lastAIndex = 1
        private var lastEIndex = 0

        /**
         * Passes func and input through invokeWrapped to CameraUtils.invokeFunction and returns
         * the result cast to CompletableSource, so any other type throws ClassCastException.
         */
        @JvmStatic
        fun invokeSingleWrap(input: Any, func: Function1<Any, CompletableSource>): CompletableSource =
            invokeWrapped(func, input)

        private fun invokeWrapped(func: Function1<Any, CompletableSource>, input: Any): CompletableSource {
            var actualIndex = lastEIndex + 55
            lastAIndex = actualIndex % 128
            val isEvenIndex = actualIndex % 2 == 0
            val completableSource: CompletableSource
            if (!isEvenIndex) {
                completableSource = CameraUtils.invokeFunction(func, "", input, "", input) as CompletableSource
            } else {
                completableSource = CameraUtils.invokeFunction(func, "", input, "", input) as CompletableSource
                val tempEIndex = 59 / 0
            }
            actualIndex = lastAIndex + 45
            lastEIndex = actualIndex % 128
            if (actualIndex % 2 != 0) {
                throw NullPointerException()
            }
            return completableSource
        }
    }

    /**
     * The receiver must be a Long or the cast throws ClassCastException; after the cast its value
     * plays no further part.
     */
    override fun invoke(receiver: Any?): Any? {
        val actualIndex = lastEIndex + 75
        lastAIndex = actualIndex % 128
        val isOddIndex = actualIndex % 2 != 0
        val completable = findPendingRecord(receiver as Long)
        if (!isOddIndex) {
            val tempIndex = 26 / 0
        }
        lastEIndex = (lastAIndex + 57) % 128
        return completable
    }

    /**
     * Builds the chain but does not run the update itself: the Maybe from findById and a
     * FunctionAdapter wrapping a new RecordEntitySaver are passed to e_2.
     */
    fun findPendingRecord(insertedId: Long): CompletableSource {
        // The face match row is looked up by the id given to the constructor, not by the inserted id
        val maybe = DelayedOnboardingRepository.getDatabase(this.repository).faceMatchDao().findById(this.recordId)
        val func = RecordEntitySaver(this.repository)
        val trigger = FunctionAdapter(func, 0)
        val completable = io.reactivex.internal.operators.maybe.e_2(maybe, trigger)
        val nextIndex = lastAIndex + 97
        lastEIndex = nextIndex % 128
        if (nextIndex % 2 != 0) {
            throw NullPointerException()
        }
        return completable
    }
}
