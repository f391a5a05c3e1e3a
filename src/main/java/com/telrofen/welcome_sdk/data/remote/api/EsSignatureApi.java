/*
 * Declares a Retrofit service for the e-signature steps: starting a session, listing unsigned
 * documents, requesting a document upload URL, signing, listing signed documents and a second
 * signing call. Each method takes a trailing Continuation, which Retrofit treats as a suspend
 * call, and the raw ResponseBody is delivered through that continuation.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface EsSignatureApi {

    /**
     * Posts to the same start path as OmniApi.startOmni and is the only call here sent without the
     * hardware-id header.
     */
    @POST("omni/start")
    Object startSession(@Body RequestBody body,
                        Continuation<? super ResponseBody> continuation);

    @GET("omni/es/documents/unsigned")
    Object getUnsignedDocuments(@Header("X-Incode-Hardware-Id") String hardwareId,
                                Continuation<? super ResponseBody> continuation);

    @POST("omni/es/generateDocumentUploadUrl")
    Object generateDocumentUploadUrl(@Header("X-Incode-Hardware-Id") String hardwareId,
                                     Continuation<? super ResponseBody> continuation);

    /**
     * The body is passed through as an OkHttp RequestBody, so the caller chooses its content and
     * media type; signQes below takes the same two inputs on its own path.
     */
    @POST("omni/es/process/sign")
    Object signDocuments(@Header("X-Incode-Hardware-Id") String hardwareId,
                         @Body RequestBody body,
                         Continuation<? super ResponseBody> continuation);

    @GET("omni/es/documents/signed")
    Object getSignedDocuments(@Header("X-Incode-Hardware-Id") String hardwareId,
                              Continuation<? super ResponseBody> continuation);

    @POST("omni/es/process/signQes")
    Object signQes(@Header("X-Incode-Hardware-Id") String hardwareId,
                   @Body RequestBody body,
                   Continuation<? super ResponseBody> continuation);
}
