/*
 * Fetches a person's account statements and maps them to domain models, and downloads a named file
 * and saves it locally. Both paths run their work on the injected IO dispatcher. The Anvil binding
 * supplies this class wherever InvoiceRepo is requested in the activity scope.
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
import kotlin.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(boundType = InvoiceRepo::class, scope = ActivityScope::class)
class InvoiceRepoImpl @Inject constructor(
    private val dataSource: InvoiceDataSource,
    private val fileLocalDataSource: FileLocalDataSource,
    private val mapper: AccountStatementsDtoToDomainMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : CoroutinesDataSourceAtlas(), InvoiceRepo {

    /**
     * Runs the data-source call through the base class's safeApiCall on the IO dispatcher, then
     * passes the result to mapDataOrDefineError with the DTO-to-domain mapper.
     */
    suspend fun getAccountStatements(userId: Long) =
        safeApiCall(ioDispatcher) { dataSource.getAccountStatements(userId) }
            .mapDataOrDefineError(mapper)

    override suspend fun fetchAccountStatements(userId: Long) = getAccountStatements(userId)

    override suspend fun getFileFromDss(fileName: String, fileType: FileCreator.FileType): Result<FileInfo> {
        return withContext(ioDispatcher) {
            // The download result is passed to the local file source as this, and it is saved
            // under the same file name and type.
            dataSource.downloadFile(fileName).run { fileLocalDataSource.saveFileFromRetrofitResponse(fileName, fileType, this) }
        }
    }
}
