package co.fentetia.legacy.tutorial.domain

import co.fentetia.duf.upload.domain.DocumentUploadTutorialDataSource
import co.fentetia.duf.upload.domain.models.DocumentUploadTutorialInfo
import io.reactivex.Single
import javax.inject.Inject

/** The financial documents that the server asks the user for (no file held it; written from the card interactor's call). */
class DocumentUploadTutorialRepository @Inject constructor(private val dataSource: DocumentUploadTutorialDataSource) {

    fun getFinancialDocumentsToUpload(): Single<DocumentUploadTutorialInfo> = dataSource.getFinancialDocumentsToUpload()
}
