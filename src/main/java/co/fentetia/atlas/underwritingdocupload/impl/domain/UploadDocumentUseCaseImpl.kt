/*
 * Forwards each upload to the injected DocumentRepo with the same path and type and returns its
 * RequestResult unchanged. It is bound as UploadDocumentUseCase in ActivityScope.
 */
package co.fentetia.atlas.underwritingdocupload.impl.domain

import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class UploadDocumentUseCaseImpl
    @Inject
    constructor(val documentRepo: DocumentRepo) : UploadDocumentUseCase {

    override suspend fun uploadDocument(filePath: String, docType: UnderwritingDocumentType) =
        documentRepo.uploadDocument(filePath, docType)
}
