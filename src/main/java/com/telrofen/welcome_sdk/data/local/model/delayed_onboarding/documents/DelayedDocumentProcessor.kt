/*
 * Uploads one stored document scan as a sync task and saves the outcome locally. fetchResults
 * sends the scan file through the repository, then, for address statements or medical documents,
 * runs a follow-up processing call and pairs its result with the scan response. processResponse
 * passes the resulting ResultWrapper to the local store under the scan's id and type. Missing
 * files, bad-request errors and retryable error codes become a wrapper that carries the error, so
 * those outcomes are persisted too.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.documents

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.errorCode
import com.telrofen.welcome_sdk.commons.utils.isRetryable
import com.telrofen.welcome_sdk.data.DocumentType
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.storage.dao.documents.ColorDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SyncTask
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.ResultWrapper
import java.io.File
import reactive.Completable
import reactive.Single

class DelayedDocumentProcessor(
    private val repository: IncodeWelcomeRepository,
    private val localStore: ColorDao,
    private val document: DocumentScanEntity) : SyncTask<ResultWrapper> {

    // Read once, when the processor is created
    private val ready: Boolean = document.ready

    override fun shouldSync(): Boolean = ready

    /**
     * defer postpones the file check and upload until subscription, so each subscription runs its
     * own upload.
     */
    override fun fetchResults(): Single<out ResultWrapper> = Single.defer { uploadDocumentScan() }

    override fun processResponse(results: ResultWrapper): Completable = Completable.defer { persist(results) }

    private fun uploadDocumentScan(): Single<ResultWrapper> {
        val documentPath = document.documentPath
        // A null, empty or nonexistent path yields a wrapper holding MissingFileException, with no
        // network call made.
        if (documentPath.isNullOrEmpty() || !File(documentPath).exists()) {
            return Single.just(ResultWrapper(null, MissingFileException()))
        }
        // In the chain below, errors that are bad requests or carry a retryable code become error
        // wrappers, and any other error still fails the Single.
        return repository.sendDocumentScan(document.documentType, File(documentPath), document.mimeType, null, 0)
                .singleOrError()
                .flatMap {
                    when {
                        // An unsuccessful scan response is wrapped as it is, with no follow-up
                        // processing.
                        !it.isSuccess -> Single.just(ResultWrapper(Pair(it, null)))
                        else -> when (document.documentType) {
                            DocumentType.ADDRESS_STATEMENT  -> processAddressStatement(it)
                            DocumentType.MEDICAL_DOC        -> processMedicalDocument(it)
                            else                            -> Single.just(ResultWrapper(Pair(it, null)))
                        }
                    }
                }.onErrorResumeNext { if (it.isBadRequestError() || it.errorCode.isRetryable()) Single.just(ResultWrapper(null, it)) else Single.error<ResultWrapper>(it) }
    }

    private fun persist(result: ResultWrapper): Completable = localStore.save(document.id, document.documentType, result)

    /**
     * Processing must finish before OCR data is fetched with the current token, and the OCR result
     * becomes the pair's second item.
     */
    private fun processAddressStatement(scanResponse: ResponseSuccess): Single<ResultWrapper> = repository.processAddressStatement()
            .singleOrError()
            .flatMap { repository.fetchOCRData(repository.getToken()).singleOrError() }
            .map { ResultWrapper(Pair(scanResponse, it)) }

    private fun processMedicalDocument(scanResponse: ResponseSuccess): Single<ResultWrapper> = repository.processMedicalDoc()
            .singleOrError()
            .map { ResultWrapper(Pair(scanResponse, it)) }
}
