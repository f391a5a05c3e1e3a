/*
 * Gets projected fees for an amount on an account by passing the call straight to LpsRepo, and
 * Anvil binds this class as GetProjectedFeesUseCase within ActivityScope.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(boundType = GetProjectedFeesUseCase::class, scope = ActivityScope::class)
class GetProjectedFeesUseCaseImpl @Inject constructor(
    private val repo: LpsRepo
) : GetProjectedFeesUseCase {
    /**
     * The repo takes cycleCount before productType, so the arguments are reordered here, and a
     * null cycleCount or cadence is passed on unchecked.
     */
    override suspend fun execute(
        amount: Money,
        accountId: Long,
        productType: ProductType,
        cycleCount: Int?,
        cadence: InstallmentsCadence?,
    ) = repo.getProjectedFees(amount, accountId, cycleCount, productType, cadence)
}
