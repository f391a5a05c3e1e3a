/*
 * Declares the Retrofit endpoints for app users, conversations, messages, files and activity, all
 * under v2/apps/{appId}. Retrofit generates the implementation, and each method is a suspend call
 * that returns the decoded body or nothing. Every method except createAppUser takes a caller-built
 * Authorization header. Most paths need an appUserId or conversationId, so the caller must hold
 * those ids before making those calls. createAppUser and createConversation are the POSTs to the
 * app-user and conversation collections.
 */
package app.network.api

import app.instance.AppInstanceApi
import app.rest.model2.AppUserResponseDto
import app.rest.model2.AuthorDto
import app.rest.model2.ActivityDataRequestDto
import app.rest.model2.ConversationListResponseDto
import app.rest.model2.ConversationResponseDto
import app.rest.model2.CreateAppUserRequestDto
import app.rest.model2.CreateConversationRequestDto
import app.rest.model2.MessageListResponseDto
import app.rest.model2.MetadataDto
import app.rest.model2.ProactiveMessageReferralDto
import app.rest.model2.SendMessageRequestDto
import app.rest.model2.SendMessageResponseDto
import app.rest.model2.SendPostbackRequestDto
import app.rest.model2.UpdateAppUserLocaleDto
import app.rest.model2.UpdateConversationRequestDto
import app.rest.model2.UpdatePushTokenDto
import app.rest.model2.UploadFileResponseDto
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds an implementation of this interface from the annotations. For suspend methods
 * that return a body type, a non-2xx response is thrown as an HttpException rather than returned.
 */
interface ConversationApi : AppInstanceApi {

    /**
     * The empty companion holds no members. It only gives a receiver for extension functions
     * declared on ConversationApi.Companion.
     */
    companion object

    /**
     * This is the only endpoint without an Authorization header. If clientId is null, Retrofit
     * leaves the client id header out of the request.
     */
    @POST("v2/apps/{appId}/appusers")
    @Headers("Content-Type:application/json")
    suspend fun createAppUser(@Path("appId") appId: String,
                              @Header("x-smooch-clientid") clientId: String?,
                              @Body appUserRequestDto: CreateAppUserRequestDto): AppUserResponseDto

    /**
     * Posts a referral to an existing conversation, and the response is decoded as the
     * conversation.
     */
    @POST("v2/apps/{appId}/conversations/{conversationId}/referral")
    @Headers("Content-Type:application/json")
    suspend fun createReferral(@Header("Authorization") authorization: String,
                               @Path("appId") appId: String,
                               @Path("conversationId") conversationId: String,
                               @Body proactiveMessageReferralDto: ProactiveMessageReferralDto): ConversationResponseDto

    /**
     * A PUT replaces conversation fields with the request body, and the resulting conversation
     * comes back.
     */
    @PUT("v2/apps/{appId}/conversations/{conversationId}")
    @Headers("Content-Type:application/json")
    suspend fun updateConversation(@Header("Authorization") authorization: String,
                                   @Path("appId") appId: String,
                                   @Path("conversationId") conversationId: String,
                                   @Body updateConversationRequestDto: UpdateConversationRequestDto): ConversationResponseDto

    /**
     * clientId is a path segment here, unlike the header in createAppUser. The call returns Unit,
     * so any response body is discarded.
     */
    @PUT("v2/apps/{appId}/appusers/{appUserId}/clients/{clientId}")
    @Headers("Content-Type:application/json")
    suspend fun updatePushToken(@Header("Authorization") authorization: String,
                                @Path("appId") appId: String,
                                @Path("appUserId") appUserId: String,
                                @Path("clientId") clientId: String,
                                @Body updatePushTokenDto: UpdatePushTokenDto)

    /**
     * Fetches one conversation by id. The Content-Type header is sent even though a GET carries no
     * body.
     */
    @GET("v2/apps/{appId}/conversations/{conversationId}")
    @Headers("Content-Type:application/json")
    suspend fun getConversation(@Header("Authorization") authorization: String,
                                @Path("appId") appId: String,
                                @Path("conversationId") conversationId: String): ConversationResponseDto

