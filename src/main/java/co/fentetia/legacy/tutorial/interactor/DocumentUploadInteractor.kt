package co.fentetia.legacy.tutorial.interactor

import co.fentetia.duf.upload.domain.DocumentUploadTutorialDataSource
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The document upload tutorial's answers to the server (no file held it; written from its presenter's calls): the user
 * needs time to gather the documents, or goes on without them.
 */
class DocumentUploadInteractor @Inject constructor(private val dataSource: DocumentUploadTutorialDataSource) {

    fun submitNeedTime(): Completable = dataSource.needTimeToGatherDocuments()

    fun submitWithoutNeedTime(): Completable = dataSource.submitWithoutDocuments()
}
