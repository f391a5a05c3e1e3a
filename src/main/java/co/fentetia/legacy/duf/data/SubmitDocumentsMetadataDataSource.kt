/*
 * Submits the metadata of uploaded documents for one document type and turns the server's reply
 * into the flow's final step. The session id comes from SessionInfoStorage, and when it is null
 * the returned Single fails with InvalidSessionException and no request is made.
 */
package co.fentetia.legacy.duf.data

import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.duf.domain.DocumentInfo
import co.fentetia.duf.domain.DocumentUploadingFlowFinalStep
import co.fentetia.duf.domain.DocumentsMetadataDataSource
import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.duf.data.mapper.MetadataResponseToFinalStepMapper
import co.fentetia.usersession.SessionInfoStorage
import io.reactivex.Single
import javax.inject.Inject

class SubmitDocumentsMetadataDataSource
@Inject
constructor(
        private val submitDocumentsMetadataApi: SubmitDocumentsMetadataApi,
        private val submitDocumentsMetadataRequestBuilder: SubmitDocumentsMetadataRequestBuilder,
        private val sessionInfoStorage: SessionInfoStorage,
        private val metadataResponseToFinalStepMapper: MetadataResponseToFinalStepMapper
) : DocumentsMetadataDataSource, BaseDataSource2() {

    override fun submitMetadata(
            documentType: String,
            metadata: List<DocumentInfo>
    ): Single<DocumentUploadingFlowFinalStep> {

        // This check runs before the request is built, so the builder never runs without a
        // session.
        val sessionId =
                sessionInfoStorage.sessionId()
                        ?: return Single.error(InvalidSessionException("session is null"))

        // The request builder turns documentType and metadata into the body, and the final-step
        // mapping runs only when the upstream Single succeeds.
        return mapDataOrDefineException(
                submitDocumentsMetadataApi.submitDocumentsMetadata(
                        sessionId,
                        submitDocumentsMetadataRequestBuilder.build(documentType, metadata)
                )
        ).map { metadataResponse -> metadataResponseToFinalStepMapper.map(metadataResponse) }
    }
}
