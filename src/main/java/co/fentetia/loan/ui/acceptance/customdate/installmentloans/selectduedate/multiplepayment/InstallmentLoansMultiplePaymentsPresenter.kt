package co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.multiplepayment

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics.ChangeAmountAnalytics
import co.fentetia.loan.ui.acceptance.customdate.analytics.LoanDateAmplitudeAnalytics
import co.fentetia.loan.ui.acceptance.customdate.mapper.LoanTermPresentationMapper
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi
import co.fentetia.loan.ui.acceptance.customdate.amountchange.LoanAmountChangeNavigator
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigator
import javax.inject.Inject

class InstallmentLoansMultiplePaymentsPresenter @Inject constructor(
    override var view: MultiplePaymentsView,
    private val amplitudeAnalytics: LoanDateAmplitudeAnalytics,
    private val changeAmountAnalytics: ChangeAmountAnalytics,
    private val loanTermPresentationMapper: LoanTermPresentationMapper,
    private val loanAcceptanceNavigator: LoanAcceptanceNavigator,
    private val loanAmountChangeNavigator: LoanAmountChangeNavigator
) : LifecycleStopAwareRxPresenter<MultiplePaymentsView>(view),
    MultiplePaymentsPresenter,
    LoanAmountChangeNavigator.LoanAmountChangeListener {

    /**
     * All lateinit fields are set in onOfferLoaded. Calling the other methods first throws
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
        // The first list shows terms for the offer's own amount.
        this.selectedAmount = offer.loanAmount
        // An offer without terms throws IllegalArgumentException here.
        this.loanTerms =
            requireNotNull(offer.loanTerms) { "loan terms can't be null" }
        loanAmountChangeNavigator.setListener(this)
        availableAmounts = amounts
        refreshUiTerms()
    }

    /**
     * Keeps only terms whose mapped loan equals selectedAmount. An amount with no matching term
     * shows an empty list.
     */
    private fun refreshUiTerms() {
        uiTerms = loanTerms.map {
            loanTermPresentationMapper.map(it)
        }.filter { it.loan == selectedAmount }
        view.showLoanTerms(uiTerms)
    }

    override fun onTermSelected(loanTermUi: LoanTermUi) {
        // Looks up the id in the unfiltered terms. An unknown id throws IllegalStateException.
        val term = loanTerms.find { it.termId == loanTermUi.id }
            ?: error("Impossible state. User selected non-existent term $loanTermUi.id")

        // The term is stored on kycInfo only when it is non-null. Navigation proceeds either way.
        offer.kycInfo?.selectedTerm = term
        amplitudeAnalytics.logTermSelected()
        loanAcceptanceNavigator.openTermSummary(
            loanTerm = term,
            kycInfo = offer.kycInfo,
            loanTermsParams = loanTermsParams
        )
    }

    override fun onAmountSelected(amount: Money) {
        // Logs the previous and new amounts before selectedAmount is overwritten.
        changeAmountAnalytics.logAmountChanged(selectedAmount, amount)
        this.selectedAmount = amount
        refreshUiTerms()
    }

    override fun onChangeAmountClicked() {
        changeAmountAnalytics.logChangeAmountClicked()
    }

    override fun onAmountChangeRequested() {
        // The picker starts on the current amount and offers only the amounts from onOfferLoaded.
        loanAmountChangeNavigator.openAmountPicker(selectedAmount, availableAmounts)
    }
}
