/*
 * Runs one stored face match as a sync task. fetchResults asks the remote repository to process
 * the face for the entity's match type and wraps the answer in a FaceResult. handleResult then
 * saves that result locally under the entity's id. The caller feeds the result of the first call
 * into the second. Both calls are deferred, so no network or database work happens until the
 * returned stream is subscribed.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.facematch

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SyncTask
import com.telrofen.welcome_sdk.data.remote.beans.FaceResult
import ty.Completable
import ty.Single

internal class DelayedOnboardingRepository(
    private val repository: IncodeWelcomeRepository,
    private val localDataSource: com.telrofen.welcome_sdk.data.local.database.delayedonboarding.repository.DelayedOnboardingRepository,
    private val matchEntity: FaceMatchEntity
) : SyncTask<FaceResult> {

    override val shouldSync: Boolean = matchEntity.isSynced

    override fun fetchResults(): Single<out FaceResult> {
            // Deferring reads the mutable matchType at subscription time rather than when
            // fetchResults is called, so a change made in between is used.
            return Single.defer {
                val matchType = matchEntity.matchType

                repository.processFace(matchType, false)
                    .map { FaceResult(it) }
                    // A bad request is kept as a result carrying the error; other errors are passed on
                    .onErrorResumeNext { throwable: Throwable ->
                        if (throwable.isBadRequestError()) {
                            Single.just(FaceResult(error = throwable))
                        } else {
                            Single.error(throwable)
                        }
                    }
            }
    }

    override fun handleResult(result: FaceResult): Completable {
        return wrapBean(result)
    }

    private fun wrapBean(result: FaceResult): Completable {
        // Deferred so the local save starts only on subscription, and each new subscription saves
        // again under the same entity id.
        return Completable.defer { localDataSource.saveVerificationResult(result, matchEntity.id) }
    }
}
