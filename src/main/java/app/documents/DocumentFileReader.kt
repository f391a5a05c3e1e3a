/*
 * Turns the first row of a cursor with status and title columns into an AttachmentAction. The
 * title is split at its underscores and its dot with StringUtils2 to get a display name, an alias
 * and an extension. The file is then looked up with findInSDKExternalStorage under
 * Environment.DIRECTORY_DOCUMENTS. A file that is found and whose status equals
 * DownloadManager.STATUS_SUCCESSFUL becomes a FileAttachment; every other case becomes a
 * NameAttachment carrying only the names.
 */
package app.documents

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.os.Environment
import app.chat.action.AttachmentAction
import app.config.DocumentLoader
import app.config.DocumentLoaderImpl
import app.config.DocumentReader
import app.config.LoaderArgs
import app.dispatch2.StringUtils2
import app.util2.Utils
import attachment.FileAttachment
import attachment.NameAttachment
import zendesk.core.android.internal.findInSDKExternalStorage

class DocumentFileReader(val context: Context) : DocumentReader {

    override fun createLoader(args: LoaderArgs): DocumentLoader =
        DocumentLoaderImpl(context, 1)

    /**
     * Returns null only for an empty cursor, and reads no row past the first. Otherwise the result
     * is never null, because both the found and the not-found paths build an action.
     */
    fun readFileItem(cursor: Cursor): AttachmentAction? {
        if (!cursor.moveToFirst()) return null

        val status = cursor.getInt(cursor.getColumnIndex("status"))
        val fileId = cursor.getString(cursor.getColumnIndex("title"))
        // Alias and extension are worked out before the lookup because all three result branches
        // carry them.
        val alias = StringUtils2.afterDelimiter(StringUtils2.beforeDelimiter(fileId, "_", fileId), "_")
        val extension = StringUtils2.afterDelimiter(fileId, "_").let { StringUtils2.beforeDelimiter(it, ".", it) }

        return findInSDKExternalStorage(fileId, context, Environment.DIRECTORY_DOCUMENTS)?.let { file ->
            val fileName = StringUtils2.beforeDelimiter(fileId, "_", fileId).let {
                Utils.concatStrings(StringUtils2.beforeDelimiter(it, "_", it), ".${StringUtils2.afterDelimiter(fileId, ".")}")
            }
            // This return leaves readFileItem straight from inside let, so the elvis fallback
            // below runs only when no file is found.
            return when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> AttachmentAction(
                    FileAttachment(file, fileName, alias, extension)
                )
                else -> AttachmentAction(
                    NameAttachment(
                        fileName = fileName,
                        alias = alias,
                        extension = extension,
                    )
                )
            }
        } ?: AttachmentAction(
            NameAttachment(
                fileName = StringUtils2.beforeDelimiter(fileId, "_", fileId).let {
                    Utils.concatStrings(
                        StringUtils2.beforeDelimiter(it, "_", it),
                        ".${StringUtils2.afterDelimiter(fileId, ".")}"
                    )
                },
                alias = alias,
                extension = extension,
            )
        )
    }
}
