/*
 * Forwards each call unchanged to one injected repository: the card model comes from the card
 * repository, and the tutorial info comes from the tutorial repository.
 */
package co.fentetia.legacy.cards.documentupload.domain

import co.fentetia.duf.upload.domain.models.DocumentUploadTutorialInfo
import co.fentetia.legacy.cards.documentupload.domain.model.DocumentUploadCardModel
import co.fentetia.legacy.tutorial.domain.DocumentUploadTutorialRepository
import m.b.y
import javax.inject.Inject

class DocumentUploadCardInteractorImpl @Inject constructor(
    private val documentUploadCardRepository: DocumentUploadCardRepository,
    private val documentUploadTutorialRepository: DocumentUploadTutorialRepository
) : DocumentUploadCardInteractor {

    /**
     * Returned as is, with no scheduling or error handling added.
     */
    override fun getDocumentUploadCard(): y<DocumentUploadCardModel> {
        return documentUploadCardRepository.getDocumentUploadCard()
    }

    /**
     * No mapping or combining happens here; the presenter zips both results itself.
     */
    override fun getFinancialDocumentsToUpload(): y<DocumentUploadTutorialInfo> =
        documentUploadTutorialRepository.getFinancialDocumentsToUpload()
}
