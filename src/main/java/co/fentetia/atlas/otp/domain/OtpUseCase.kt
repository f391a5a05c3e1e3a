/*
 * Declares the OTP flow's operations: preparing, requesting, submitting a phone number and
 * verifying a code each return a Completable, while cancel and release return nothing.
 */
package co.fentetia.atlas.otp.domain

import android.os.Bundle
import co.fentetia.atlas.otp.OtpMode
import io.reactivex.Completable

interface OtpUseCase {

    fun prepare(extraArgs: Bundle?): Completable

    /**
     * Unlike verifyOtp, the code is nullable here, so a request can be made without one.
     */
    fun requestOtp(extraArgs: Bundle?, otpMode: OtpMode, phoneNumber: String, otpCode: String?): Completable

    fun submitPhoneNumber(
        phoneNumber: String,
        otpMode: OtpMode,
        extraArgs: Bundle?
    ): Completable

    fun verifyOtp(extraArgs: Bundle?, otpMode: OtpMode, phoneNumber: String, otpCode: String): Completable

    fun cancel()

    fun release()

}
