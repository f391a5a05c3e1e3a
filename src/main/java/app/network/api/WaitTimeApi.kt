/*
 * A Retrofit interface with a single suspend GET that fetches a conversation's WaitTimeResponse
 * using the caller's Authorization header. Its empty companion only serves as an extension
 * receiver.
 */
package app.network.api

import app.messages.WaitTimeResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface WaitTimeApi {

    companion object

    @GET("api/services/end_user_connector/wait_time/conversations/{conversationId}")
    @Headers("Content-Type:application/json")
    suspend fun getWaitTime(
        @Header("Authorization") authorization: String,
        @Path("conversationId") conversationId: String
    ): WaitTimeResponse
}
