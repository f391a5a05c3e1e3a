/*
 * Turns the Triple from scheduleRecord into a FlowModulesEntity and inserts it, which ends the
 * scheduling chain.
 */
package com.telrofen.welcome_sdk.data.local.delayedonboarding.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import io.reactivex.CompletableSource

/**
 * indexValue holds scheduleRecord's matchScore and becomes the last argument of the entity's
 * constructor.
 */
class TripleToRecordMapper(
    private val indexValue: Int,
    private val repository: DelayedOnboardingRepository
) : (Any?) -> Any? {
    companion object {
        private var lastAIndex = 0
        private var nextCIndex = 1
    }

    override fun invoke(receiver: Any?): Any? = mapTriple(receiver as Triple<Long, String, Long>)

    fun mapTriple(triple: Triple<Long, String, Long>): CompletableSource {
        val firstValue = triple.first
        val secondValue = triple.second
        val thirdValue = triple.third
        // The arguments go in as 0L, session id, config value, face match row id, score, so the
        // triple's first and third values trade places: Triple(5, "v", 9) gives
        // FlowModulesEntity(0, 9, "v", 5, score).
        val entity = FlowModulesEntity(0L, thirdValue, secondValue, firstValue, indexValue)
        lastAIndex = (nextCIndex + 19) % 128
        // Goes through invokeRepositoryInsert because insertRecord is private to the repository.
        return DelayedOnboardingRepository.invokeRepositoryInsert(repository, entity)
    }
}
