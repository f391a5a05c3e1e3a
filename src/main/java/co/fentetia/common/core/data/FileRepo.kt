package co.fentetia.common.core.data

import co.fentetia.common.utilities.FileInfo
import co.fentetia.common.utils.files.FileCreator

/**
 * Downloads a file and saves it locally.
 */
interface FileRepo {
    suspend fun saveFileFromUrl(url: String, fileName: String, fileType: FileCreator.FileType): Result<FileInfo>
}
