/*
 * Source of the upload card model that the interactor forwards calls to.
 */
package co.fentetia.legacy.cards.documentupload.domain

import co.fentetia.legacy.cards.documentupload.domain.model.DocumentUploadCardModel
import m.b.y

interface DocumentUploadCardRepository {

    open fun getDocumentUploadCard(): y<DocumentUploadCardModel>
}
