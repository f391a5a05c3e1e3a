package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the user service's calls that the wallet application makes on a customer's profile (part of
 * [StandInServer]): users/customer/profiles/{personId}/verified-info answers what the user had verified (the names,
 * e-mail and phone of [ProfileEndpoints], the present address, and the ID photos sent to [KycEndpoints], each by its
 * type's name as the ID image's tag); .../address stores a new present address and .../kyc-info the application's details
 * (entered details, postal code, employment), each answering what it stored. A user has a seed birth date, gender
 * and present address from sign-up ([BIRTH_DATE], [GENDER], [ADDRESS]), as [ProfileEndpoints] seeds names, until an
 * address update takes the address's place. Only a session of that user may call them.
 */
class WalletApplicationEndpoints(server: StandInServer, profiles: ProfileEndpoints, kyc: KycEndpoints) {

    private val addresses = ConcurrentHashMap<Long, JsonObject>()
    private val kycInfos = ConcurrentHashMap<Long, JsonObject>()

    /** The application's details that user [userId] submitted, if any. */
    fun kycInfoOf(userId: Long): JsonObject? = kycInfos[userId]

    init {
        fun sessionUserOf(call: StandInServer.Call): Long? =
            call.params[0].toLongOrNull()?.takeIf { it == server.auth.sessionUser(call.headers["x-session-id"]) }

        server.route("GET", "users/customer/profiles/{}/verified-info") { call ->
            val userId = sessionUserOf(call) ?: return@route fail(401, null, 401, "no valid session")
            val phone = server.auth.phoneOf(userId) ?: return@route fail(404, 404, null, "no such user")
            val (firstName, lastName) = profiles.names(userId)
            val personalInfo = json(
                "firstName" to firstName, "lastName" to lastName, "dateOfBirth" to BIRTH_DATE, "gender" to GENDER,
                "phoneCountryCode" to phone.take(COUNTRY_CODE_LENGTH), "phoneNumber" to phone.drop(COUNTRY_CODE_LENGTH),
                "email" to (profiles.emailOf(userId) ?: ""),
            )
            val images = JsonArray().apply {
                kyc.photosOf(userId).keys.sorted().forEach { type -> add(json("tag" to IMAGE_TAGS[type], "status" to VERIFIED)) }
            }
            ok(json(
                "personalInfo" to personalInfo,
                "userAddressInfo" to (addresses[userId] ?: ADDRESS),
                "userKycIdPhotosInfo" to json("imageKycs" to images, "product" to "WALLET"),
            ))
        }
        server.route("PUT", "users/customer/profiles/{}/address") { call ->
            val userId = sessionUserOf(call) ?: return@route fail(401, null, 401, "no valid session")
            if (call.string("streetName").isNullOrBlank() || call.string("zipCode").isNullOrBlank()) {
                return@route fail(400, 400, null, "The address needs a street and a postal code")
            }
            addresses[userId] = call.body
            ok(call.body)
        }
        server.route("PUT", "users/customer/profiles/{}/kyc-info") { call ->
            val userId = sessionUserOf(call) ?: return@route fail(401, null, 401, "no valid session")
            if (call.body.get("supplementalUserInfo")?.isJsonObject != true) {
                return@route fail(400, 400, null, "The application's details are missing")
            }
            kycInfos[userId] = call.body
            ok(call.body)
        }
    }

    private companion object {
        /** "+52" and the like: the phone's country code as [AuthEndpoints] holds it, before the national number. */
        const val COUNTRY_CODE_LENGTH = 3
        /** The app's ImageStatus and ImageType, by their places: a sent photo counts as verified; types 0 front, 1 back, 2 selfie. */
        const val VERIFIED = 2
        val IMAGE_TAGS = listOf("ID_FRONT", "ID_BACK", "SELFIE")
        /** The birth date, gender and present address that each user has from sign-up. */
        const val BIRTH_DATE = "1990-01-01"
        const val GENDER = "FEMALE"
        val ADDRESS = json("streetName" to "12 Rizal Street", "city" to "Quezon City", "town" to "Diliman", "zipCode" to "1101", "countryName" to "Philippines", "countryCode" to "PH")
    }
}
