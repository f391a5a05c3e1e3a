/*
 * Syncs one stored process-ID entity with the remote service and saves the outcome. syncFunction
 * calls the repository's processId on each subscription and keeps only the result half of the
 * first pair it emits. Bad-request and non-retryable failures become an ERROR result, while other
 * errors pass through. saveFunction casts what the sync produced and stores it against this
 * entity's id.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import androidx.core.util.Pair

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource

class ProcessIdSynchronizer(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: ProcessIdModuleRepository,
    private val entity: ProcessIdEntity,
) : EntitySynchronizer {
    /**
     * Read once at construction, so later changes to the entity's sync state are not reflected
     * here.
     */
    override val isSynced: Boolean = entity.isSynced()

    /**
     * Deferred so the remote call starts only on subscription, and again on each resubscription.
     */
    override fun syncFunction(): Single<out IdProcessResult> = Single.defer { processIdSource() }

    /**
     * from must be an IdProcessResult; any other type throws ClassCastException.
     */
    override fun saveFunction(from: Any): Completable = sendResult(result = (from as IdProcessResult))

    private companion object {

        private fun ProcessIdSynchronizer.processIdSource(): SingleSource<IdProcessResult> =
            welcomeRepo.processId(false)
                .map { pair: Pair<IdProcessResult, ResponseIdSummary> -> pair.first }
                .firstOrError()
                .onErrorResumeNext { error: Throwable ->
                    // Bad requests and errors that are not worth retrying end the sync with an error result
                    if (error.isBadRequestError() ||
                        ErrorUtils.isNonRetryableError(ErrorUtils.getErrorType(error))
                    ) {
                        Single.just(IdProcessResult(ResultCode.ERROR, null))
                    } else {
                        // Passed through unchanged, so the sync Single fails instead of producing
                        // a result.
                        Single.error(error)
                    }
                }

        private fun ProcessIdSynchronizer.sendResult(result: IdProcessResult): Completable =
            Completable.defer { saveResult(result = result) }

        private fun ProcessIdSynchronizer.saveResult(result: IdProcessResult): CompletableSource =
            entityRepo.saveProcessIdResult(result, entity.entityId())
    }
}
