package co.fentetia.atlas.auth.domain.repository

import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import io.reactivex.Completable
import io.reactivex.Single

interface AuthRepo {
    /** Registers [phoneNumber]; the server then sends it an OTP. [sessionKey] goes in the X-Session-Key header. */
    fun registerUser(sessionKey: String?, phoneNumber: String): Completable

    fun verifyOtpAndLogin(phoneNumber: String?, otpCode: String): Single<LoginData>
}