/*
 * Declares the invoice HTTP endpoints: a user's statement list and a named file download.
 */
package co.fentetia.atlas.invoice.core.data.network

import co.fentetia.atlas.invoice.core.data.network.dto.AccountStatementsResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface InvoiceDataSource {

    @GET("invoicing/v1/account-statements/user/{userId}")
    suspend fun getAccountStatements(@Path("userId") userId: Long): AccountStatementsResponse

    /**
     * Streaming leaves the body unbuffered, so callers must read and close it.
     */
    @GET("dss/names/{fileName}")
    @Streaming
    suspend fun downloadFile(@Path("fileName") fileName: String): Response<ResponseBody>
}
