/*
 * Exception that carries an OtpInfo to its catcher; it sets no message.
 */
package co.fentetia.otp.domain.exception

import co.fentetia.otp.domain.model.OtpInfo

class OtpVerificationRequiredErrorWithInfo(
        val otpInfo: OtpInfo
) : Exception()
