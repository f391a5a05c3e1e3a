package co.fentetia.common.core.data

import co.fentetia.common.utilities.FileInfo
import co.fentetia.common.utils.files.FileCreator
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Saves downloaded files; FileRepoImpl casts to the implementation for its other saves.
 */
interface FileLocalDataSource {
    suspend fun saveFileFromRetrofitResponse(
        fileName: String,
        fileType: FileCreator.FileType,
        response: Response<ResponseBody>
    ): Result<FileInfo>
}
