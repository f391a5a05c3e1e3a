/*
 * Holds a phone number's attempt count and the time of its latest attempt as a Long.
 */
package co.fentetia.legacy.auth.model

data class OtpAttemptRecord(
    val phoneNumber: String,
    val attempts: Int,
    val lastAttemptTime: Long
)
