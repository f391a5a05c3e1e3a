/*
 * Contract for fetching the document upload card model, wrapped in y.
 */
package co.fentetia.legacy.cards.documentupload.data

import co.fentetia.legacy.cards.documentupload.domain.model.DocumentUploadCardModel
import m.b.y

interface DocumentUploadCardDataSource {
    fun getCardData(): y<DocumentUploadCardModel>
}
