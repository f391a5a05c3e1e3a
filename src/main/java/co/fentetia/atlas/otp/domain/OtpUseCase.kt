package co.fentetia.atlas.otp.domain

import android.os.Bundle
import co.fentetia.atlas.otp.OtpMode
import ty.a_2

/**
 * Every step except cancel and release takes the screen's arguments and returns a value to the
 * caller.
 */
interface OtpUseCase {

    fun prepare(extraArgs: Bundle?): a_2

    fun requestOtp(extraArgs: Bundle?, otpMode: OtpMode, phoneNumber: String, otpCode: String?): a_2

    fun submitPhoneNumber(
        phoneNumber: String,
        otpMode: OtpMode,
        extraArgs: Bundle?
    ): a_2

    fun verifyOtp(extraArgs: Bundle?, otpMode: OtpMode, phoneNumber: String, otpCode: String): a_2

    fun cancel()

    fun release()

}
