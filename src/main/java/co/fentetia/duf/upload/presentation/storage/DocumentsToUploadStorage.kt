package co.fentetia.duf.upload.presentation.storage

import android.content.SharedPreferences
import co.fentetia.duf.domain.DocumentInfo
import java.net.URI
import javax.inject.Inject

/**
 * The documents picked for upload, kept in the app's preferences so that the upload work finds them after the
 * survey is closed (no file held it; written from the survey presenter's and the upload worker's calls).
 */
class DocumentsToUploadStorage @Inject constructor(private val preferences: SharedPreferences) {

    fun save(documents: List<DocumentInfo>) {
        val lines = documents.map { listOf(it.uri, it.md5HashHex, it.sizeInBytes, it.isUploaded).joinToString(SEPARATOR) }
        preferences.edit().putString(DOCUMENTS_KEY, lines.joinToString("\n")).apply()
    }

    fun getDocuments(): List<DocumentInfo> =
        preferences.getString(DOCUMENTS_KEY, null).orEmpty().lines().filter { it.isNotEmpty() }.map { line ->
            val (uri, md5, size, uploaded) = line.split(SEPARATOR)
            DocumentInfo(URI(uri), md5, size.toLong(), uploaded.toBoolean())
        }

    fun clear() {
        preferences.edit().remove(DOCUMENTS_KEY).apply()
    }

    /** [clear] under the name that the upload worker calls. */
    fun clearAll() = clear()

    private companion object {
        const val DOCUMENTS_KEY = "duf_documents_to_upload"
        const val SEPARATOR = "\t"
    }
}
