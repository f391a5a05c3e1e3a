/*
 * Serializable navigation keys for sign-up, each destination carrying its arguments.
 */
package co.fentetia.atlas.auth.signup.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
sealed interface SignUpNavKey : NavKey {
    /**
     * Both prefills default to null, allowing an empty start.
     */
    @Serializable
    data class PhoneEntry(
        val prefilledNationalNumber: String? = null,
        val prefilledPin: String? = null,
    ) : SignUpNavKey

    /**
     * Both arguments are required.
     */
    @Serializable
    data class EmailVerification(
        val verificationId: Long,
        val challengeToken: String,
    ) : SignUpNavKey
}
