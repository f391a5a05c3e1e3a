package co.fentetia.atlas.invoice.core.data

import co.fentetia.common.utilities.FileInfo
import co.fentetia.common.utils.files.FileCreator
import kotlin.Result

/**
 * Implemented by InvoiceRepoImpl; declares the members that its callers use.
 */
interface InvoiceRepo {
    suspend fun getFileFromDss(fileName: String, fileType: FileCreator.FileType): Result<FileInfo>
}
