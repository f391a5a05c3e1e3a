/*
 * Mutable holder of the four settings the timeout helpers read. A null field, like
 * UnspecifiedTimeout, is not a SpecifiedDuration, so that timeout stays unset on the builder.
 */
package co.fentetia

data class TimeoutSettings(
    var callTimeout: TimeoutSetting? = null,
    var connectTimeout: TimeoutSetting? = null,
    var readTimeout: TimeoutSetting? = null,
    var writeTimeout: TimeoutSetting? = null,
) {
    /** STANDARD gives each of the call's timeouts the standard duration. */
    fun profile(profile: TimeoutProfile) = when (profile) {
        TimeoutProfile.STANDARD -> {
            callTimeout = StandardTimeout
            connectTimeout = StandardTimeout
            readTimeout = StandardTimeout
            writeTimeout = StandardTimeout
        }
    }
}
