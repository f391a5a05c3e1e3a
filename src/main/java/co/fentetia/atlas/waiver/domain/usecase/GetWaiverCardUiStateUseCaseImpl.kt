/*
 * Builds the waiver card state for a balance. A balance that is not greater than zero gets
 * NoWaiver without calling the repository. Otherwise the offer info is fetched: an error result
 * gives NoWaiver, and a success gives ActiveWaiver. Anvil binds this class to
 * GetWaiverCardUiStateUseCase in ActivityScope.
 */
package co.fentetia.atlas.waiver.domain.usecase

import co.fentetia.atlas.waiver.data.WaiverOffersRepoImpl
import co.fentetia.atlas.waiver.domain.WaiverOffersRepo
import co.fentetia.atlas.waiver.ui.card.models.WaiverCardUiState
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class GetWaiverCardUiStateUseCaseImpl(
        @JvmField val repo: WaiverOffersRepo
) : GetWaiverCardUiStateUseCase {

    override suspend fun execute(currentBalance: Money): WaiverCardUiState {
        // A balance of exactly zero also returns NoWaiver here.
        if(!currentBalance.isGreaterThanZero()) {
            return WaiverCardUiState.NoWaiver
        }

        return when (val requestResult = (repo as WaiverOffersRepoImpl).getWaiverOffersInfo()) {
            is RequestResult.Error -> WaiverCardUiState.NoWaiver
            is RequestResult.Success -> with(requestResult.data) {
                // Only requiredAmount and expirationDate reach the card; offerType,
                // totalWaiverAmount and isRecommendedOffer are dropped.
                WaiverCardUiState.ActiveWaiver(this.requiredAmount, this.expirationDate)
            }
        }
    }
}
