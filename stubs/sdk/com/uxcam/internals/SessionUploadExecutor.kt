// Stand-in for the UXCam SDK's session uploader (in no file; see com/uxcam/UXCam). A session is the folder
// filesDir/uxcam/sessions/<id>/ that a recorder leaves; each of its files is POSTed to
// <host>uxcam/sessions/<id>/<file name>, the host from RecordingConfig.UPLOAD_HOST_PROPERTY, and deleted once the
// server accepts it. With no host set, or a file refused, the files stay for a later run.
package com.uxcam.internals

import android.content.Context
import com.uxcam.datamodel.RecordingConfig
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionUploadExecutor(private val context: Context) {

    /** The ids of the sessions on disk. */
    fun sessionIds(): List<String> = sessionsDir().listFiles { file -> file.isDirectory }?.map { it.name }?.sorted().orEmpty()

    /** Uploads each session on disk. */
    suspend fun uploadAll() = sessionIds().forEach { upload(it) }

    /** Uploads the files of session [sessionId]; true when all were accepted and the session's folder is gone. */
    suspend fun upload(sessionId: String): Boolean = withContext(Dispatchers.IO) {
        val host = System.getProperty(RecordingConfig.UPLOAD_HOST_PROPERTY) ?: return@withContext false
        val folder = File(sessionsDir(), sessionId)
        val files = folder.listFiles { file -> file.isFile }?.sortedBy { it.name } ?: return@withContext false
        for (file in files) {
            if (!post(URL("${host}uxcam/sessions/${encode(sessionId)}/${encode(file.name)}"), file.readBytes())) return@withContext false
            file.delete()
        }
        folder.delete()
        UploadRegistryProvider.getInstance().list += sessionId
        true
    }

    private fun post(url: URL, bytes: ByteArray): Boolean = try {
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/octet-stream")
            connection.outputStream.use { it.write(bytes) }
            connection.responseCode in 200..299
        } finally {
            connection.disconnect()
        }
    } catch (e: IOException) {
        false
    }

    private fun sessionsDir() = File(context.filesDir, "uxcam/sessions")

    private fun encode(part: String) = URLEncoder.encode(part, "UTF-8")
}
