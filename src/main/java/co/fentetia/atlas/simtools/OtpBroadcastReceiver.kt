/*
 * Handles SMS Retriever broadcasts and pushes their outcome into the subject of the
 * OtpListenerImpl held in otpListenerReceiver. A four-digit code found in a successful message
 * goes to onNext. A non-success status, or a message with no code, becomes an
 * UndeliveredOtpException sent to onError. Broadcasts with another action or without extras are
 * ignored.
 */
package co.fentetia.atlas.simtools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * BroadcastReceiver class used to receive otp messages
 *
 * @property otpListenerReceiver listener that receives the result message
 */
class OtpBroadcastReceiver : BroadcastReceiver() {
    /**
     * Must be assigned before the first broadcast arrives, since reading it unassigned throws.
     */
    lateinit var otpListenerReceiver: OtpListenerImpl

    override fun onReceive(context: Context, intent: Intent) {
        val expectedAction: String = SmsRetriever.SMS_RETRIEVED_ACTION

        if (intent.action == expectedAction && intent.extras != null) {
            val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            // Both SUCCESS and SUCCESS_CACHE count as success; any other status code is reported
            // as an error.
            if (status.statusCode != CommonStatusCodes.SUCCESS_CACHE && status.statusCode != CommonStatusCodes.SUCCESS) {
                // Errors are only delivered while someone observes the subject
                if (otpListenerReceiver.subject.hasObservers())
                    otpListenerReceiver.subject.onError(
                        UndeliveredOtpException("code: ${status.statusCode}, message: ${CommonStatusCodes.getStatusCodeString(status.statusCode)}")
                    )
            } else {
                val messageBody =
                    intent.extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String

                // A blank body yields null, which is then handled like a body with no code.
                val code = if (!messageBody.isBlank()) {
                    otpPattern.find(messageBody)
                        ?.value
                } else {
                    null
                }

                if (code != null) {
                    otpListenerReceiver.subject.onNext(code)
                } else {
                    if (otpListenerReceiver.subject.hasObservers())
                        otpListenerReceiver.subject.onError(
                            UndeliveredOtpException(
                                "code: ${UndeliveredOtpException.ERROR_CODE}," +
                                    " message: ${CommonStatusCodes.getStatusCodeString(UndeliveredOtpException.ERROR_CODE)}"
                            )
                        )
                }
            }
        }
    }

    companion object {
        /**
         * Matches exactly four digits standing alone as a word: in "code 1234." it finds 1234,
         * while "12345" gives no match.
         */
        val otpPattern = Regex("\\b\\d{4}\\b")
    }
}
