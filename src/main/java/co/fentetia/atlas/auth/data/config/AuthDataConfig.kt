/*
 * Groups the timeout, in seconds, used by auth data calls.
 */
package co.fentetia.atlas.auth.data.config

data class AuthDataConfig(
    val timeoutSeconds: Int
) {
    companion object {
        val SHORT = AuthDataConfig(
            timeoutSeconds = 10
        )

        /**
         * DEFAULT, LOGIN, SIGN_UP, PIN, OTP and PARTNER all chain back to SHORT, so each is the
         * same 10 second instance.
         */
        val DEFAULT = SHORT

        val LOGIN = DEFAULT

        val LONG = AuthDataConfig(
            timeoutSeconds = 20
        )

        val SIGN_UP = LOGIN

        val PIN = SIGN_UP

        val OTP = PIN

        val PARTNER = OTP
    }
}
