/*
 * Presents the loan term choices for one loan offer on a due-date selection screen, lets the user
 * switch terms and loan amount, and passes the chosen term to the acceptance flow. onOfferLoaded
 * must run first, because it fills the lateinit fields that every other callback reads. It then
 * starts loadData, which fetches terms off the main thread, maps them for display and preselects
 * the recommended one through applyTerms. Amount changes come back through the
 * LoanAmountChangeNavigator listener and trigger the same reload. Confirming looks the selection
 * up in the domain terms and opens the next step.
 */
package co.fentetia.loan.ui.acceptance.customdate.installmentloans.selectduedate.singlepayment

import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigator
import co.fentetia.loan.ui.acceptance.customdate.amountchange.LoanAmountChangeNavigator
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.common.presentation.rx.withView
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.analytics.LoanTermsSelectDateAnalytics
import co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics.LoanTermsChangeAmountAnalytics
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi
import co.fentetia.loan.ui.acceptance.customdate.models.Recommendation
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateFormat
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateProvider
import extensions.exhaustive
import javax.inject.Inject
import co.fentetia.loan.domain.acceptance.LoanOfferInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import co.fentetia.loan.ui.acceptance.customdate.analytics.continueExit
import co.fentetia.loan.ui.acceptance.customdate.analytics.editExit
import co.fentetia.loan.ui.acceptance.customdate.mapper.LoanTermDomainToUiMapper

