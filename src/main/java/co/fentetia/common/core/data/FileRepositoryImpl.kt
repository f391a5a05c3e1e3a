/*
 * Downloads a file through a remote source and writes its stream body through a local source under
 * the given name and type. It is bound as FileRepository in the activity scope.
 */
package co.fentetia.common.core.data

import co.fentetia.common.utils.files.FileCreator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = FileRepository::class)
class FileRepositoryImpl(
    private val remoteDataSource: FileRemoteDataSource,
    private val localDataSource: FileLocalDataSource,
) : FileRepository {

    /**
     * Downloads the file at [url] and stores it locally; a failed download is returned as a failure.
     */
    suspend fun saveFileFromUrl(
        url: String,
        fileName: String,
        fileType: FileCreator.FileType,
    ) = runCatching {
        // Only this fetch runs inside runCatching, so an exception thrown by saveFile is not
        // caught here and reaches the caller. A failed fetch skips saveFile entirely.
        remoteDataSource.fetchFile(url)
    }.fold(
        onSuccess = {
            localDataSource.saveFile(
                fileName = fileName,
                fileType = fileType,
                streamBody = it,
            )
        },
        onFailure = { Result.failure(it) },
    )
}
