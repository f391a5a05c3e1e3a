/*
 * Answers whether the feature is on purely from the injected mode, which is fixed for the object's
 * lifetime.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.cashin.domain.experiment.CashInExperimentsRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(boundType = IsCiTiabEnabledUseCase::class, scope = ActivityScope::class)
class IsCiTiabEnabledUseCaseImpl @Inject constructor(
    private val mode: CITiabFeatureProviderMode,
    private val repo: CashInExperimentsRepo
) : IsCiTiabEnabledUseCase {

    override fun isEnabled(): Boolean {
        // This when is an exhaustive expression over the two modes, so adding a mode stops
        // compilation until it gets a branch.
        return when (mode) {
            CITiabFeatureProviderMode.ENABLED -> true
            CITiabFeatureProviderMode.DISABLED -> false
        }
    }
}
