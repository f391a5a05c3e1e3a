package co.fentetia.documentupload.domain.interactors

import co.fentetia.duf.domain.DocumentInfo
import io.reactivex.Single

/**
 * Uploads the documents that the upload worker hands it (no file held it; written from the worker's call);
 * FilesUploadInteractor does it.
 */
interface InstructionsView {
    fun uploadFiles(documents: List<DocumentInfo>): Single<out List<*>>
}
