/*
 * Sends the user's decisions from the document-upload tutorial and fetches the tutorial's
 * financial-document info, returning RxJava Completable and Single results. Each method builds a
 * request body with fresh app info and then reads the session id. A null session fails with
 * InvalidSessionException before any API call is made. Otherwise the API call passes through
 * mapDataOrDefineException from BaseDataSource2. The two decision calls then drop the response
 * with ignoreElement, while the tutorial fetch maps it to DocumentUploadTutorialInfo through the
 * data mapper.
 */
package co.fentetia.legacy.documentupload.data.network

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.preferences.SecuritySettings
import co.fentetia.duf.upload.domain.DocumentUploadTutorialDataSource
import co.fentetia.duf.upload.domain.models.DocumentUploadTutorialInfo
import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.documentupload.data.mapper.DocumentUploadTutorialDataMapper
import co.fentetia.legacy.documentupload.data.network.models.DocumentUploadTutorialRequest
import co.fentetia.legacy.documentupload.data.network.models.NeedTimeToGatherFinancialDocumentsRequest
import co.fentetia.legacy.documentupload.data.network.models.SubmitWithoutDocumentsRequest
import co.fentetia.legacy.documentupload.data.network.models.UploadDocumentsDecision
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * All collaborators are injected and the class keeps no mutable state of its own, so each call
 * reads the session and locale anew.
 */
class DocumentUploadTutorialDataSourceImpl @Inject constructor(
        private val appInfoFactory: AppInfoDataFactory,
        private val documentUploadTutorialApi: DocumentUploadTutorialApi,
        private val localeManager: LocaleManager,
        private val securitySettings: SecuritySettings,
        private val dataMapper: DocumentUploadTutorialDataMapper
) : DocumentUploadTutorialDataSource, BaseDataSource2() {

    /**
     * Completes once the decision call succeeds, and the server's response body is discarded.
     */
    override fun submitWithoutDocuments(): Completable {
        val body = SubmitWithoutDocumentsRequest(
                appInfoFactory.create(),
                UploadDocumentsDecision(answer = "submit_without_documents")
        )
        // A missing session becomes an error signal on the returned Completable rather than a
        // thrown exception, so callers see it in onError.
        val session = securitySettings.sessionId()
                ?: return Completable.error(InvalidSessionException("session is null"))

        return mapDataOrDefineException(
                documentUploadTutorialApi.submitWithoutDocuments(session, body)
        ).ignoreElement()
    }

    override fun getFinancialDocumentsToUpload(): Single<DocumentUploadTutorialInfo> {
        val body = DocumentUploadTutorialRequest(
                appInfoFactory.create()
        )
        val session = securitySettings.sessionId()
                ?: return Single.error(InvalidSessionException("session is null"))

        // The locale is read when the method is called, so a language change applies to the next
        // fetch.
        return mapDataOrDefineException(
                documentUploadTutorialApi.getDocumentUploadTutorial(
                        localeManager.currentLocaleAsString,
                        session,
                        body
                )
        ).map { response ->
            dataMapper.map(response)
        }
    }

    override fun needTimeToGatherDocuments(): Completable {
        // The answer "need_time_to_think" is the only difference from the
        // "submit_without_documents" decision sent by submitWithoutDocuments.
        val body = NeedTimeToGatherFinancialDocumentsRequest(
                appInfoFactory.create(),
                UploadDocumentsDecision(answer = "need_time_to_think")
        )
        val session = securitySettings.sessionId()
                ?: return Completable.error(InvalidSessionException("session is null"))

        return mapDataOrDefineException(
                documentUploadTutorialApi.needTimeToThink(session, body)
        ).ignoreElement()
    }
}
