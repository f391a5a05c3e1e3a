/*
 * Lets an OTP screen fill its phone number, mode and security answers from a Bundle, changing only
 * the fields whose keys are present.
 */
package co.fentetia.atlas.otp.presentation

import android.os.Bundle
import co.fentetia.atlas.otp.OtpMode

interface OtpScreen {

    var phoneNumber: String

    var otpMode: OtpMode

    var securityAnswers: Bundle?

    fun applyArguments(bundle: Bundle) {
        with(bundle) {
            if (containsKey("phone-number")) {
                // A key holding null still passes containsKey, and toString turns the null into
                // the text "null".
                phoneNumber = getString("phone-number").toString()
            }
            if (containsKey("otp-mode")) {
                // valueOf throws IllegalArgumentException for any text that is not an OtpMode
                // name, including "null".
                otpMode = OtpMode.valueOf(getString("otp-mode").toString())
            }
            if (containsKey("security-answers")) {
                securityAnswers = getBundle("security-answers")
            }
        }
    }

}
