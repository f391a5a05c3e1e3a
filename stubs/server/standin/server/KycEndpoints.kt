package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the server's KYC verification endpoints (part of [StandInServer]). Each user whose
 * session [AuthEndpoints] opened has one verification request: a single ID-verification document
 * that waits for the user (PENDING_USER_INPUT) until the verification partner reports it done. The
 * partner's info link (the document's metadataUrl) opens a partner session with a fresh token and
 * the link where completion is reported, which carries the token; a report with that session's token (the link's
 * own, or one in its body) verifies the user (SUCCESS), any other token is refused. The older KYC screens send the user's photos
 * (v1/android/kyc/image: a photo in Base64 under its type, kept for the user, the last of each type
 * standing), the type of ID the user verifies with (v1/android/kyc/id_type) and its number (v1/android/kyc/id_number).
 *
 * The document's resourceUrl is the user's KYC survey (survey/kyc/{user}), which the KYC onboarding's overview
 * reads to show its steps: the ID's details (its type and number) and its photos (front, back and a selfie), each
 * question tagged as the app knows it and answered with what the server holds for the user (the type of ID, its
 * number and the photos sent).
 */
class KycEndpoints(private val server: StandInServer) {

    private class Verification(var status: String = PENDING_USER_INPUT, var partnerToken: String? = null)

    private val verifications = ConcurrentHashMap<Long, Verification>()

    private val photos = ConcurrentHashMap<Long, MutableMap<Int, ByteArray>>()
    private val idTypes = ConcurrentHashMap<Long, String>()
    private val idNumbers = ConcurrentHashMap<Long, String>()

    init {
        server.route("GET", "verification/requests/current") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            val verification = verificationOf(userId)
            ok(json(
                "kycVerificationStatus" to verification.status,
                "kycDocuments" to JsonArray().apply { add(document(userId, verification.status)) },
                "metadata" to json("otpVerificationRequired" to false, "verificationId" to userId),
            ))
        }

        server.route("GET", "survey/kyc/{}") { call ->
            val userId = call.params[0].toLongOrNull()
            if (userId == null || server.auth.sessionUser(call.headers["x-session-id"]) != userId) return@route noSession()
            ok(kycSurvey(userId))
        }

