/*
 * Uploads one stored selfie scan as a delayed-onboarding sync task and records the outcome.
 * fetchResults builds a chain that checks the image file, Base64-encodes it and sends it through
 * repository.addFace, and toUploadError sorts failures into a final OnboardingResult or a
 * passed-on error. handleResult then gives an OnboardingResult to faceService.submitResult along
 * with the scan's entity id. Every step reads the same selfieScanEntity for path, coordinates,
 * capture type and id.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.ConnectivityUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.delayedonboarding.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SyncTask
import com.telrofen.welcome_sdk.data.remote.beans.OnboardingResult
import ez.o_2
import ez.q_2
import io.reactivex.internal.operators.single.d_2
import java.io.File
import java.util.concurrent.Callable
import io.reactivex.Single
import io.reactivex.CompletableSource
import io.reactivex.SingleSource

class DelayedOnboardingUpload(
    private val repository: IncodeWelcomeRepository,
    private val faceService: DelayedOnboardingRepository,
    private val selfieScanEntity: SelfieScanEntity
) : SyncTask<OnboardingResult> {

    /**
     * Read once at construction, so later changes to the entity's flag are not seen by shouldSync.
     */
    private val isSynced: Boolean = selfieScanEntity.isSynced

    override fun shouldSync(): Boolean = isSynced

    // The upload chain is built lazily on subscription.
    override fun fetchResults(): Single<OnboardingResult> = q_2(1, Callable { buildUploadChain() })

    override fun handleResult(result: OnboardingResult): io.reactivex.Completable = buildRequest(result)

    private fun buildUploadChain(): SingleSource<OnboardingResult> {
        // Checked before encoding so an empty path or absent file never reaches the bitmap reader
        // or addFace.
        if (selfieScanEntity.imagePath.isNullOrEmpty() || !File(selfieScanEntity.imagePath).exists()) {
            return Single.g(OnboardingResult(MissingFileException()))
        }

        // Receives the Base64 image and reuses the scan's stored face coordinates and capture
        // type; firstOrError turns the stream into a Single that fails if addFace emits nothing.
        val faceRegistrar = { it: String ->
            repository.addFace(
                null,
                it,
                selfieScanEntity.faceCoordinates,
                selfieScanEntity.captureType,
                null
            ).firstOrError()
        }

        // Failures while reading the image are reported as a missing file.
        val encodedImage = d_2(
            o_2(2, Callable { encodeImage(selfieScanEntity) }),
            { error: Throwable -> Single.e(MissingFileException(error)) },
            1
        )
        val uploaded = d_2(encodedImage, faceRegistrar, 0)
        // Failures from both encoding and addFace are mapped through toUploadError.
        return d_2(uploaded, { error: Throwable -> error.toUploadError() }, 1)
    }

    // Non-retryable failures become a result; any other error is passed on.
    private fun Throwable.toUploadError(): SingleSource<OnboardingResult> {
        // Root cause is checked for connectivity so a wrapped network error still counts.
        val isNonRetryable = this.isBadRequestError() ||
                ConnectivityUtils.isConnectivityError(ConnectivityUtils.rootCause(this)) ||
                this is MissingFileException

        return if (isNonRetryable) {
            Single.g(OnboardingResult(this))
        } else {
            Single.e(this)
        }
    }

    private fun buildRequest(result: OnboardingResult): io.reactivex.Completable =
        cz.a_2(0, Callable { createSession(result) })

    /**
     * The result is tagged with this scan's entityId.
     */
    private fun createSession(result: OnboardingResult): CompletableSource =
        faceService.submitResult(result, selfieScanEntity.entityId)

    /**
     * Runs inside the Callable above, so a read or decode failure here is caught by the encoding
     * handler.
     */
    private fun encodeImage(selfie: SelfieScanEntity): String =
        BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(File(selfie.imagePath)))
}