    /**
     * A postback is fire-and-forget: success yields Unit, and any failure surfaces as an
     * exception.
     */
    @POST("v2/apps/{appId}/conversations/{conversationId}/postback")
    @Headers("Content-Type:application/json")
    suspend fun sendPostback(@Header("Authorization") authorization: String,
                             @Path("appId") appId: String,
                             @Path("conversationId") conversationId: String,
                             @Body sendPostbackRequestDto: SendPostbackRequestDto)

    /**
     * Sends an activity event for the conversation, and no response body is read.
     */
    @POST("v2/apps/{appId}/conversations/{conversationId}/activity")
    @Headers("Content-Type:application/json")
    suspend fun postActivity(@Header("Authorization") authorization: String,
                             @Path("appId") appId: String,
                             @Path("conversationId") conversationId: String,
                             @Body activityDataDto: ActivityDataRequestDto)

    /**
     * A PUT on the app user resource itself, carrying only the locale update.
     */
    @PUT("v2/apps/{appId}/appusers/{appUserId}")
    @Headers("Content-Type:application/json")
    suspend fun updateAppUserLocale(@Header("Authorization") authorization: String,
                                    @Path("appId") appId: String,
                                    @Path("appUserId") appUserId: String,
                                    @Body updateAppUserLocaleDto: UpdateAppUserLocaleDto)

    /**
     * Unlike sendPostback, this returns a decoded response for the sent message.
     */
    @POST("v2/apps/{appId}/conversations/{conversationId}/messages")
    @Headers("Content-Type:application/json")
    suspend fun sendMessage(@Header("Authorization") authorization: String,
                            @Path("appId") appId: String,
                            @Path("conversationId") conversationId: String,
                            @Body sendMessageRequestDto: SendMessageRequestDto): SendMessageResponseDto

    /**
     * Retrofit sets the multipart/form-data Content-Type with its boundary, so no Content-Type
     * header is declared here. The author and metadata parts go through the registered converter,
     * and the metadata part is named "message". The file part supplies its own name and body.
     */
    @Multipart
    @POST("v2/apps/{appId}/conversations/{conversationId}/files")
    suspend fun uploadFile(@Header("Authorization") authorization: String,
                           @Path("appId") appId: String,
                           @Path("conversationId") conversationId: String,
                           @Part("author") authorDto: AuthorDto,
                           @Part("message") metadataDto: MetadataDto,
                           @Part file: MultipartBody.Part): UploadFileResponseDto

    /**
     * Retrofit writes the Double with its string form. For example, 1700000000.5 becomes
     * before=1.7000000005E9, so the server must accept exponent notation.
     */
    @GET("v2/apps/{appId}/conversations/{conversationId}/messages")
    @Headers("Content-Type:application/json")
    suspend fun getMessages(@Header("Authorization") authorization: String,
                            @Path("appId") appId: String,
                            @Path("conversationId") conversationId: String,
                            @Query("before") beforeTimestamp: Double): MessageListResponseDto

    /**
     * The conversation list is paged by an integer offset passed as a query parameter.
     */
    @GET("v2/apps/{appId}/appusers/{appUserId}/conversations")
    @Headers("Content-Type:application/json")
    suspend fun getConversations(@Header("Authorization") authorization: String,
                                 @Path("appId") appId: String,
                                 @Path("appUserId") appUserId: String,
                                 @Query("offset") offset: Int): ConversationListResponseDto

    /**
     * Creates a conversation owned by the given app user, and the new conversation is decoded from
     * the response.
     */
    @POST("v2/apps/{appId}/appusers/{appUserId}/conversations")
    @Headers("Content-Type:application/json")
    suspend fun createConversation(@Header("Authorization") authorization: String,
                                   @Path("appId") appId: String,
                                   @Path("appUserId") appUserId: String,
                                   @Body createConversationRequestDto: CreateConversationRequestDto): ConversationResponseDto

    /**
     * Fetches the app user record with the same response type that createAppUser returns.
     */
    @GET("v2/apps/{appId}/appusers/{appUserId}")
    @Headers("Content-Type:application/json")
    suspend fun getAppUser(@Header("Authorization") authorization: String,
                           @Path("appId") appId: String,
                           @Path("appUserId") appUserId: String): AppUserResponseDto
}
