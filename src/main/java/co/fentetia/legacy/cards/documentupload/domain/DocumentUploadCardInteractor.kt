/*
 * Declares the two lookups the upload card needs: its deadline model and the tutorial info for
 * financial documents to upload.
 */
package co.fentetia.legacy.cards.documentupload.domain

import co.fentetia.duf.upload.domain.models.DocumentUploadTutorialInfo
import co.fentetia.legacy.cards.documentupload.domain.model.DocumentUploadCardModel
import m.b.y

interface DocumentUploadCardInteractor {

    open fun getDocumentUploadCard(): y<DocumentUploadCardModel>

    open fun getFinancialDocumentsToUpload(): y<DocumentUploadTutorialInfo>
}
