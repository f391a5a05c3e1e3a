/*
 * Sets the reset mode flag by reaching past the repository interface. save downcasts the injected
 * repo to OtpResetModeRepoImpl and writes resetModeFlag on its localDataSource, so any other
 * OtpResetModeRepo implementation causes a ClassCastException.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.repo.OtpResetModeRepoImpl
import co.fentetia.atlas.auth.domain.repository.OtpResetModeRepo
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = SaveResetModeUseCase::class, scope = AppScope::class)
class SaveResetModeUseCaseImpl @Inject constructor(
    private val otpResetModeRepo: OtpResetModeRepo,
) : SaveResetModeUseCase {

    override fun save(resetMode: Boolean) {
        (otpResetModeRepo as OtpResetModeRepoImpl).localDataSource.resetModeFlag.set(resetMode)
    }
}
