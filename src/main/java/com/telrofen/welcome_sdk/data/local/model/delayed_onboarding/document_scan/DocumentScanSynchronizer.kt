/*
 * Uploads a locally stored document scan and saves the outcome back through the module repository.
 * syncFunction defers the upload until subscription. The upload checks the entity's file, sends
 * it, and for address statements and medical documents chains a further processing call whose
 * result is paired with the upload response. saveFunction writes the wrapped result under the
 * entity's module id and document type. Some failures become an exception inside the wrapper
 * instead of an error on the stream.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import tuples.Pair2
import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

internal class DocumentScanSynchronizer(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: DocumentScanModuleRepository,
    private val entity: DocumentScanEntity,
) : EntitySynchronizer<WrappedResponseDocumentScan> {

    /**
     * Copied once at construction, so later changes to the entity's flag are not seen here.
     */
    override val isSynced = entity.isSynced

    override fun syncFunction(): Single<out WrappedResponseDocumentScan> {
        // Deferring makes the file check and upload run on each subscription rather than when this
        // method is called.
        return Single.defer { uploadDocument() }
    }

    override fun saveFunction(data: WrappedResponseDocumentScan) = Completable.defer { saveScan(data) }

    override fun sync() = super.sync()

    private fun uploadDocument(): Single<WrappedResponseDocumentScan> {
        val filePath = entity.filePath

        // A null, empty or nonexistent path returns a wrapper holding MissingFileException, and no
        // request is sent.
        if (filePath.isNullOrEmpty() || !File(filePath).exists()) {
            return Single.just(WrappedResponseDocumentScan(exception = MissingFileException()))
        }

        return welcomeRepo
            .sendDocumentScan(entity.documentType, File(entity.filePath), entity.stepId, null, 0)
            .singleOrError()
            .flatMap { success ->
                if (!success.isSuccess) {
                    // An unsuccessful response is still returned as data, with null as the second
                    // element.
                    Single.just(WrappedResponseDocumentScan(data = Pair2(success, null)))
                } else {
                    // address statements and medical documents need additional processing
                    when (entity.documentType) {
                        DocumentType.ADDRESS_STATEMENT -> processAddressDocument(success)
                        DocumentType.MEDICAL_DOC -> processMedicalDocument(success)
                        else -> Single.just(WrappedResponseDocumentScan(data = Pair2(success, null)))
                    }
                }
            }
            .onErrorResumeNext { e ->
                if (e.isBadRequestError() || ErrorUtils.isRetryable(ErrorUtils.getErrorCode(e))) {
                    // Bad-request and retryable errors are wrapped as a value; any other error
                    // still fails the Single.
                    Single.just(WrappedResponseDocumentScan(exception = e))
                } else Single.error(e)
            }
    }

    private fun processAddressDocument(success: ResponseSuccess): Single<WrappedResponseDocumentScan> =
        welcomeRepo.processAddressStatement()
            .singleOrError()
            .flatMap {
                // Runs only after address processing emits; that value is discarded and the OCR
                // result becomes the pair's second element.
                welcomeRepo.fetchOCRData(welcomeRepo.token)
                    .singleOrError()
            }
            .map { WrappedResponseDocumentScan(data = Pair2(success, it)) }

    private fun processMedicalDocument(success: ResponseSuccess): Single<WrappedResponseDocumentScan> =
        welcomeRepo.processMedicalDoc()
            .singleOrError()
            .map { WrappedResponseDocumentScan(data = Pair2(success, it)) }

    private fun saveScan(data: WrappedResponseDocumentScan): Completable =
        entityRepo.saveDocumentScan(entity.moduleId, entity.documentType, data)

}
