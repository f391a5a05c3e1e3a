package co.fentetia.dss.download

/**
 * Downloads the loan documents; the implementation is supplied through bindings.
 */
interface DocumentsDownloader {
    /** Downloads the document of this file handle to the device's downloads. */
    fun enqueueDownload(fileHandle: String)
}
