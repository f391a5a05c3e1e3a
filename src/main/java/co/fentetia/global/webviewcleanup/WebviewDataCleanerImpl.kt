/*
 * Recursively deletes each entry in the directory containing the app's cache directory that
 * WebviewFileFilter accepts. Which entries go depends entirely on that filter.
 */
package co.fentetia.global.webviewcleanup

import android.content.Context

import java.io.File

internal class WebviewDataCleanerImpl {

    fun deleteWebViewDirectory(context: Context) {
        try {
            // parent can be null, and then nothing is deleted.
            val webViewFolderPath = context.cacheDir.parent
            webViewFolderPath?.let {
                val webViewDirectory = File(it)

                if (webViewDirectory.exists() && webViewDirectory.isDirectory) {
                    val files = webViewDirectory.listFiles(WebviewFileFilter())

                    // listFiles returns null on an I/O error, which is treated as nothing to
                    // delete.
                    if (files != null) {
                        for (file in files) {
                            file.deleteRecursively()
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Cleanup is best-effort; failures are ignored
        }
    }
}
