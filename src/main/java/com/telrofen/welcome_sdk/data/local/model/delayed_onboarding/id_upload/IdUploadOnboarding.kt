/*
 * Uploads the stored ID images of one delayed onboarding step and saves the scan results the
 * server returns. The step is synced only when it was marked as needing an upload. fetchResults
 * chooses which sides to upload from the ID type and scan side, and returns the results as a
 * front/back pair. processPair then saves each non-null half under the step's id. Both calls are
 * deferred, so no upload or save starts until the caller subscribes.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_upload

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SyncTask
import com.telrofen.welcome_sdk.data.local.onboarding.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.remote.beans.IdScanRequest
import com.telrofen.welcome_sdk.data.remote.beans.ScanResult2
import com.telrofen.welcome_sdk.data.remote.decrypt.ScanFacesNotFoundException
import com.telrofen.welcome_sdk.modules.IdScan
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

internal class IdUploadOnboarding(
    private val repository: IncodeWelcomeRepository,
    private val localStore: DelayedOnboardingRepository,
    private val step: IdScanEntity
) : SyncTask<Pair<ScanResult2?, ScanResult2?>> {

    /**
     * This is read once, when the object is built.
     */
    private val enabled = step.needsUpload

    override fun shouldSync(): Boolean = enabled

    override fun fetchResults(): Single<Pair<ScanResult2?, ScanResult2?>> = Single.defer { buildSideFlow() }

    override fun processPair(pair: Pair<ScanResult2?, ScanResult2?>): Completable =
        Completable.defer { buildCompletable(pair) }

    private fun buildSideFlow(): Single<Pair<ScanResult2?, ScanResult2?>> {

        // A passport uploads only its front, whatever its scan side says.
        if (step.idType == "PASSPORT") {
            return buildFrontUploadFlow().map { counterFront -> Pair(counterFront, null) }
        }

        return when (step.scanSide) {
            "FRONT" -> buildFrontUploadFlow()
                .map { counterFront -> Pair(counterFront, null) }

            "BACK" -> buildBackUploadFlow()
                .map { counterBack -> Pair(null, counterBack) }

            else -> {
                // Both flows are deferred, so building the back flow uploads nothing unless it is
                // later subscribed.
                val frontUpload = buildFrontUploadFlow()
                val backUpload = buildBackUploadFlow()

                // The back image is uploaded only after the front succeeds. An empty or null back
                // path, such as "", gives Pair(front, null).
                frontUpload
                    .flatMap { bc1 ->
                        if (step.backIdImagePath.isNullOrEmpty()) {
                            // Without a back image only the front result is kept
                            Single.just(Pair(bc1, null))
                        } else {
                            backUpload.map { bc2 -> Pair(bc1, bc2) }
                        }
                    }
            }
        }
    }

    private fun buildFrontUploadFlow(): Single<ScanResult2?> = Single.defer {
        // firstOrError keeps the first emission and fails if the stream completes empty.
        uploadIdScan(step.frontIdImagePath) { repository, request ->
            repository.sendFrontIdScan(request)
                .firstOrError()
                .onErrorResumeNext {
                    // When no faces are found, the upload still succeeds with a result built from
                    // the exception and the ID type. Other errors fail the flow. The back upload
                    // has no such fallback.
                    if (it is ScanFacesNotFoundException) {
                        Single.just(ScanResult2(it, step.idType))
                    } else {
                        Single.error(it)
                    }
                }
        }
    }

    private fun buildBackUploadFlow(): Single<ScanResult2?> = Single.defer {
        uploadIdScan(step.backIdImagePath) { repository, request ->
            repository.sendBackIdScan(request)
                .firstOrError()
        }
    }

    private fun uploadIdScan(
        path: String?,
        send: (IncodeWelcomeRepository, IdScanRequest) -> Single<ScanResult2?>
    ): Single<ScanResult2?> {
        // A null path, or a file that no longer exists, fails with MissingFileException before
        // anything is sent. The request category is SECOND for a second ID and FIRST otherwise.
        if (path != null && File(path).exists()) {
            return send(
                repository,
                IdScanRequest(
                    File(path),
                    if (step.isSecondId) IdCategory.SECOND else IdCategory.FIRST,
                    step.uploadMode,
                    0,
                    null
                )
            )
        }
        return Single.error(MissingFileException())
    }

    /**
     * A null half of the pair saves nothing and completes at once.
     */
    private fun buildCompletable(pair: Pair<ScanResult2?, ScanResult2?>): Completable {
        val frontCompletable = if (pair.first != null) {
            localStore.saveScanResult(
                pair.first!!,
                step.id,
                IdScan.ScanStep.FRONT
            )
        } else {
            Completable.complete()
        }

        val backCompletable = if (pair.second != null) {
            localStore.saveScanResult(
                pair.second!!,
                step.id,
                IdScan.ScanStep.BACK
            )
        } else {
            Completable.complete()
        }

        // The front result is saved before the back one, and the back is never saved if the front
        // save fails.
        return Completable.concatArray(frontCompletable, backCompletable)
    }
}
