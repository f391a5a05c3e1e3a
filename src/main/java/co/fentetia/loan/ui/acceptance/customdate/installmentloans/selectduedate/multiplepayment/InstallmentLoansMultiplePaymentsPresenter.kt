/*
 * Presenter for a screen that lists an offer's loan terms, filtered to one selected amount.
 * onOfferLoaded must run first: it fills the lateinit state, registers for amount changes and
 * shows the first list. onAmountSelected refilters the same terms for a new amount. Selecting a
 * term stores it on the offer's KYC info and opens the term summary.
 */
package co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.multiplepayment

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics.LoanTermsChangeAmountAnalytics
import co.fentetia.loan.ui.acceptance.customdate.analytics.LoanTermsSelectDateAnalytics
import co.fentetia.loan.ui.acceptance.customdate.analytics.continueExit
import co.fentetia.loan.ui.acceptance.customdate.analytics.editExit
import co.fentetia.loan.ui.acceptance.customdate.mapper.LoanTermDomainToUiMapper
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi
import co.fentetia.loan.ui.acceptance.customdate.amountchange.LoanAmountChangeNavigator
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigator
import javax.inject.Inject

class InstallmentLoansMultiplePaymentsPresenter @Inject constructor(
    override var view: InstallmentLoansMultiplePaymentsView,
    private val amplitudeAnalytics: LoanTermsSelectDateAnalytics,
    private val changeAmountAnalytics: LoanTermsChangeAmountAnalytics,
    private val loanTermPresentationMapper: LoanTermDomainToUiMapper,
    private val loanAcceptanceNavigator: LoanAcceptanceNavigator,
    private val loanAmountChangeNavigator: LoanAmountChangeNavigator
) : LifecycleStopAwareRxPresenter<InstallmentLoansMultiplePaymentsView>(view),
    MultiplePaymentsPresenter,
    LoanAmountChangeNavigator.Listener {

    /**
     * All of these are set in onOfferLoaded, and handlers that read them before then throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var offer: LoanOffer
    private lateinit var availableAmounts: List<Money>
    private lateinit var selectedAmount: Money
    private lateinit var loanTerms: List<LoanTerm>
    private lateinit var uiTerms: List<LoanTermUi>
    private lateinit var loanTermsParams: LoanTermsParams

    override fun onOfferLoaded(offer: LoanOffer, amounts: List<Money>, loanTermsParams: LoanTermsParams) {
        this.offer = offer
        this.loanTermsParams = loanTermsParams
        // The starting selection is the offer's own amount, so the first list shows only terms for
        // that amount.
        this.selectedAmount = offer.loanAmount
        // An offer without terms makes requireNotNull throw IllegalArgumentException with this
        // message.
        this.loanTerms =
            requireNotNull(offer.loanTerms) { "loan terms can't be null" }
        // Registering lets the amount-change navigator call back into this presenter as its
        // listener.
        loanAmountChangeNavigator.register(this)
        availableAmounts = amounts
        refreshUiTerms()
    }

    private fun refreshUiTerms() {
        // Terms are mapped first and then filtered by equality of the mapped loan value with
        // selectedAmount. Example: terms for 500 and 1000 with 1000 selected leaves only the 1000
        // terms, and no match gives the view an empty list.
        uiTerms = loanTerms.map {
            loanTermPresentationMapper.map(it)
        }.filter { it.loan == selectedAmount }
        view.showLoanTerms(uiTerms)
    }

    override fun onTermSelected(loanTermUi: LoanTermUi) {
        // The UI id is matched against termId, and a missing term throws IllegalStateException
        // through error.
        val term = loanTerms.find { it.termId == loanTermUi.id }
            ?: error("Impossible state. User selected non-existent term ${loanTermUi.id}")

        // With null kycInfo nothing is stored, and null is passed on to the summary.
        offer.kycInfo?.selectedTerm = term
        amplitudeAnalytics.trackExit(continueExit)
        loanAcceptanceNavigator.openTermSummary(
            loanTerm = term,
            kycInfo = offer.kycInfo,
            loanTermsParams = loanTermsParams
        )
    }

    override fun onAmountSelected(amount: Money) {
        // Tracking happens before the assignment, so the event gets both the previous and the new
        // amount.
        changeAmountAnalytics.trackAmountChanged(selectedAmount, amount)
        this.selectedAmount = amount
        refreshUiTerms()
    }

    override fun onChangeAmountClicked() {
        amplitudeAnalytics.trackExit(editExit)
    }

    override fun onAmountChangeRequested() {
        // Opens the amount picker with the current selection and the amounts saved in
        // onOfferLoaded.
        loanAmountChangeNavigator.openAmountChange(selectedAmount, availableAmounts)
    }
}
