/*
 * Copies a readable Uri into a new temp file in the application's cache, bound as FileUtils in
 * AppScope. A suffix is derived by scheme first, then the file is created, then the resolver's
 * input stream is copied into it.
 */
package co.fentetia.common.utils.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class FileUtilsImpl @Inject constructor(@ApplicationContext private val context: Context) :
    FileUtils {

    override fun copyUriToTempFile(uri: Uri): File {
        val extension =
            when (uri.scheme) {
                // Content Uris map the resolver's MIME type, e.g. "application/pdf" to ".pdf"; an
                // unknown type gives null.
                ContentResolver.SCHEME_CONTENT -> {
                    val mime = context.contentResolver.getType(uri)
                    mime?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
                        ?.let { ".$it" }
                }
                ContentResolver.SCHEME_FILE -> {
                    val path = uri.path
                    // File Uris use the path's last extension: "/a/b.tar.gz" gives ".gz", "/a/b"
                    // gives null.
                    val ext = path?.let { File(it).extension }
                    ext?.takeIf { it.isNotEmpty() }?.let { ".$it" }
                }
                else -> {
                    // Other schemes parse the Uri string itself, turning an empty result into
                    // null.
                    val ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                    ext.takeIf { it.isNotEmpty() }?.let { ".$it" }
                }
            }

        // With a null suffix createTempFile falls back to ".tmp". The copy stays in cacheDir and
        // is deleted here only if the copy fails; on success the caller owns cleanup.
        val tempFile =
            File.createTempFile("temp_", extension, context.cacheDir) // internal cache directory
        try {
            val inputStream =
                context.contentResolver.openInputStream(uri)
                    ?: throw IllegalArgumentException("Cannot open input stream for URI: $uri")

            inputStream.use { input -> tempFile.outputStream().use { output -> input.copyTo(output) } }
        } catch (e: Throwable) {
            // Throwable covers errors too, so any failure removes the partial file before the
            // original is rethrown.
            tempFile.delete()
            throw e
        }

        return tempFile
    }
}
