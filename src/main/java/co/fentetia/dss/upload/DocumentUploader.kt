package co.fentetia.dss.upload

import co.fentetia.common.utilities.FileInfo
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * Uploads one document to the document storage service; DocumentUploaderImpl does it over tus.
 */
interface DocumentUploader {
    suspend fun uploadFile(document: FileDocument): DssProgress

    /** [uploadFile] of one picked file, named by the file's name, in the form that the document upload flow calls. */
    fun upload(fileInfo: FileInfo): Single<DssProgress> =
        rxSingle { uploadFile(FileDocument(fileInfo.uri, fileInfo.file.name, approvalRequired = false)) }
}
