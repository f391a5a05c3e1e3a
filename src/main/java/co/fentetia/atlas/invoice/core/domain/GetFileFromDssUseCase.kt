package co.fentetia.atlas.invoice.core.domain

import co.fentetia.common.utilities.FileInfo
import co.fentetia.common.utils.files.FileCreator

/**
 * Fetches a stored document by its file name, saved locally as the given file type.
 */
interface GetFileFromDssUseCase {
    suspend fun execute(url: String, fileType: FileCreator.FileType): Result<FileInfo>
}
