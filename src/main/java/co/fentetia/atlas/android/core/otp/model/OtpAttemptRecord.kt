/*
 * Holds one phone number's attempt times; the checker appends the newest last.
 */
package co.fentetia.atlas.android.core.otp.model

data class OtpAttemptRecord(val phoneNumber: String, val attemptsTimeStamp: List<Long>)
