/*
 * Places cache files under the context's cache directory and shares them through the package's
 * ".FileProvider" authority.
 */
package co.fentetia.common.utils.files

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

import javax.inject.Inject

class FileCreatorImpl @Inject constructor(val context: Context) : FileCreator {
    /**
     * Only builds the path and writes nothing; e.g. "scan" with PDF gives "scan.pdf", and
     * UNSPECIFIED adds no extension.
     */
    override fun createFile(type: FileCreator.FileType, fileName: String): File =
        File(context.cacheDir, fileName + type.extension)

    override fun createExternallyExposedFile(file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.FileProvider", file)
}
