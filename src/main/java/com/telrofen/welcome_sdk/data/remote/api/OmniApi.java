/*
 * Declares the Retrofit endpoints for an onboarding session: starting it, adding captured data
 * such as faces, documents, phone, email and signatures, running server-side checks, reading
 * results, recording, consents and workflow steps. Most calls send the session's hardware id in a
 * header. Most calls take a RequestBody and return a ResponseBody, so callers build and parse the
 * payloads themselves. Methods return either an RxJava Single or o_2, and a few use typed beans
 * that depend on a converter registered on the Retrofit instance. The @Url methods let the caller
 * supply the address instead of a fixed path.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.FaceAuthenticationRequest;
import com.telrofen.welcome_sdk.data.remote.beans.FeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceAuthentication;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseImportRecordings;

import retrofit2.Response;

import app.annotations.p_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Single;
import ty.o_2;

public interface OmniApi {

    /**
     * Starts the session with a caller-built body and, unlike most calls here, sends no
     * hardware-id header.
     */
    @POST("omni/start")
    Single<ResponseBody> startOmni(@Body RequestBody requestBody);

    /**
     * The path has no omni prefix but is still resolved against the Retrofit base URL, and no
     * hardware-id header is sent.
     */
    @POST("mock-init")
    o_2<ResponseBody> mockInit(@Body RequestBody requestBody);

    @POST("omni/third-party-login")
    o_2<ResponseBody> thirdPartyLogin(@Header("X-Incode-Hardware-Id") String hardwareId,
                                      @Body RequestBody requestBody);


    @POST("omni/recordings/create-session")
    Single<ResponseBody> createRecordingSession(@Header("X-Incode-Hardware-Id") String hardwareId,
                                              @Body RequestBody requestBody);

    /**
     * Of the recordings calls, only this one maps the reply into ResponseImportRecordings, so the
     * Retrofit instance needs a converter that can read that type; a parse failure arrives as an
     * error on the Single.
     */
    @POST("omni/recordings/import")
    Single<ResponseImportRecordings> importRecordings(@Header("X-Incode-Hardware-Id") String hardwareId,
                                                    @Body RequestBody requestBody);

    /**
     * Path and parameters match updateOmniAlt exactly, so both methods build the same request for
     * the same arguments.
     */
    @p_2("omni/update")
    o_2<ResponseBody> updateOmni(@Header("X-Incode-Hardware-Id") String hardwareId,
                                 @Body RequestBody requestBody);

    @p_2("omni/update")
    o_2<ResponseBody> updateOmniAlt(@Header("X-Incode-Hardware-Id") String hardwareId,
                                    @Body RequestBody requestBody);

    @p_2
    o_2<ResponseBody> updateByUrl(@Url String url, @Body RequestBody requestBody);

    /**
     * Builds the same request as updateByUrl but returns an RxJava Single.
     */
    @p_2
    Single<ResponseBody> updateByUrlRx(@Url String url, @Body RequestBody requestBody);

    /**
     * Variant of updateByUrl that also sends the hardware-id header.
     */
    @p_2
    o_2<ResponseBody> updateByUrlWithHardwareId(@Url String url,
                                                @Header("X-Incode-Hardware-Id") String hardwareId,
                                                @Body RequestBody requestBody);

    @GET
    o_2<ResponseBody> getByUrl(@Url String url,
                               @Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * postByUrl and postByUrlSecondary declare identical parameters, so either one produces the
     * same POST to the given address.
     */
    @POST
    o_2<ResponseBody> postByUrl(@Url String url,
                                @Header("X-Incode-Hardware-Id") String hardwareId,
                                @Body RequestBody requestBody);

    @POST
    o_2<ResponseBody> postByUrlSecondary(@Url String url,
                                         @Header("X-Incode-Hardware-Id") String hardwareId,
                                         @Body RequestBody requestBody);

    /**
     * This POST carries no body, and the match kind travels only as the matchingType query
     * parameter, which Retrofit drops when it is null.
     */
    @POST
    Single<ResponseBody> matchByUrl(@Url String url,
                                  @Query("matchingType") String matchingType,
                                  @Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Returns a Single, while most neighbouring calls return o_2.
     */
    @POST("omni/watchlist-result")
    Single<ResponseBody> watchlistResult(@Header("X-Incode-Hardware-Id") String hardwareId,
                                       @Body RequestBody requestBody);

    @POST("omni/add/name")
    o_2<ResponseBody> addName(@Header("X-Incode-Hardware-Id") String hardwareId,
                              @Body RequestBody requestBody);

    @POST("omni/process/watchlist")
    o_2<ResponseBody> processWatchlist(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * offset and limit are primitive ints, so they are always sent. For example, offset 20 and
     * limit 10 append ?offset=20&limit=10 to the path, while the filter goes in the body.
     */
    @POST("omni/get/watchlist/blacklist-templates")
    o_2<ResponseBody> getBlacklistTemplates(@Header("X-Incode-Hardware-Id") String hardwareId,
                                            @Query("offset") int offset,
                                            @Query("limit") int limit,
                                            @Body RequestBody requestBody);

    @POST("omni/process/address")
    o_2<ResponseBody> processAddress(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/process/payment-proof")
    o_2<ResponseBody> processPaymentProof(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/get/payment-proof-info")
    o_2<ResponseBody> getPaymentProofInfo(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * interviewId goes in the query string and no body is declared.
     */
    @POST("omni/process/approve")
    o_2<ResponseBody> processApprove(@Header("X-Incode-Hardware-Id") String hardwareId,
                                     @Query("interviewId") String interviewId);

    /**
     * The body is built by the caller and passed through unchanged, as for processImss below.
     */
    @POST("omni/process/government-validation")
    o_2<ResponseBody> processGovernmentValidation(@Header("X-Incode-Hardware-Id") String hardwareId,
                                                  @Body RequestBody requestBody);

    @POST("omni/process/imss")
    o_2<ResponseBody> processImss(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody requestBody);

    /**
     * Despite its process prefix this is a GET with no body, and only the hardware-id header
     * identifies the session.
     */
    @GET("omni/process/antifraud")
    o_2<ResponseBody> processAntifraud(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/validation-archive")
    o_2<ResponseBody> validationArchive(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/verifyFace")
    o_2<ResponseBody> verifyFace(@Header("X-Incode-Hardware-Id") String hardwareId,
                                 @Body RequestBody requestBody);

    @POST("omni/session/attachFlow")
    o_2<ResponseBody> attachFlow(@Header("X-Incode-Hardware-Id") String hardwareId,
                                 @Body RequestBody requestBody);

    /**
     * imageType is sent as a query parameter and no body is declared for this POST.
     */
    @POST("omni/process/face")
    o_2<ResponseBody> processFace(@Header("X-Incode-Hardware-Id") String hardwareId,
                                  @Query("imageType") String imageType);

    @Deprecated
    @GET("omni/flow/{id}")
    o_2<ResponseBody> getFlowById(@Header("X-Incode-Hardware-Id") String hardwareId,
                                  @Path("id") String id);

    @Deprecated
    @GET("omni/flow/get-all")
    o_2<ResponseBody> getAllFlows(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * The flow and its indexes are read by two separate GETs that carry only the hardware-id
     * header.
     */
    @GET("omni/onboarding/flow")
    o_2<ResponseBody> getOnboardingFlow(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/onboarding/flow-indexes")
    o_2<ResponseBody> getFlowIndexes(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Authentication recording has its own create, start and stop paths, separate from the
     * onboarding recordings calls, and each returns a Single with the raw body.
     */
    @POST("omni/authentication/recording/create-session")
    Single<ResponseBody> createAuthSession(@Header("X-Incode-Hardware-Id") String hardwareId,
                                         @Body RequestBody requestBody);

    @POST("omni/authentication/recording/record-start")
    Single<ResponseBody> startAuthRecording(@Header("X-Incode-Hardware-Id") String hardwareId,
                                          @Body RequestBody requestBody);

    @POST("omni/authentication/recording/record-stop")
    Single<ResponseBody> stopAuthRecording(@Header("X-Incode-Hardware-Id") String hardwareId,
                                         @Body RequestBody requestBody);

    /**
     * The caller supplies the upload address. The int internal_request_id becomes header text, and
     * captureType becomes text through Retrofit's default string conversion, toString. glare is a
     * boxed Integer, so null leaves the parameter out while 0 is sent as glare=0.
     */
    @POST
    o_2<ResponseBody> uploadCapture(@Url String serverUrl,
                                    @Header("X-Incode-Hardware-Id") String hardwareId,
                                    @Header("internal_request_id") int internalRequestId,
                                    @Query("captureType") CaptureType captureType,
                                    @Query("glare") Integer glare,
                                    @Body RequestBody requestBody);

    /**
     * Both addFace methods share one path and differ only in the last query parameter, recordingId
     * here and imageType in the next method; a null value for either is dropped from the URL.
     */
    @POST("omni/add/face")
    o_2<ResponseBody> addFace(@Header("X-Incode-Hardware-Id") String hardwareId,
                              @Body RequestBody requestBody,
                              @Query("captureType") CaptureType captureType,
                              @Query("recordingId") String recordingId);

    @POST("omni/add/face")
    o_2<ResponseBody> addFaceWithImageType(@Header("X-Incode-Hardware-Id") String hardwareId,
                                           @Body RequestBody requestBody,
                                           @Query("captureType") CaptureType captureType,
                                           @Query("imageType") String imageType);

    /**
     * Returns a Single, while the other face-adding calls return o_2.
     */
    @POST("omni/videoselfie/voiceconsent/add/face")
    Single<ResponseBody> addFaceVoiceConsent(@Header("X-Incode-Hardware-Id") String hardwareId,
                                           @Body RequestBody requestBody);

    /**
     * Each of the three query values is omitted when null. For example, a non-null type with null
     * origin and id sends only the type parameter.
     */
    @GET("omni/get/face-template")
    o_2<ResponseBody> getFaceTemplate(@Header("X-Incode-Hardware-Id") String hardwareId,
                                      @Query("type") String type,
                                      @Query("origin") String origin,
                                      @Query("id") String id);

    /**
     * Document metadata goes in the query string and the content goes in the body, and the int
     * request id is also sent as the internal_request_id header.
     */
    @POST("omni/add/document")
    o_2<ResponseBody> addDocument(@Header("X-Incode-Hardware-Id") String hardwareId,
        @Query("type") String type,
        @Query("format") String format,
        @Query("subtype") String subtype,
        @Body RequestBody requestBody,
        @Header("internal_request_id") int internalRequestId);

    /**
     * Encrypted counterpart of addDocument that sends title where addDocument sends subtype.
     */
    @POST("omni/add/document/encrypted")
    o_2<ResponseBody> addEncryptedDocument(@Header("X-Incode-Hardware-Id") String hardwareId,
                                           @Query("type") String type,
                                           @Query("format") String format,
                                           @Query("title") String title,
                                           @Body RequestBody requestBody,
                                           @Header("internal_request_id") int internalRequestId);

    /**
     * Takes only a body, with no query metadata, unlike the two document calls above.
     */
    @POST("omni/add/document-id")
    o_2<ResponseBody> addDocumentId(@Header("X-Incode-Hardware-Id") String hardwareId,
                                    @Body RequestBody requestBody);

    /**
     * Same shape as uploadCapture, plus an idType query parameter; Retrofit appends query
     * parameters in declaration order, so idType comes between captureType and glare.
     */
    @POST
    o_2<ResponseBody> uploadCaptureWithIdType(@Url String serverUrl,
                               @Header("X-Incode-Hardware-Id") String hardwareId,
                               @Header("internal_request_id") int internalRequestId,
                               @Query("captureType") CaptureType captureType,
                               @Query("idType") String idType,
                               @Query("glare") Integer glare,
                               @Body RequestBody requestBody);

    /**
     * uploadCaptureSecondary, Tertiary and Quaternary declare the same parameters as
     * uploadCapture, so each builds an identical request for identical arguments.
     */
    @POST
    o_2<ResponseBody> uploadCaptureSecondary(@Url String serverUrl,
                               @Header("X-Incode-Hardware-Id") String hardwareId,
                               @Header("internal_request_id") int internalRequestId,
                               @Query("captureType") CaptureType captureType,
                               @Query("glare") Integer glare,
                               @Body RequestBody requestBody);

    @POST
    o_2<ResponseBody> uploadCaptureTertiary(@Url String serverUrl,
                               @Header("X-Incode-Hardware-Id") String hardwareId,
                               @Header("internal_request_id") int internalRequestId,
                               @Query("captureType") CaptureType captureType,
                               @Query("glare") Integer glare,
                               @Body RequestBody requestBody);

    @POST
    o_2<ResponseBody> uploadCaptureQuaternary(@Url String serverUrl,
                               @Header("X-Incode-Hardware-Id") String hardwareId,
                               @Header("internal_request_id") int internalRequestId,
                               @Query("captureType") CaptureType captureType,
                               @Query("glare") Integer glare,
                               @Body RequestBody requestBody);

    @POST("omni/add/phone")
    o_2<ResponseBody> addPhone(@Header("X-Incode-Hardware-Id") String hardwareId,
                               @Body RequestBody requestBody);

    /**
     * Returns a Single, while the add calls around it return o_2.
     */
    @POST("omni/add/device-fingerprint")
    Single<ResponseBody> addDeviceFingerprint(@Header("X-Incode-Hardware-Id") String hardwareId,
                                            @Body RequestBody requestBody);

    @POST("omni/add/email")
    o_2<ResponseBody> addEmail(@Header("X-Incode-Hardware-Id") String hardwareId,
                               @Body RequestBody requestBody);

    @POST("omni/add/signature")
    o_2<ResponseBody> addSignature(@Header("X-Incode-Hardware-Id") String hardwareId,
                                   @Body RequestBody requestBody);

    @POST("omni/add/geolocation")
    o_2<ResponseBody> addGeolocation(@Header("X-Incode-Hardware-Id") String hardwareId,
                                     @Body RequestBody requestBody);

    @POST("omni/add/qr-code-text")
    o_2<ResponseBody> addQrCodeText(@Header("X-Incode-Hardware-Id") String hardwareId,
                                    @Body RequestBody requestBody);

    @POST("omni/add/barcode/v3")
    o_2<ResponseBody> addBarcode(@Header("X-Incode-Hardware-Id") String hardwareId,
                                 @Body RequestBody requestBody);

    /**
     * The fixed audioOnly=true is part of the relative path itself, so every call carries it
     * without a parameter.
     */
    @POST("omni/add/speech?audioOnly=true")
    o_2<ResponseBody> addSpeech(@Header("X-Incode-Hardware-Id") String hardwareId,
                                @Body RequestBody requestBody);

    /**
     * The frame data goes in the body and its source label goes in the query string.
     */
    @POST("omni/log/frame/v2")
    o_2<ResponseBody> logFrameV2(@Header("X-Incode-Hardware-Id") String hardwareId,
                                 @Query("source") String source,
                                 @Body RequestBody requestBody);

    @POST("omni/add/user-consent")
    o_2<ResponseBody> addUserConsent(@Header("X-Incode-Hardware-Id") String hardwareId,
                                     @Body RequestBody requestBody);

    @POST("omni/add/face-results")
    o_2<ResponseBody> addFaceResults(@Header("X-Incode-Hardware-Id") String hardwareId,
                                     @Body RequestBody requestBody);

    @POST("omni/code/verify")
    o_2<ResponseBody> verifyCode(@Header("X-Incode-Hardware-Id") String hardwareId,
                                 @Body RequestBody requestBody);

    /**
     * The OTP channel goes in the communicationchannel query key, while compareOtp below uses the
     * key channel.
     */
    @GET("omni/send/otp")
    o_2<ResponseBody> sendOtp(@Header("X-Incode-Hardware-Id") String hardwareId,
                              @Query("communicationchannel") String communicationChannel);

    @GET("omni/code/generate")
    o_2<ResponseBody> generateCode(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * The code and channel are sent in the query string of a GET, with no body.
     */
    @GET("omni/compare/otp")
    o_2<ResponseBody> compareOtp(@Header("X-Incode-Hardware-Id") String hardwareId,
                                 @Query("code") String code,
                                 @Query("channel") String channel);

    @GET("omni/get/events-signature")
    o_2<ResponseBody> getEventsSignature(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Unlike the other get calls, the report call is a POST with a caller-built body.
     */
    @POST("omni/get/report")
    o_2<ResponseBody> getReport(@Header("X-Incode-Hardware-Id") String hardwareId,
                                @Body RequestBody requestBody);

    @GET("omni/get/score")
    o_2<ResponseBody> getScore(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/get/phone")
    o_2<ResponseBody> getPhone(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/get/id-summary")
    o_2<ResponseBody> getIdSummary(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/get/custom-fields")
    Single<ResponseBody> getCustomFields(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Two methods read the same key path: this one sends the hardware-id header, while
     * getE2eeKeyForced sends only the X-Force-Post header.
     */
    @GET("e2ee/key/v2")
    Single<ResponseBody> getE2eeKey(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("e2ee/key/v2")
    Single<ResponseBody> getE2eeKeyForced(@Header("X-Force-Post") String forceHeader);

    /**
     * Onboarding recording start and stop, on paths separate from the authentication recording
     * calls above.
     */
    @POST("omni/recordings/record-start")
    Single<ResponseBody> startRecording(@Header("X-Incode-Hardware-Id") String hardwareId,
                                      @Body RequestBody requestBody);

    @POST("omni/recordings/record-stop")
    Single<ResponseBody> stopRecording(@Header("X-Incode-Hardware-Id") String hardwareId,
                                     @Body RequestBody requestBody);

    /**
     * The only call here with no parameters at all: no header, no query and no body.
     */
    @GET("omni/getRegions")
    o_2<ResponseBody> getRegions();

    @POST("omni/add/curp")
    o_2<ResponseBody> addCurp(@Header("X-Incode-Hardware-Id") String hardwareId,
                              @Body RequestBody requestBody);

    /**
     * Three query filters, each dropped from the URL when null.
     */
    @GET("omni/consents")
    o_2<ResponseBody> getConsents(@Header("X-Incode-Hardware-Id") String hardwareId,
                                  @Query("regulationType") String regulationType,
                                  @Query("language") String language,
                                  @Query("type") String type);

    @POST("omni/consents/submit")
    o_2<ResponseBody> submitConsents(@Header("X-Incode-Hardware-Id") String hardwareId,
                                     @Body RequestBody requestBody);

    @POST("omni/nfc/add/nfc-data")
    o_2<ResponseBody> addNfcData(@Header("X-Incode-Hardware-Id") String hardwareId,
                                 @Body RequestBody requestBody);

    /**
     * Posts to a /v2 path, while addCurp above still posts to the earlier path.
     */
    @POST("omni/add/curp/v2")
    o_2<ResponseBody> addCurpV2(@Header("X-Incode-Hardware-Id") String hardwareId,
                                @Body RequestBody requestBody);

    /**
     * Both query values are primitives and always appear. For example, 3 and false give
     * numberOfQuestions=3&returnVoiceConsentQuestion=false.
     */
    @GET("omni/get/questionAndAnswer")
    o_2<ResponseBody> getQuestionsAndAnswers(@Header("X-Incode-Hardware-Id") String hardwareId,
                                             @Query("numberOfQuestions") int numberOfQuestions,
                                             @Query("returnVoiceConsentQuestion") boolean returnVoiceConsentQuestion);

    @GET("omni/get/combined-consent")
    Single<ResponseBody> getCombinedConsent(@Header("X-Incode-Hardware-Id") String hardwareId,
                                          @Query("id") String id,
                                          @Query("language") String language);

    @GET("omni/generateSessionRecordingUploadUrl")
    Single<ResponseBody> generateSessionUploadUrl(@Header("X-Incode-Hardware-Id") String hardwareId,
                                                @Query("type") String type);

    @GET("omni/generateVideoSelfieUrl")
    o_2<ResponseBody> generateVideoSelfieUrl(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Unlike generateVideoSelfieUrl, this upload-URL request is a POST with a caller-built body.
     */
    @POST("omni/external-screen/generateUploadUrl")
    o_2<ResponseBody> generateExternalScreenUploadUrl(@Header("X-Incode-Hardware-Id") String hardwareId,
                                                      @Body RequestBody requestBody);

    @POST("omni/decrypt")
    o_2<ResponseBody> decrypt(@Header("X-Incode-Hardware-Id") String hardwareId,
                              @Body RequestBody requestBody);

    /**
     * The comparison calls take only a hardware id and a body; the /encrypted variants below take
     * the same inputs on their own paths.
     */
    @POST("omni/videoselfie/compare-back-ocr/v2")
    o_2<ResponseBody> compareBackOcrV2(@Header("X-Incode-Hardware-Id") String hardwareId,
                                       @Body RequestBody requestBody);

    @POST("omni/videoselfie/compare-back-id/v2")
    o_2<ResponseBody> compareBackId(@Header("X-Incode-Hardware-Id") String hardwareId,
                                    @Body RequestBody requestBody);

    @POST("omni/videoselfie/compare-ocr/v2")
    o_2<ResponseBody> compareOcrV2(@Header("X-Incode-Hardware-Id") String hardwareId,
                                   @Body RequestBody requestBody);

    @POST("omni/videoselfie/compare-ocr/encrypted")
    o_2<ResponseBody> compareOcrEncrypted(@Header("X-Incode-Hardware-Id") String hardwareId,
                                          @Body RequestBody requestBody);


    @POST("omni/videoselfie/compare-id/v2")
    o_2<ResponseBody> compareId(@Header("X-Incode-Hardware-Id") String hardwareId,
                                @Body RequestBody requestBody);

    @POST("omni/videoselfie/compare-id/encrypted")
    o_2<ResponseBody> compareIdEncrypted(@Header("X-Incode-Hardware-Id") String hardwareId,
                                         @Body RequestBody requestBody);

    @GET("omni/workflow/info")
    o_2<ResponseBody> getWorkflowInfo(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/workflow/current/node")
    o_2<ResponseBody> getCurrentNode(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/get/medical-ocr-data")
    o_2<ResponseBody> getMedicalOcrData(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Typed reply: the Retrofit instance's converter must map the response to FeatureConfig, and a
     * parse failure errors the Single.
     */
    @GET("omni/feature-config")
    Single<FeatureConfig> getFeatureConfig(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * The request is a bean rather than a RequestBody, so the converter must also serialize
     * FaceAuthenticationRequest into the body.
     */
    @POST("omni/onboarding-authentications/authenticate")
    Single<ResponseFaceAuthentication> authenticateOnboarding(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body FaceAuthenticationRequest requestBody);

    /**
     * The 1:N and 1:1 identify calls send no hardware-id header. The long timestamp is sent as the
     * X-Request-Timestamp header in decimal text, e.g. 42 becomes "42".
     */
    @POST("omni/oneToN/v2/identify")
    Single<ResponseBody> identifyOneToN(@Header("X-Request-Timestamp") long timestamp,
                                      @Body RequestBody requestBody);

    @POST("omni/1to1/v2/identify")
    Single<ResponseBody> identifyOneToOne(@Header("X-Request-Timestamp") long timestamp,
                                        @Body RequestBody requestBody);

    @POST("omni/externalVerification/ekyc")
    o_2<ResponseBody> verifyEkyc(@Header("X-Incode-Hardware-Id") String hardwareId,
                                 @Body RequestBody requestBody);

    @POST("omni/externalVerification/ekyb")
    o_2<ResponseBody> verifyEkyb(@Header("X-Incode-Hardware-Id") String hardwareId,
                                 @Body RequestBody requestBody);

    /**
     * The asset, consent, form and custom-module calls below all return a Single with the raw
     * body.
     */
    @POST("omni/asset/info")
    Single<ResponseBody> getAssetInfo(@Header("X-Incode-Hardware-Id") String hardwareId,
                                    @Body RequestBody requestBody);

    @POST("omni/sign-combined-consent")
    Single<ResponseBody> signCombinedConsent(@Header("X-Incode-Hardware-Id") String hardwareId,
                                           @Body RequestBody requestBody);

    @POST("omni/form-answer/submit")
    Single<ResponseBody> submitFormAnswer(@Header("X-Incode-Hardware-Id") String hardwareId,
                                        @Body RequestBody requestBody);

    /**
     * The path starts with api/ rather than omni/ but is still relative to the same base URL.
     */
    @POST("api/validate/rfc")
    Single<ResponseBody> validateRfc(@Header("X-Incode-Hardware-Id") String hardwareId,
                                   @Body RequestBody requestBody);

    @POST("omni/custom-module/execution")
    Single<ResponseBody> executeCustomModule(@Header("X-Incode-Hardware-Id") String hardwareId,
                                           @Body RequestBody requestBody);

    /**
     * Creates a stat with POST; updateLivenessStat then addresses a stat by the statId substituted
     * into the path.
     */
    @POST("liveness-stat")
    o_2<ResponseBody> postLivenessStat(@Header("X-Incode-Hardware-Id") String hardwareId,
                                       @Body RequestBody requestBody);

    @p_2("liveness-stat/{statId}")
    Single<ResponseBody> updateLivenessStat(@Header("X-Incode-Hardware-Id") String hardwareId,
                                          @Path("statId") String statId,
                                          @Body RequestBody requestBody);

    /**
     * Wraps the body in Response, so the caller can read the status code and headers as well as
     * the body.
     */
    @POST("omni/interview-events")
    o_2<Response<ResponseBody>> getInterviewEvents(@Header("X-Incode-Hardware-Id") String hardwareId,
                                             @Body RequestBody requestBody);

    /**
     * Both delete calls use the same path and differ in which query key identifies the record,
     * customerId or phone; a null value drops that key.
     */
    @DELETE("omni/customer")
    o_2<ResponseBody> deleteCustomerById(@Header("X-Incode-Hardware-Id") String hardwareId,
                                         @Query("customerId") String customerId);

    @DELETE("omni/customer")
    o_2<ResponseBody> deleteCustomerByPhone(@Header("X-Incode-Hardware-Id") String hardwareId,
                                            @Query("phone") String phone);

    @POST("omni/interview-events/single")
    o_2<ResponseBody> getSingleInterviewEvent(@Header("X-Incode-Hardware-Id") String hardwareId,
                                              @Body RequestBody requestBody);

    @POST("omni/finish-status")
    o_2<ResponseBody> finishStatus(@Header("X-Incode-Hardware-Id") String hardwareId,
                                   @Body RequestBody requestBody);

    /**
     * This POST declares no body, so only the hardware-id header identifies the session.
     */
    @POST("omni/workflow/process/node")
    o_2<ResponseBody> processNode(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Paged like getBlacklistTemplates: the primitive offset and limit are always sent, and the
     * search criteria go in the body.
     */
    @POST("omni/workflow/search")
    o_2<ResponseBody> searchWorkflows(@Header("X-Incode-Hardware-Id") String hardwareId,
                                      @Query("offset") int offset,
                                      @Query("limit") int limit,
                                      @Body RequestBody requestBody);

    @GET("omni/get/postprocess/isfinished")
    o_2<ResponseBody> isPostprocessFinished(@Header("X-Incode-Hardware-Id") String hardwareId);

}
