package co.fentetia.duf.upload.domain

import co.fentetia.duf.upload.domain.models.DocumentUploadTutorialInfo
import io.reactivex.Completable
import io.reactivex.Single

/** The document upload tutorial's server calls: the documents asked for, and the user's two ways out. */
interface DocumentUploadTutorialDataSource {

    fun getFinancialDocumentsToUpload(): Single<DocumentUploadTutorialInfo>

    fun submitWithoutDocuments(): Completable

    fun needTimeToGatherDocuments(): Completable
}
