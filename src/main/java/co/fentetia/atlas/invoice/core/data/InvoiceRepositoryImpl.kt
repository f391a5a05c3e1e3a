/*
 * Serves invoice data by pulling it from a network data source on the injected IO dispatcher.
 * Account statements pass through the base class's safeApiCall and are then mapped to domain form.
 * A named stored file is downloaded and handed to a local file store, whose Result becomes the
 * answer. Only getFileFromDss belongs to InvoiceRepository, so getAccountStatements is reachable
 * only through the concrete type.
 */
package co.fentetia.atlas.invoice.core.data

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.invoice.core.data.network.InvoiceDataSource
import co.fentetia.atlas.invoice.core.data.network.mapper.AccountStatementsDtoToDomainMapper
import co.fentetia.common.core.data.FileLocalDataSource
import co.fentetia.common.utilities.FileInfo
import co.fentetia.common.utils.files.FileCreator
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Anvil binds this class as InvoiceRepository within ActivityScope, so requests for the interface
 * there receive this implementation.
 */
@ContributesBinding(ActivityScope::class, boundType = InvoiceRepository::class)
class InvoiceRepositoryImpl @Inject constructor(
    private val invoiceDataSource: InvoiceDataSource,
    private val fileLocalDataSource: FileLocalDataSource,
    private val accountStatementsMapper: AccountStatementsDtoToDomainMapper,
    private val ioDispatcher: CoroutineDispatcher
) : CoroutinesDataSourceAtlas(), InvoiceRepository {

    suspend fun getAccountStatements(userId: Long) = safeApiCall(dispatcher = ioDispatcher) {
        invoiceDataSource.getAccountStatements(userId = userId)
    }.mapDataOrDefineError(accountStatementsMapper)

    override suspend fun getFileFromDss(fileName: String, fileType: FileCreator.FileType): Result<FileInfo> =
        withContext(ioDispatcher) {
            val file = invoiceDataSource.getFile(dssId = fileName)
            // The remote identifier is reused as the local file name, and the body is passed on
            // unchanged.
            val tempFile = fileLocalDataSource.saveFile(
                fileName = fileName,
                fileType = fileType,
                body = file
            )
            tempFile
        }
}
