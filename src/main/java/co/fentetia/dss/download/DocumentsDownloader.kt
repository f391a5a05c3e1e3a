package co.fentetia.dss.download

import java.io.File

/**
 * Downloads the loan documents; the implementation is supplied through bindings.
 */
interface DocumentsDownloader {
    /** Downloads the document of this file handle to the device's downloads. */
    fun enqueueDownload(fileHandle: String)

    /** Downloads the document of this file handle into [cacheDir], then hands the file on, or tells of the failure. */
    fun downloadFileInCache(fileHandle: String, cacheDir: String, sessionId: String?, onSuccess: (File) -> Unit, onFailure: () -> Unit)
}
