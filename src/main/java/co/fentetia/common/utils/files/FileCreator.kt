package co.fentetia.common.utils.files

import android.net.Uri
import java.io.File

interface FileCreator {

    /**
     * Each extension carries its leading dot, so it can be appended to a name directly.
     */
    enum class FileType(val extension: String) {
        IMAGE(".jpg"),
        PDF(".pdf"),
        UNSPECIFIED("");

        companion object
    }

    /** A new file of [type] named [fileName] (its extension added) in the app's cache. */
    fun createFile(type: FileType, fileName: String = System.currentTimeMillis().toString()): File

    /** A content Uri that other apps may open, for a file in the app's cache. */
    fun createExternallyExposedFile(file: File): Uri

    /** [createExternallyExposedFile] under the name that the agreement's creator calls. */
    fun getUri(file: File): Uri = createExternallyExposedFile(file)

    companion object
}
