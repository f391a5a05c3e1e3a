/*
 * Answers the OTP reset mode query by delegating to the injected repo, and is bound for AppScope.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.repo.OtpResetModeRepoImpl
import co.fentetia.atlas.auth.domain.repository.OtpResetModeRepo
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = IsOtpResetModeUseCase::class, scope = AppScope::class)
class IsOtpResetModeUseCaseImpl @Inject constructor(
    private val repo: OtpResetModeRepo
) : IsOtpResetModeUseCase {
    /**
     * The repo must be an OtpResetModeRepoImpl, otherwise the cast throws ClassCastException.
     */
    override fun isOtpResetMode(): Boolean = (repo as OtpResetModeRepoImpl).isResetMode()
}
