package co.fentetia.legacy.documentupload.data.network

import co.fentetia.legacy.documentupload.data.network.models.DocumentUploadTutorialRequest
import co.fentetia.legacy.documentupload.data.network.models.DocumentUploadTutorialResponse
import co.fentetia.legacy.documentupload.data.network.models.NeedTimeToGatherFinancialDocumentsRequest
import co.fentetia.legacy.documentupload.data.network.models.SubmitWithoutDocumentsRequest
import co.fentetia.legacy.webapi.responses.EmptyServerApiResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The document upload tutorial's calls; the session id goes in the query string, as on the other older calls. */
interface DocumentUploadTutorialApi {

    @POST("v1/android/document_upload/tutorial")
    fun getDocumentUploadTutorial(
        @Header("Accept-Language") locale: String,
        @Query("session_id") sessionId: String,
        @Body request: DocumentUploadTutorialRequest
    ): Single<Response<DocumentUploadTutorialResponse>>

    @POST("v1/android/document_upload/decision")
    fun submitWithoutDocuments(
        @Query("session_id") sessionId: String,
        @Body request: SubmitWithoutDocumentsRequest
    ): Single<Response<EmptyServerApiResponse>>

    @POST("v1/android/document_upload/decision")
    fun needTimeToThink(
        @Query("session_id") sessionId: String,
        @Body request: NeedTimeToGatherFinancialDocumentsRequest
    ): Single<Response<EmptyServerApiResponse>>
}
