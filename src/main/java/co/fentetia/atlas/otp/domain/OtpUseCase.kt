package co.fentetia.atlas.otp.domain

import android.os.Bundle
import co.fentetia.atlas.otp.OtpMode
import io.reactivex.internal.operators.single.e_2
import ty.a_2

/**
 * Every step except cancel and release takes the screen's arguments and returns a value to the
 * caller.
 */
interface OtpUseCase {

    fun prepare(extras: Bundle): a_2

    fun requestOtp(bundle: Bundle, otpMode: OtpMode, phoneNumber: String, countryCode: String): e_2

    fun submitPhoneNumber(
        phoneNumber: String,
        otpMode: OtpMode,
        bundle: Bundle
    ): a_2

    fun verifyOtp(bundle: Bundle, otpMode: OtpMode, pinCode: String, signature: String): a_2

    fun cancel()

    fun release()

}
