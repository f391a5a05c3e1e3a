/*
 * Builds the home screen's loan card by fetching aggregated loan info and waiver offers side by
 * side and merging them into one LoanCardModel. Each source is wrapped in runCatching, so a failed
 * fetch becomes null instead of ending the flow. The loan info gives the card's status, and a
 * usable waiver offer can replace that status. When the loan info is missing, a no-loan state is
 * used instead.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.cardslist.presentation.model.LoanCardModel
import co.fentetia.atlas.home.presentation.model.AggregatedStatusNone
import co.fentetia.atlas.home.presentation.model.toLoanCardStatus
import co.fentetia.atlas.loans.card.domain.FetchAggregatedLoanInfoUseCase
import co.fentetia.atlas.loans.card.model.LoanCardStatus
import co.fentetia.atlas.loans.card.model.createStateForNoLoan
import co.fentetia.atlas.waiver.data.WaiverOffersRepoImpl
import co.fentetia.atlas.waiver.domain.WaiverOffersRepo
import co.fentetia.atlas.waiver.domain.models.OfferType
import co.fentetia.atlas.waiver.domain.models.WaiverOffersInfo
import co.fentetia.common.core.data.network.getDataOrNull
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await

@ContributesBinding(ActivityScope::class)
class GetLoanCardModelUseCaseImpl @Inject constructor(
    private val waiverOffersRepo: WaiverOffersRepo,
    private val fetchAggregatedLoanInfoUseCase: FetchAggregatedLoanInfoUseCase,
) : GetLoanCardModelUseCase {
    /**
     * Each source flow emits once, so combine waits for both fetches and then emits a single model
     * per collection. Each new collection runs both fetches again.
     */
    override fun execute() =
        combine(
            flow { emit(runCatching { fetchAggregatedLoanInfoUseCase.execute().await() }) },
            flow { emit(runCatching { coroutineScope(fetchWaivers()) }) }
        ) {loanCardStatus, waiverOffersInfo ->
            val waiver = waiverOffersInfo?.getOrNull()
            val loan = loanCardStatus?.getOrNull()
            // This stays null when the loan fetch failed. Null is not equal to
            // LoanCardStatus.None, so a usable waiver can still turn it into an offer below.
            var newLoanCardStatus = loan?.toLoanCardStatus()
            // A failed loan fetch still gives the model a status object, AggregatedStatusNone.
            val aggregatedStatusInfo = loan ?: AggregatedStatusNone
            // A usable waiver offer replaces the loan status unless that status is None
            if(newLoanCardStatus != LoanCardStatus.None
                && waiver != null
                && !waiver.isRecommendedOffer
                && waiver.offerType != OfferType.UNKNOWN) {
                // For a GUARANTEED_APPROVAL offer the total waiver amount is dropped. Every other
                // offer type keeps waiver.totalWaiverAmount.
                newLoanCardStatus = LoanCardStatus.Offer(
                    offerType = waiver.offerType,
                    requiredAmount = waiver.requiredAmount,
                    totalWaiverAmount = if (waiver.offerType != OfferType.GUARANTEED_APPROVAL) waiver.totalWaiverAmount else null,
                    expirationDate = waiver.expirationDate
                )
            } else if (newLoanCardStatus == null) {
                // This is reached only when no offer applied and the loan fetch failed.
                newLoanCardStatus = createStateForNoLoan()
            }
            LoanCardModel(
                aggregatedLoanStatusInfo = aggregatedStatusInfo,
                loanCardStatus = newLoanCardStatus
            )
        }

    /**
     * This is run inside coroutineScope by execute. If the cast to WaiverOffersRepoImpl throws,
     * runCatching catches it and the waiver becomes null.
     */
    private fun fetchWaivers(): suspend CoroutineScope.() -> WaiverOffersInfo? = {
        (waiverOffersRepo as WaiverOffersRepoImpl).getWaiverOffersInfo().getDataOrNull()
    }
}
