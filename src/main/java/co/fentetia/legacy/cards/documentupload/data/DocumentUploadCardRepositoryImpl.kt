/*
 * Repository that hands the call straight to the injected data source. It adds no caching, mapping
 * or error handling, so callers get exactly what getCardData returns.
 */
package co.fentetia.legacy.cards.documentupload.data

import co.fentetia.legacy.cards.documentupload.domain.DocumentUploadCardRepository
import co.fentetia.legacy.cards.documentupload.domain.model.DocumentUploadCardModel
import javax.inject.Inject
import m.b.y

class DocumentUploadCardRepositoryImpl @Inject constructor(
        private val dataSource: DocumentUploadCardDataSource
) : DocumentUploadCardRepository {
    override fun getDocumentUploadCard(): y<DocumentUploadCardModel> {
        return dataSource.getCardData()
    }
}
