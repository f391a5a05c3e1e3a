/*
 * Turns a Retrofit HTTP response into a file in the app's cache directory plus a FileProvider
 * content URI for it. saveFileFromRetrofitResponse checks the response status and body, then hands
 * the body's byte stream to saveFileFromInputStream. That method copies the stream into a new temp
 * file and builds the URI. Both methods run on the injected I/O dispatcher. HTTP errors, a missing
 * body and IOExceptions while copying come back as failed Results instead of being thrown.
 */
package co.fentetia.common.core.data

import androidx.core.content.FileProvider
import co.fentetia.common.core.data.mapper.HttpResponseToInputStreamMapper
import co.fentetia.common.utilities.FileInfo
import co.fentetia.common.utils.files.FileCreator
import co.fentetia.common.utils.files.FileCreatorImpl
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Anvil binds this class as the FileLocalDataSource in ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = FileLocalDataSource::class)
class FileLocalDataSourceImpl @Inject constructor(
    private val fileCreator: FileCreator,
    private val mapper: HttpResponseToInputStreamMapper,
    private val ioDispatcher: CoroutineDispatcher
) : FileLocalDataSource {

    /**
     * Takes ownership of inputStream: it is closed before this method returns, whether copying
     * succeeds or not.
     */
    suspend fun saveFileFromInputStream(
        fileName: String,
        fileType: FileCreator.FileType,
        inputStream: InputStream
    ): Result<FileInfo> = withContext(ioDispatcher) {
        // Only IOException is turned into a failed Result; other exceptions, such as
        // IllegalArgumentException from createTempFile or getUriForFile, propagate to the caller.
        try {
            // The same Context supplies both the cache directory and the package name used for the
            // FileProvider authority.
            val context = (fileCreator as FileCreatorImpl).context
            // createTempFile inserts random characters between name and extension, so calls never
            // overwrite; names under three characters throw IllegalArgumentException.
            // Both streams are closed after copying, even when copying fails.
            val file = inputStream.use { `in` ->
                File.createTempFile(fileName, fileType.extension, context.cacheDir).also { file ->
                    FileOutputStream(file).use { out ->
                        `in`.copyTo(out)
                    }
                }
            }

            // The authority is the package name plus ".FileProvider", e.g.
            // "com.example.app.FileProvider". A provider with that authority must exist and its
            // paths must cover the cache directory, or getUriForFile throws.
            val contentUri = FileProvider.getUriForFile(context, "${context.packageName}.FileProvider", file)

            Result.success(
                FileInfo(
                    file = file,
                    uri = contentUri
                )
            )
        } catch (e: IOException) {
            Result.failure(e)
        }
    }

    /**
     * Runs on the I/O dispatcher, and the stream copy happens inside the same context.
     */
    override suspend fun saveFileFromRetrofitResponse(
        fileName: String,
        fileType: FileCreator.FileType,
        response: Response<ResponseBody>
    ): Result<FileInfo> = withContext(ioDispatcher) {
        // Map the HTTP response to its body stream, or to a failure describing why there is none
        val inputStreamResult: Result<InputStream> = if (response.isSuccessful) {
            // With a successful status the body can still be null, so that case gets its own
            // failure.
            val body = response.body()
            if (body == null) {
                Result.failure(IllegalStateException("Could not get input stream from HTTP response:  body is null"))
            } else {
                // Ownership of the byte stream passes to saveFileFromInputStream, which closes it.
                Result.success(body.byteStream())
            }
        } else {
            // For a 404 this gives a message like "error code -> 404, message -> Not Found". If
            // there is no error body, the message ends in "null".
            val errorMessage = response.errorBody()?.string()
            Result.failure(
                IllegalStateException(
                    "Could not get input stream from HTTP response:  error code -> " +
                        response.code() + ", message -> " + errorMessage
                )
            )
        }
        // Failures pass through unchanged, and the save's own Result is returned directly, so
        // Results are never nested.
        inputStreamResult
            .fold(
                onSuccess = {
                    saveFileFromInputStream(
                        fileName = fileName,
                        fileType = fileType,
                        inputStream = it
                    )
                },
                onFailure = {
                    Result.failure(it)
                }
            )
    }
}
