/*
 * Runs one sync task: it asks the repository to process an id, turns the first status emitted into
 * an IdProcessResult and saves that result in the document store under the entity's rowId.
 * fetchResults and handleResult are both deferred, so neither the repository nor the store is
 * touched until subscription. finish passes the whole task to SyncTask.SyncTaskHelper.applySync.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.store

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ConnectivityUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.db.dao.document.DocumentDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SyncTask
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Completable
import io.reactivex.Single
import status.StatusHolder

class DelayedOnboardingDataSource(
    private val welcomeRepository: IncodeWelcomeRepository,
    private val localStore: DocumentDao,
    private val processIdEntity: ProcessIdEntity
) : SyncTask<IdProcessResult> {

    override fun shouldSync() = processIdEntity.isSynced()

    /**
     * Defer builds the repository call again for each subscriber, so a retried or resubscribed
     * Single sends a fresh request.
     */
    override fun fetchResults(): Single<out IdProcessResult> = Single.defer { buildProcessIdSingle(this) }

    override fun handleResult(result: IdProcessResult): Completable = buildSaveCompletable(result)

    override fun finish(): Completable = SyncTask.SyncTaskHelper.applySync(task = this)

    private fun buildSaveCompletable(result: IdProcessResult): Completable {
        return Completable.defer { localStore.saveProcessResult(result, processIdEntity.rowId) }
    }

    companion object {
        /**
         * Only the first emitted status is used; a stream that completes without emitting becomes
         * a NoSuchElementException, which onErrorResumeNext then passes to mapError.
         */
        private fun buildProcessIdSingle(instance: DelayedOnboardingDataSource):
                Single<IdProcessResult> = instance.welcomeRepository.processId(false)
            .map { it.extractResult() }
            .firstOrError()
            .onErrorResumeNext { it.mapError() }

        private fun StatusHolder.extractResult(): IdProcessResult {
            // This cast is unchecked; a status of another type throws ClassCastException inside
            // map, and that error also goes through mapError.
            return status as IdProcessResult
        }

        // Bad requests and connection errors end as an ERROR result instead of failing the stream.
        private fun Throwable.mapError(): Single<IdProcessResult> {
            return if (isBadRequestError() || ConnectivityUtils.isConnectionError(ConnectivityUtils.getErrorType(this))) {
                this.createErrorResult()
            } else {
                // Any other error is passed on unchanged and fails the Single.
                Single.error(this)
            }
        }

        private fun Throwable.createErrorResult(): Single<IdProcessResult> {
            return Single.just(
                IdProcessResult(
                    resultCode = ResultCode.ERROR,
                    message = null
                ).also {
                    // The original throwable is attached, so the cause stays available even though
                    // the result only carries the ERROR code.
                    it.error = this
                })
        }
    }

}
