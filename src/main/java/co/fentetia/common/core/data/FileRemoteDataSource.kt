/*
 * Retrofit API that downloads a file from a full URL, streaming the body instead of buffering it.
 */
package co.fentetia.common.core.data

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileRemoteDataSource {
    @GET
    @Streaming
    suspend fun fetchFile(@Url url: String): Response<ResponseBody>
}
