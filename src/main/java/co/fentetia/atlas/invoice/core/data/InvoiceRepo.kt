package co.fentetia.atlas.invoice.core.data

import co.fentetia.atlas.invoice.core.domain.model.AccountStatement
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.FileInfo
import co.fentetia.common.utils.files.FileCreator
import kotlin.Result

/**
 * Implemented by InvoiceRepoImpl; declares the members that its callers use.
 */
interface InvoiceRepo {
    suspend fun getFileFromDss(fileName: String, fileType: FileCreator.FileType): Result<FileInfo>

    /** The account statements of the person [userId]. */
    suspend fun fetchAccountStatements(userId: Long): RequestResult<List<AccountStatement>>
}
