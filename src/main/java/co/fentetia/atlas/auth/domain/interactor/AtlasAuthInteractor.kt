package co.fentetia.atlas.auth.domain.interactor

import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import io.reactivex.Completable
import io.reactivex.Single

interface AtlasAuthInteractor {
    /** Registers [phoneNumber], sending the device-intelligence [sessionKey] when there is one. */
    fun registerUser(sessionKey: String?, phoneNumber: String): Completable

    /** Verifies the [otpCode] sent to [phoneNumber] and opens a session. */
    fun verifyOtpAndLogin(phoneNumber: String, otpCode: String): Single<LoginData>
}
