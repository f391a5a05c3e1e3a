package co.fentetia.dss.upload

/**
 * Uploads one document to the document storage service; DocumentUploaderImpl does it over tus.
 */
interface DocumentUploader {
    suspend fun uploadFile(document: FileDocument): DssProgress
}
