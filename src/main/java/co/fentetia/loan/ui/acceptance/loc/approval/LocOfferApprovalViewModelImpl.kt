/*
 * Holds loan offers for the line-of-credit approval screen and exposes a UI state built from the
 * largest offer amount. setOffers stores the list and publishes that state. onApproveClick later
 * passes the same list, with legacy term params, to the offers screen. Back navigation goes out as
 * a one-off event.
 */
package co.fentetia.loan.ui.acceptance.loc.approval

import androidx.lifecycle.MutableLiveData
import co.fentetia.livedata.event.NavigationEvent
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigator
import javax.inject.Inject

class LocOfferApprovalViewModelImpl @Inject constructor(
    private val loanAcceptanceNavigator: LoanAcceptanceNavigator,
    private val offerApprovalUiProvider: OfferApprovalUiProvider
) : LocOfferApprovalViewModel() {

    /**
     * Set by setOffers. onApproveClick before that throws UninitializedPropertyAccessException.
     */
    private lateinit var offers: List<LoanOffer>

    /**
     * onNavigateBack fires this event, and the screen observes it through navigateBackEvent.
     */
    private val navigateBackEvents = NavigationEvent<Unit>()

    override val navigateBackEvent: NavigationEvent<Unit> = navigateBackEvents

    private val uiState = MutableLiveData<LocOfferApprovalUiModel>()
    override val uiModel: MutableLiveData<LocOfferApprovalUiModel> = uiState

    override fun onApproveClick() {
        loanAcceptanceNavigator.openLocOffers(
            loanTermsParams = LoanTermsParams.LegacyLoanTermsParams,
            offers = offers
        )
    }

    override fun onNavigateBack() {
        navigateBackEvents.call()
    }

    override fun setOffers(offers: List<LoanOffer>) {
        this.offers = offers
        val previewLoanAmount = findHighestLoanAmount()
        // LiveData.setValue asserts the main thread, so setOffers must be called there.
        uiState.value = offerApprovalUiProvider.createUiState(
            previewLoanAmount
        )
    }

    /**
     * Picks the largest loanAmount, so amounts 300 and 800 give 800. An empty list makes
     * maxByOrNull return null, and requireNotNull then throws IllegalArgumentException.
     */
    private fun findHighestLoanAmount() =
        requireNotNull(offers.maxByOrNull { it.loanAmount }?.loanAmount)
}
