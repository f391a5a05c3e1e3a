package co.fentetia.atlas.invoice.core.data

import co.fentetia.common.utilities.FileInfo
import co.fentetia.common.utils.files.FileCreator

/**
 * Implemented by InvoiceRepositoryImpl; declares the members that its callers use.
 */
interface InvoiceRepository {
    suspend fun getFileFromDss(fileName: String, fileType: FileCreator.FileType): Result<FileInfo>
}
