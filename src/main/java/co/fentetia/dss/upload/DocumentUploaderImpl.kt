/*
 * Uploads a local file to the document storage service with the tus resumable protocol, running on
 * the injected IO dispatcher. uploadFile first builds a TusUpload from the file, carrying its
 * size, an open input stream, a fingerprint and string metadata that includes an xxHash checksum.
 * It then builds a TusClient aimed at the upload URL, resumes or creates the upload, and returns
 * the result of TusUploadExecutor. Unfinished upload URLs are kept in the SharedPreferences store
 * under the fingerprint and dropped on success. Four exception types are reported to analytics and
 * the logger and then rethrown.
 */
package co.fentetia.dss.upload

import android.webkit.MimeTypeMap

import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dss.checksum.XxHashChecksumGenerator
import co.fentetia.dss.upload.analytics.DocumentUploadAnalytics
import co.fentetia.dss.upload.analytics.failureExit
import co.fentetia.dss.upload.tus.SharedPreferenceTusUrlStore
import co.fentetia.dss.upload.tus.TusUploadExecutor
import co.fentetia.usersession.SessionInfoStorage

import co.fentetia.preferences.SecuritySettings

import io.tus.java.client.ProtocolException
import io.tus.java.client.TusClient
import io.tus.java.client.TusUpload

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.net.URL
import java.util.HashMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DocumentUploaderImpl(private val tusUrlStore: SharedPreferenceTusUrlStore,
                           private val checksumGenerator: XxHashChecksumGenerator,
                           private val sessionInfoStorage: SessionInfoStorage,
                           private val hostUrl: DataHandlerHostUrl,
                           private val analytics: DocumentUploadAnalytics,
                           private val ioDispatcher: CoroutineDispatcher
) : DocumentUploader {

    /**
     * A new client is built for every upload. It sends X-Session-ID only when a session id exists;
     * otherwise its headers are empty.
     */
    private fun createUploadRequest(): TusClient {
        val tusClient = TusClient()
        val sessionId = sessionInfoStorage.sessionId
        tusClient.uploadCreationURL = URL(hostUrl.documentUploadUrl)
        tusClient.headers = sessionId?.let { hashMapOf("X-Session-ID" to it) } ?: hashMapOf()
        tusClient.enableResuming(tusUrlStore)
        tusClient.enableRemoveFingerprintOnSuccess()
        return tusClient
    }

    /**
     * Opens a stream for the upload that stays open after this returns, so the caller must close
     * it. A second stream is read to the end for the checksum.
     */
    private fun createUploadMetadata(document: FileDocument): TusUpload {
        val uriPath = document.uri
        val inputFile = File(uriPath.path)
        val metadata = TusUpload()


        val length = inputFile.length()
        metadata.size = length

        val fileInputStream = FileInputStream(inputFile)
        // Only a stream without mark/reset support is wrapped, so the upload always receives a
        // markable stream.
        metadata.setInputStream(if (!fileInputStream.markSupported()) BufferedInputStream(fileInputStream) else fileInputStream)

        // This key links a file to its stored upload URL. For example, /data/a.pdf of 2048 bytes
        // gives /data/a.pdf-2048, so a file of a different size at the same path starts a new
        // upload instead of resuming.
        metadata.fingerprint = String.format("%s-%d", inputFile.absolutePath, length)

        // custom metadata
        val map = HashMap<String, String?>()
        metadata.metadata = map
        map["filename"] = inputFile.name

        val customMap = HashMap<String, String>()
        customMap["filename"] = inputFile.name
        customMap["documentName"] = document.documentName
        customMap["approvalRequired"] = document.approvalRequired.toString()
        // Requires the session storage to also implement SecuritySettings; any other type throws
        // ClassCastException, which uploadFile does not catch.
        customMap["userId"] = (sessionInfoStorage as SecuritySettings).personId.toString()

        // The extension is taken from the path text, so a.pdf gives application/pdf. A missing or
        // unknown extension sends an empty documentType.
        val fileExtension: String? = MimeTypeMap.getFileExtensionFromUrl(uriPath.path)

        val mimeType = if (fileExtension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension) ?: ""
        } else { ""
        }
        customMap["documentType"] = mimeType

        customMap["documentSize"] = inputFile.length().toString()

        require(uriPath.path != null)

        // Hashes the file with seed 0 in reads of up to 1024 bytes. If hashing fails, the upload
        // stream opened above is closed before the rethrow, because no caller holds it yet.
        val hash = try { FileInputStream(uriPath.path).use { fis ->
            val hash = checksumGenerator.factory.newStreamingHash64(0)
            val buffer = ByteArray(1024)
            var bytesRead = fis.read(buffer)
            while (bytesRead != -1) {
                hash.update(buffer, 0, bytesRead)
                bytesRead = fis.read(buffer)
            }
            hash.value
        } } catch (e: Exception) {
            fileInputStream.close()
            throw e
        }
        // The 64-bit hash is sent as a signed decimal, so the string may be negative.
        customMap["checksum"] = hash.toString()

        // Replaces the filename-only map with the full set of keys.
        metadata.metadata = customMap
        return metadata
    }

    /**
     * Sends one analytics event carrying the failure exit, the message ("Unknown error" when it is
     * null) and the document name. It then logs the message with the full stack trace.
     */
    private fun reportUploadError(
        documentName: String,
        e: Exception,
    ) {
        val errorMessage = e.message ?: "Unknown error"

        // Build the error message
        val string = buildString {
            append("Tus document with Id: ")
            append(documentName)
            append(" upload error ")
            append(e.message)
            append(' ')
            append(e.stackTraceToString())
        }

        // Log the analytics event
        analytics.setEventProperty("Tus device data upload", "Exit", failureExit)
        analytics.setEventProperty("Tus device data upload", "Error", errorMessage)
        analytics.setEventProperty("Tus device data upload", "Document Id", documentName)
        analytics.trackEvent("Tus device data upload")

        // Report message
        Logger.reportMessage(string, null, this)
    }

     /**
      * If resuming or creating the upload fails, the upload stream is closed before the rethrow.
      * The exit event is logged only after the executor returns. FileNotFoundException is listed
      * before IOException so that it gets its own branch. Every branch reports, logs and rethrows
      * the original exception.
      */
     override suspend fun uploadFile(document: FileDocument): DssProgress {
        return withContext(ioDispatcher) {
            try {
                val upload = createUploadMetadata(document)
                val client = try {
                    createUploadRequest().resumeOrCreateUpload(upload)
                } catch (e: Exception) {
                    upload.inputStream?.close()
                    throw e
                }
                val tusExecutor = TusUploadExecutor(client)
                val result = tusExecutor.upload()

                analytics.logUploadExit(document.documentName)
                result
            } catch (exception: java.io.FileNotFoundException) {
                reportUploadError(document.documentName, exception)
                Logger.error(this@DocumentUploaderImpl, exception.message)
                throw exception
            } catch (exception: java.lang.IllegalArgumentException) {
                reportUploadError(document.documentName, exception)
                Logger.error(this@DocumentUploaderImpl, exception.message)
                throw exception
            } catch (exception: java.io.IOException) {
                reportUploadError(document.documentName, exception)
                Logger.error(this@DocumentUploaderImpl, exception.message)
                throw exception
            } catch (exception: ProtocolException) {
                reportUploadError(document.documentName, exception)
                Logger.error(this@DocumentUploaderImpl, exception.message)
                throw exception
            }
        }
    }
}
