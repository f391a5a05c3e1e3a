/*
 * Implements AtlasAuthInteractor by delegating: registration goes to RegisterUserUseCase and OTP
 * login goes to AuthRepo. Both Rx streams are returned as they are, and the annotation binds this
 * class as AtlasAuthInteractor in ActivityScope.
 */
package co.fentetia.atlas.auth.domain.interactor

import co.fentetia.atlas.auth.domain.repository.AuthRepo
import co.fentetia.atlas.auth.domain.usecase.RegisterUserUseCase
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding
import co.fentetia.atlas.auth.pinscreen.presentation.models.LoginData
import io.reactivex.Completable
import io.reactivex.Single

@ContributesBinding(ActivityScope::class, boundType = AtlasAuthInteractor::class)
class AtlasAuthInteractorImpl(
    internal val authRepo: AuthRepo,
    internal val securitySettings: SecuritySettings,
    private val shouldSendPromoterPromoCodeSegment: Boolean,
    private val registerUserUseCase: RegisterUserUseCase
) : AtlasAuthInteractor {
    /**
     * A null sessionKey is passed on unchanged, and the use case decides how to treat it.
     */
    override fun registerUser(sessionKey: String?, phoneNumber: String): Completable =
        registerUserUseCase.execute(sessionKey, phoneNumber)

    /**
     * Repository errors reach callers as the Single's error, with no mapping here.
     */
    override fun verifyOtpAndLogin(phoneNumber: String, otpCode: String): Single<LoginData> =
        authRepo.verifyOtpAndLogin(phoneNumber, otpCode)
}