        server.route("POST", "v1/android/kyc/image") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            val data = call.body.getAsJsonObject("data") ?: return@route fail(400, 400, null, "no photo")
            val image = try {
                Base64.getDecoder().decode(data.get("image")?.asString.orEmpty())
            } catch (e: IllegalArgumentException) {
                byteArrayOf()
            }
            if (image.isEmpty()) return@route fail(400, 400, null, "the photo is empty or not Base64")
            val type = data.get("type").asInt
            photos.getOrPut(userId) { ConcurrentHashMap() }[type] = image
            ok(json("result" to "success", "image" to "${server.url}kyc/images/$userId/$type", "liveness_feedback" to null))
        }

        server.route("POST", "v1/android/kyc/id_type") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            val idType = call.body.getAsJsonObject("data")?.get("identification_type_name")
            if (idType == null || idType.isJsonNull) return@route fail(400, 400, null, "no type of ID")
            idTypes[userId] = idType.asString
            ok(json("result" to "success"))
        }

        server.route("POST", "v1/android/kyc/id_number") { call ->
            val userId = server.auth.sessionUser(call.headers["x-session-id"]) ?: return@route noSession()
            val data = call.body.getAsJsonObject("data")
            val number = data?.get("identification_number")
            if (number == null || number.isJsonNull || number.asString.isBlank()) return@route fail(400, 400, null, "no ID number")
            idNumbers[userId] = number.asString
            data.get("identification_type_name")?.takeUnless { it.isJsonNull }?.let { idTypes[userId] = it.asString }
            ok(json("result" to "success"))
        }

        server.route("GET", "kyc/partner/{}") { call ->
            val userId = call.params[0].toLongOrNull()
            if (userId == null || server.auth.sessionUser(call.headers["x-session-id"]) != userId) return@route noSession()
            val token = UUID.randomUUID().toString()
            verificationOf(userId).partnerToken = token
            ok(json(
                "token" to token, "phone" to null, "partnerId" to PARTNER,
                "completionUrl" to "${server.url}kyc/partner/$userId/complete?token=$token", "validationUrl" to null,
            ))
        }

        server.route("POST", "kyc/partner/{}/complete") { call ->
            val verification = call.params[0].toLongOrNull()?.let { verifications[it] }
            if (verification?.partnerToken == null || verification.partnerToken != (call.string("token") ?: call.query["token"])) {
                return@route fail(403, 403, null, "no such partner session")
            }
            verification.status = SUCCESS
            ok(json("status" to SUCCESS))
        }
    }

    /** The photos that [userId] sent through the older KYC screens, by their type. */
    fun photosOf(userId: Long): Map<Int, ByteArray> = photos[userId].orEmpty()

    /** The type of ID that [userId] chose on the older KYC screens, if any. */
    fun idTypeOf(userId: Long): String? = idTypes[userId]

    /** The ID number that [userId] gave on the older KYC screens, if any. */
    fun idNumberOf(userId: Long): String? = idNumbers[userId]

    /** The KYC status that the server holds for [userId]. */
    fun statusOf(userId: Long): String = verificationOf(userId).status

    private fun verificationOf(userId: Long) = verifications.getOrPut(userId) { Verification() }

    private fun document(userId: Long, status: String) = json(
        "type" to "INCODE",
        "documentTitle" to "ID verification",
        "documentDescription" to "Your ID and a selfie",
        "verificationStatus" to status,
        "redirectUrl" to null, "resourceUrl" to "${server.url}survey/kyc/$userId", "failureReasons" to null, "error" to null,
        // The partner's SDK flow, as the app names it (its other authorities are not supported).
        "verificationAuthority" to "AUTO_SDK",
        "verificationAuthorityData" to json(
            "sdkUrl" to "${server.url}kyc/sdk",
            "metaDataUrl" to "${server.url}kyc/partner/$userId",
            "nationalIdSuffix" to null, "nationalIdExpiry" to null, "dob" to null,
        ),
        "skipUrl" to null,
    )

    /** [userId]'s KYC survey: one page for the ID's details, one for its photos (types 0 front, 1 back, 2 selfie). */
    private fun kycSurvey(userId: Long): JsonObject {
        val photos = photosOf(userId)
        fun question(id: Int, tag: String, text: String, value: JsonObject) = json(
            "questionId" to id, "inputType" to "text", "text" to text, "questionLabel" to tag, "questionTag" to tag,
            "frozen" to false, "hidden" to false, "value" to value, "validation" to json("errorMessage" to "Required", "required" to true),
        )
        fun photo(id: Int, tag: String, text: String, type: Int) =
            question(id, tag, text, if (type in photos) json("documentName" to "$tag.jpg") else JsonObject())
        val details = JsonArray().apply {
            add(question(41001, "documentType", "Type of ID", idTypeOf(userId)?.let { json("stringValue" to it) } ?: JsonObject()))
            add(question(41002, "documentNumber", "ID number", idNumberOf(userId)?.let { json("stringValue" to it) } ?: JsonObject()))
        }
        val images = JsonArray().apply {
            add(photo(41003, "imageFront", "Front of your ID", 0))
            add(photo(41004, "imageBack", "Back of your ID", 1))
            add(photo(41005, "selfie", "A selfie", 2))
        }
        val pages = JsonArray().apply {
            add(json("pageId" to "kyc-details", "pageTitle" to "Your ID", "pageType" to "default", "questions" to details))
            add(json("pageId" to "kyc-photos", "pageTitle" to "Photos", "pageType" to "default", "questions" to images))
        }
        return json(
            "surveyId" to 4100, "surveyVersion" to 1, "surveyInstanceId" to userId, "showConfirmationScreen" to false,
            "defaultLocale" to "es", "surveyResponseUrl" to "survey/kyc/$userId/responses",
            "localizedData" to json("es" to json("surveyTitle" to "Verify your identity", "pages" to pages)),
        )
    }

    private fun noSession() = fail(401, null, 401, "no valid session")

    companion object {
        const val PENDING_USER_INPUT = "PENDING_USER_INPUT"
        const val SUCCESS = "SUCCESS"
        const val PARTNER = "INCODE"
    }
}
