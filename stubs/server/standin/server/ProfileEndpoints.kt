package standin.server

import java.util.concurrent.ConcurrentHashMap
import standin.server.StandInServer.Companion.fail
import standin.server.StandInServer.Companion.json
import standin.server.StandInServer.Companion.ok

/**
 * Stand-in for the user service's customer profile (users/customer/profiles/{personId}, part of
 * [StandInServer]), which the profile tab reads: a signed-up user's phone number (its national number, as the
 * app reads it), with the names and e-mail that [setProfile] gives them; a user has seed names from sign-up
 * ([FIRST_NAME], [LAST_NAME], as [LpsEndpoints.CREDIT_LIMIT] seeds their line) until the application survey's
 * name takes their place.
 * Only a session of that user may read it.
 */
class ProfileEndpoints(server: StandInServer, auth: AuthEndpoints) {

    private class Profile(val firstName: String?, val lastName: String?, val email: String?)

    private val profiles = ConcurrentHashMap<Long, Profile>()

    /** Gives user [userId] these names and e-mail. */
    fun setProfile(userId: Long, firstName: String?, lastName: String?, email: String?) {
        profiles[userId] = Profile(firstName, lastName, email)
    }

    /** The first and last names of user [userId]: those given to them, else the seed names. */
    fun names(userId: Long): Pair<String?, String?> = profileOf(userId).let { it.firstName to it.lastName }

    /** The full name that user [userId] gave (the application survey's): its first word the first name, the rest (if any) the last name. */
    fun setName(userId: Long, fullName: String) = profileOf(userId).let {
        profiles[userId] = Profile(fullName.substringBefore(' '), fullName.substringAfter(' ', "").trim().ifEmpty { it.lastName }, it.email)
    }

    /** The e-mail that user [userId] gave, if any. */
    fun emailOf(userId: Long): String? = profileOf(userId).email

    private fun profileOf(userId: Long) = profiles[userId] ?: Profile(FIRST_NAME, LAST_NAME, null)

    init {
        server.route("GET", "users/customer/profiles/{}") { call ->
            val userId = call.params[0].toLongOrNull()
            val phone = userId?.let(auth::phoneOf)
            when {
                userId == null || auth.sessionUser(call.headers["x-session-id"]) != userId -> fail(401, null, 401, "no valid session")
                phone == null -> fail(404, 404, null, "no such user")
                else -> {
                    val profile = profileOf(userId)
                    ok(json("firstName" to profile.firstName, "paternalLastName" to profile.lastName, "phone" to phone.removePrefix(COUNTRY_CODE), "email" to profile.email))
                }
            }
        }
    }

    private companion object {
        /** Mexico's, the country of the app's start (as [AuthEndpoints] serves it). */
        const val COUNTRY_CODE = "+52"
        /** The names that each user has from sign-up. */
        const val FIRST_NAME = "ana"
        const val LAST_NAME = "lopez"
    }
}
