/*
 * Uploads a locally stored selfie for a delayed-onboarding entity and stores the server's reply.
 * syncFunction checks the image file, base64-encodes it and sends it through addFace. Bad-request,
 * network and missing-file errors come back as a ResponseAddFace that carries the error, so the
 * sync does not fail for those cases. saveFunction then passes that response to saveFace under the
 * entity's id.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

internal class SelfieScanSynchronizer(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: SelfieScanModuleRepository,
    private val entity: SelfieScanEntity,
): EntitySynchronizer {
    /**
     * This is read once, when the object is built, so later changes to entity.synced are not
     * reflected.
     */
    override val isSynced: Boolean = entity.synced

    override fun syncFunction(): Single<ResponseAddFace> {
        // Deferring moves the file check and encoding to subscription time, so each subscription
        // reads the file again.
        return Single.defer {
            buildSync()
        }
    }

    private fun buildSync(): Single<ResponseAddFace> {
        val selfie: String? = entity.imagePath

        // A null, empty or absent path becomes a response with MissingFileException instead of an
        // error, so saving still runs.
        if (selfie.isNullOrEmpty() || !File(selfie).exists()) {
            return Single.just(
                ResponseAddFace(MissingFileException())
            )
        }

        // Decoding failures are wrapped as MissingFileException so the handler below turns them
        // into a response too.
        return Single.fromCallable { encodeSelfie(selfie) }
            .onErrorResumeNext { error ->
                Single.error(
                    MissingFileException(error)
                )
            }
            .flatMap { base64Selfie ->
                welcomeRepo.addFace(
                    base64Selfie,
                    entity.sessionId,
                    entity.faceToken
                )
                    .firstOrError()
            }
            .onErrorResumeNext { error ->
                when {
                    // Bad request, network and missing file errors are reported as a
                    // response instead of failing the sync.
                    error.isBadRequestError() ||
                            ErrorUtils.isNetworkErrorCode(ErrorUtils.errorCode(error)) ||
                    error is MissingFileException -> Single.just(ResponseAddFace(error))
                    else -> Single.error(error)
                }
            }
    }

    override fun saveFunction(entitySync: Any?): Completable {
        // The cast throws if entitySync is null or not a ResponseAddFace.
        return uploadFace(entitySync as ResponseAddFace)
    }

    private fun encodeSelfie(selfiePath: String): String {
        return BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(File(selfiePath)))
    }

    private fun uploadFace(selfie: ResponseAddFace): Completable {
        // saveFace is only called when the Completable is subscribed.
        return Completable.defer {
            entityRepo.saveFace(
                selfie,
                entity.entityId
            )
        }
    }
}
