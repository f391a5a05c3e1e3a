package co.fentetia.atlas.auth.domain.repository

import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import io.reactivex.Single

interface AuthRepo {
    fun verifyOtpAndLogin(phoneNumber: String?, otpCode: String): Single<LoginData>
}