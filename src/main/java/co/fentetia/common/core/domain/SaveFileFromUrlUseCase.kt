package co.fentetia.common.core.domain

import co.fentetia.common.utilities.FileInfo

/**
 * Downloads the file at a URL and saves it locally as a PDF under the given name.
 */
interface SaveFileFromUrlUseCase {
    suspend fun execute(urlString: String, fileName: String): Result<FileInfo>
}
