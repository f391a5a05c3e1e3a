/*
 * Downloads a URL and saves the result locally. The remote data source fetches the response, and
 * the local data source writes it to the cache and returns the file with its content URI.
 * Exceptions thrown while fetching become a failed Result.
 */
package co.fentetia.common.core.data

import co.fentetia.common.utilities.FileInfo
import co.fentetia.common.utils.files.FileCreator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = FileRepo::class)
class FileRepoImpl @Inject constructor(
    private val remoteDataSource: FileRemoteDataSource,
    private val localDataSource: FileLocalDataSource,
) : FileRepo {

    override suspend fun saveFileFromUrl(
        url: String,
        fileName: String,
        fileType: FileCreator.FileType,
    ): Result<FileInfo> {
        // Only a failed download is turned into a failure here; saving reports its own result
        val response = runCatching { remoteDataSource.fetchFile(url) }
            .getOrElse { return Result.failure(it) }
        // HTTP error statuses are not checked here; they reach the local data source, which turns
        // them into failures.
        return (localDataSource as FileLocalDataSourceImpl).saveFileFromRetrofitResponse(
            fileName = fileName,
            fileType = fileType,
            response = response
        )
    }
}
