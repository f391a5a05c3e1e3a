/*
 * Maps the unauthenticated phone-update verify response to a VerifyState. The checks run in a
 * fixed order: a recent update, then a verified identity, then remaining attempts, and otherwise
 * the user is blocked. On the verified path it writes the session id, person id and phone-change
 * flag to the security settings' preferences, and the profile update id to the injected
 * preferences, before returning Success.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import android.content.SharedPreferences

import androidx.core.content.edit

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.auth.accountrecovery.model.VerifyState
import co.fentetia.atlas.auth.data.responses.PhoneUpdateVerifyResponseUnAuth
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.kotlinextensions.putBooleanPreference
import co.fentetia.preferences.SecuritySettings

class VerifyResponseNonAuthMapper(
    private val sharedPreferences: SharedPreferences,
    private val securitySettings: SecuritySettings
) : DataToDomainMapper<PhoneUpdateVerifyResponseUnAuth.Data, VerifyState> {
    override fun mapDataToDomain(data: PhoneUpdateVerifyResponseUnAuth.Data): VerifyState {
        with(data) {
            // Checked first, so being enabled with a non-null allowed-after time gives
            // RecentlyUpdated even when idvVerified is true.
            return if (updateEnabled == true && updateAllowedAfter != null) {
                VerifyState.RecentlyUpdated
            } else when {
                // A null idvVerified throws IllegalArgumentException instead of falling through to
                // the attempts check.
                requireNotNull(idvVerified) -> {
                    val verifiedSessionId = requireNotNull(sessionId) {
                        "Session Id cannot be null in verify survey answers response"
                    }
                    // Session and person data live in the security settings' own preferences
                    val securityPreferences = (securitySettings as SecuritySettingsImpl).preferences
                    securityPreferences.edit().putString("session_id", verifiedSessionId).apply()

                    val personId = requireNotNull(userId) {
                        "User Id cannot be null in verify survey answers response"
                    }.toLong()
                    securityPreferences.edit().putLong("personID", personId).apply()

                    // Unlike the session and person ids, the profile update id goes to the
                    // injected preferences.
                    sharedPreferences.edit {
                        putLong("profile_update_id", requireNotNull(profileUpdateId) {
                            "Profile Update Id cannot be null in verify survey answers response"
                        }.toLong())
                    }
                    securityPreferences.putBooleanPreference("is_sessionid_for_phonenumber_change", true)
                    // Reached only after all the ids are stored, so a null nextStep throws with
                    // those preferences already edited.
                    VerifyState.Success(
                        true,
                        nextStep
                            ?: throw IllegalArgumentException("Next step is null"),
                        profileUpdateId?.toLong()?.toInt()!!
                    )
                }
                // Example: an attemptsLeft of 2 gives FailedButAttemptsLeft, 0 or a negative value
                // gives UserIsBlocked, and null throws.
                requireNotNull(attemptsLeft).toInt() > 0 -> {
                    VerifyState.FailedButAttemptsLeft(
                        attemptsLeft
                    )
                }
                else -> {
                    VerifyState.UserIsBlocked
                }
            }
        }
    }
}
