package co.fentetia.atlas.auth.signup.nav

import app.messaging.ui.o_2
import kotlinx.serialization.Serializable

@Serializable
sealed interface SignUpNavKey : o_2 {
    /**
     * Both fields default to null, so PhoneEntry() with no arguments is a valid key.
     */
    @Serializable
    data class PhoneEntry(
        val prefilledNationalNumber: String? = null,
        val prefilledPin: String? = null,
    ) : SignUpNavKey

    @Serializable
    data class EmailVerification(
        val verificationId: Long,
        val challengeToken: String,
    ) : SignUpNavKey
}