class InstallmentLoansSinglePaymentPresenter @Inject constructor (

    override val view: InstallmentLoansSinglePaymentView,
    private val dueDateProvider: DueDateProvider,
    private val loanOfferInteractor: LoanOfferInteractor,
    private val amplitudeAnalytics: LoanTermsSelectDateAnalytics,
    private val changeAmountAnalytics: LoanTermsChangeAmountAnalytics,
    private val loanTermPresentationMapper: LoanTermDomainToUiMapper,
    private val errorNavigator: ActionableErrorNavigator,
    private val loanAcceptanceNavigator: LoanAcceptanceNavigator,
    private val loanAmountChangeNavigator: LoanAmountChangeNavigator,

) : BasePresenter<InstallmentLoansSinglePaymentView>(view), InstallmentLoansSinglePaymentContract,
    LoanAmountChangeNavigator.Listener {

    private lateinit var offer: LoanOffer
    private lateinit var selectedAmount: Money
    private lateinit var availableAmounts: List<Money>
    private lateinit var domainTerms: List<LoanTerm>
    private lateinit var loanTermsParams: LoanTermsParams
    private lateinit var uiTerms: List<LoanTermUi>

    private var selectedTermId: Int? = null

    // Duration of the initially selected term, used to report how far the user moved away from it
    private var defaultDuration: Int? = null

    /**
     * Shows the terms and picks one to preselect. It resets defaultDuration, so each reload
     * measures later deltas from the term it preselects. An empty list is routed to the error
     * screen and leaves the view unchanged.
     */
    private fun applyTerms(terms: List<LoanTermUi>) {
        if (terms.isEmpty()) {
            val error = IllegalStateException(
                "Terms are empty, user doesn't have anything to choose from",
            )
            Logger.error(
                sender = this,
                message = error.message!!,
            )
            handleError(error = error)
            return
        }

        // Keeps the id chosen in loadData if it is present, otherwise uses the first term. If no
        // term is recommended, selectedTermId arrives as null and the first term wins.
        val toSelect = terms.find { it.id == selectedTermId } ?: terms.first()
        defaultDuration = toSelect.days
        selectedTermId = toSelect.id

        view.displayAvailableTerms(days = terms, selectedTerm = toSelect)
        val dueDate = dueDateProvider.formatDueDate(
            numberOfDays = toSelect.days,
            format = DueDateFormat.SELECT_DUE_DATE_SCREEN_USUAL,
        )
        view.displayTermDetails(term = toSelect, dueDate = dueDate)

        view.setConfirmEnabled(true)
        showRecommendation(termRecommendation = toSelect.recommendation)

        // True only when some term is Recommended and carries a non-null reason. A Recommended
        // term with a null reason does not count.
        val hasRecommendation = terms.any { it.recommendation is Recommendation.Recommended && it.recommendation.reason != null }
        amplitudeAnalytics.setCurrentEventProperty(hasRecommendation, "Has Recommendation")

        // Records the preselected term's days, even when it was a fallback to the first term
        // rather than a recommended one.
        amplitudeAnalytics.setCurrentEventProperty(toSelect.days, "Recommended Schedule")
    }

    private fun showRecommendation(termRecommendation: Recommendation) {
        when (termRecommendation) {
            is Recommendation.Recommended -> view.showRecommendation(recommendation = termRecommendation.reason)
            is Recommendation.Normal -> view.showRecommendation(recommendation = "")
        }.exhaustive
    }

    /**
     * The reload action reruns loadData with the current params and selectedAmount, so a retry
     * after an amount change fetches for the new amount.
     */
    private fun handleError(error: Throwable) {
        errorNavigator.handleExceptionOrShowOops(
            t = error,
            reloadAction = { loadData() },
        )
    }

    /**
     * Runs the fetch on the io scheduler and delivers results on the main thread. Both domainTerms
     * and uiTerms are replaced before applyTerms runs, so confirm and selection always use the
     * same fetched list.
     */
    private fun loadData() {
        val disposable = loanOfferInteractor.loanTerms(
            params = loanTermsParams,
            loanAmount = selectedAmount,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withView(
                view = view,
            )
            .subscribe(
                { terms ->

                    domainTerms = terms
                    uiTerms = terms.map { term -> loanTermPresentationMapper.map(term = term) }
                    // Overwrites any earlier user pick, so after an amount change the recommended
                    // term is selected again, or null if none is recommended.
                    selectedTermId = terms.find { term -> term.isRecommended }?.termId

                    applyTerms(terms = uiTerms)
                },
                { throwable -> handleError(error = throwable) },
            )
        trackDisposable(disposable = disposable)
    }

    override fun onAmountSelected(selectedAmount: Money) {
        // Reads the old amount from the field before it is overwritten on the next line, so the
        // event gets both values.
        changeAmountAnalytics.trackAmountChanged(from = this@InstallmentLoansSinglePaymentPresenter.selectedAmount, to = selectedAmount)

        this@InstallmentLoansSinglePaymentPresenter.selectedAmount = selectedAmount
        loadData()
    }

    override fun onAmountInfoClicked() {
        amplitudeAnalytics.trackExit(editExit)
    }

    override fun onConfirmClicked() {
        // Stays null until a non-empty term list has been applied.
        if (selectedTermId == null) {
            val error = IllegalStateException("User confirmed term without selection")
            Logger.error(
                sender = this,
                message = error.message!!,
            )
            handleError(error = error)
            return
        }

        // Matches the stored id, taken from a LoanTermUi, against the domain termId. The lookup
        // only succeeds when the mapper's id equals the domain termId.
        val selectedTerm = domainTerms.find { term -> term.termId == selectedTermId } ?: error(
            "Impossible state. User selected non-existent term $selectedTermId",
        )

        // When kycInfo is null, the assignment is skipped and null is passed on below.
        offer.kycInfo?.selectedTerm = selectedTerm
        amplitudeAnalytics.trackExit(continueExit)
        loanAcceptanceNavigator.openNext(
            termsParams = loanTermsParams,
            selectedTerm = selectedTerm,
            kycInfo = offer.kycInfo,
        )
    }

    override fun onTermSelected(termId: Int) {
        // Stored before validation, so an unknown id stays selected even though the error path
        // returns.
        selectedTermId = termId

        val selectedTerm = uiTerms.find { term -> term.id == termId }
        if (selectedTerm == null) {
            val error = IllegalStateException("User selected non-existent term $termId")
            Logger.error(
                sender = this,
                message = error.message!!,
            )
            handleError(error = error)
            return
        }

        // Null only before applyTerms has succeeded once.
        if (defaultDuration == null) {
            val error = IllegalStateException("Default term duration was not specified")
            Logger.error(
                sender = this,
                message = error.message!!,
            )
            handleError(error = error)
            return
        }

        val dueDate = dueDateProvider.formatDueDate(
            numberOfDays = selectedTerm.days,
            format = DueDateFormat.SELECT_DUE_DATE_SCREEN_USUAL,
        )
        view.displayTermDetails(term = selectedTerm, dueDate = dueDate)
        showRecommendation(termRecommendation = selectedTerm.recommendation)
        amplitudeAnalytics.setCurrentEventProperty(selectedTerm.days, "Schedule")

        // Example: with a preselected 14-day term and a chosen 30-day term, the delta is 16.
        // Choosing a 7-day term gives -7.
        val daysGap = selectedTerm.days - defaultDuration!!
        amplitudeAnalytics.setCurrentEventProperty(daysGap, "Due date Delta")
    }

    override fun onChangeAmountClicked() {
        loanAmountChangeNavigator.openAmountChange(
            currentAmount = selectedAmount,
            availableAmounts = availableAmounts,
        )
    }

    override fun onOfferLoaded(
        offer: LoanOffer,
        amounts: List<Money>,
        loanTermsParams: LoanTermsParams,
    ) {
        this@InstallmentLoansSinglePaymentPresenter.offer = offer
        this@InstallmentLoansSinglePaymentPresenter.loanTermsParams = loanTermsParams
        selectedAmount = offer.loanAmount
        availableAmounts = amounts

        // Amount editing is shown only when there is more than one amount to choose from.
        view.setLoanAmountEditVisible(isEnabled = amounts.size > 1)
        loadData()
        // Registers this presenter as the listener, so a later amount pick reaches
        // onAmountSelected and reloads the terms.
        loanAmountChangeNavigator.register(listener = this@InstallmentLoansSinglePaymentPresenter)
    }
}
