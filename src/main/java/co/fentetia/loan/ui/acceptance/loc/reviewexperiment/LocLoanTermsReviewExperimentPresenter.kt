/*
 * Drives the loan terms review screen: it keeps the selected schedule and the list of available
 * ones, formats their amounts and dates into strings, and pushes them to the view. initialize must
 * run first, because it sets the lateinit selected and availableSchedules fields, renders the
 * initial state and registers this presenter as the date-change listener. A date picked through
 * DateChangeNavigator comes back through onDateSelected, which replaces selected and re-renders.
 * Accepting sends the selected schedule's id, loan amount and day to LoanOfferInteractor on the io
 * scheduler and routes errors to the error navigator.
 */
package co.fentetia.loan.ui.acceptance.loc.reviewexperiment

import io.reactivex.schedulers.Schedulers as IoScheduler
import androidx.compose.runtime.internal.StabilityInferred
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.shared.rx.progress.withProgressIndicator
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.analytics.AcceptanceAnalytics
import co.fentetia.loan.ui.acceptance.analytics.AcceptanceExits
import co.fentetia.loan.ui.acceptance.analytics.LoanTermsBrazeAnalytics
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateFormat
import co.fentetia.loan.ui.acceptance.loc.loanterm.DateChangeNavigator
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel
import co.fentetia.loan.ui.acceptance.loc.review.FullTermsUrlInteractor
import duedate.CurrencyFormatter
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler
import javax.inject.Inject
import zs.LoanTermsRepository as LoanOfferInteractor

@StabilityInferred(parameters = 0)
class LocLoanTermsReviewExperimentPresenter @Inject constructor(
    view: LocLoanTermsReviewView,
    private val uiProvider: AmountDepositedViewModel,
    private val getFullTermsAndConditionsUrlInteractor: FullTermsUrlInteractor,
    private val analytics: AcceptanceAnalytics,
    private val dueDateProvider: CurrencyFormatter,
    private val customTabsNavigator: CustomTabsNavigator,
    private val loanOfferInteractor: LoanOfferInteractor,
    private val errorNavigator: ActionableErrorNavigator,
    private val dateChangeNavigator: DateChangeNavigator,
    private val loanTermsBrazeAnalytics: LoanTermsBrazeAnalytics,
) : BasePresenter<LocLoanTermsReviewView>(view), LpsAwaitingReapplyCardUiModel,
    DateChangeNavigator.Listener {
    /**
     * Every view call in this class goes through this field rather than the constructor parameter.
     */
    var currentView: LocLoanTermsReviewView = view
    private lateinit var selected: LocLoanTermsReviewUiDataModel
    private lateinit var availableSchedules: List<LocLoanTermsReviewUiDataModel>
    /**
     * Savings amounts use this pattern, while totals use each schedule's own moneyFormat.
     */
    private val amountFormatPattern = MoneyAmountFormatPattern.DECIMALS_NO_CURRENCY
    private var kycInfo: KycInfo? = null

    private fun updateView(
        view: LocLoanTermsReviewView,
        data: LocLoanTermsReviewUiDataModel
    ) {
        val selectedDueDateShort = dueDateProvider.formatDueDate(
            data.day,
            DueDateFormat.LOAN_TERMS_REVIEW_SCREEN_SHORT
        )
        // The first available schedule's total is the baseline shown as the original amount,
        // whichever schedule is selected; first() throws on an empty list.
        val totalAmount = "${MoneyFormatter.format(availableSchedules.first().totalAmount, data.moneyFormat)}"

        val model = uiProvider.getUiModel()
        view.showLoanTermsDetails(
            selectedDueDateShort,
            "${MoneyFormatter.format(data.interestSavingsAmount.times(-1.0), amountFormatPattern)}",
            "${MoneyFormatter.format(data.exciseDutySavingsAmount.times(-1.0), amountFormatPattern)}",
            "${MoneyFormatter.format(data.totalSavingsAmount.times(-1.0), amountFormatPattern)}",
            totalAmount,
            "${MoneyFormatter.format(data.totalAmount, data.moneyFormat)}",
            "${data.endDay}",
            model
        )
        // Uses equality, so when the first schedule is selected, false is passed and the savings
        // rows are hidden.
        view.setContentVisible(data != availableSchedules.first())
    }

    private fun getTermsAndConditionsUrl() = getFullTermsAndConditionsUrlInteractor.execute()

    /**
     * Passes acceptLoan to the error navigator as the action that goes with the error.
     */
    private fun handleError(error: Throwable) = errorNavigator.showError(error, ::acceptLoan)

    private fun showInitialState() {
        updateView(currentView, selected)
        // Registered after the first render; from then on, onDateSelected re-renders with the
        // picked schedule.
        dateChangeNavigator.setListener(this)
    }

    private fun acceptLoan() {
        // Both analytics events fire before the request is made, so they are recorded even if
        // acceptance then fails.
        loanTermsBrazeAnalytics.trackLoanAccepted()
        analytics.trackExit(AcceptanceExits.loanTermsReviewExit(), true, selected.isMayaLoan)
        // Observed on the main thread; withProgressIndicator ties progress to currentView, success
        // needs no handling here, and the subscription is tracked for disposal.
        loanOfferInteractor.acceptLoanOffer(
            LoanTermsParams.LegacyLoanTermsParams,
            selected.id,
            selected.loanAmount,
            selected.day
        ).subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread()).withProgressIndicator(currentView).subscribe(
                { /* no-op */ },
                { handleError(it) }
            ).trackDisposable()
    }

    override fun openDateChange() {
        // Sends the current selection and all schedules; the picked schedule returns through
        // onDateSelected.
        dateChangeNavigator.navigateToDateChange(selected, availableSchedules)
    }

    override fun initialize(
        selected: LocLoanTermsReviewUiDataModel,
        availableSchedules: List<LocLoanTermsReviewUiDataModel>,
        kycInfo: KycInfo?
    ) {
        this.selected = selected
        this.availableSchedules = availableSchedules
        this.kycInfo = kycInfo
        showInitialState()

        // Preloads the terms URL only on Wi-Fi, ahead of openTermsAndConditions opening the same
        // URL.
        customTabsNavigator.warmUpUrl(
            getTermsAndConditionsUrl(),
            CustomTabsNavigator.PreloadConfiguration.ON_WIFI_ONLY
        )
    }

    override fun openTermsAndConditions() {
        customTabsNavigator.open(getTermsAndConditionsUrl())
    }

    override fun acceptLoanClicked() {
        acceptLoan()
    }

    /**
     * Records a back exit before finishing the view; reached from both the toolbar and the system
     * back button.
     */
    override fun onNavigateBack() {
        analytics.trackExit(AmplitudeExit.BACK, true, selected.isMayaLoan)
        currentView.finish()
    }

    override fun onCanceled() {
        // no-op
    }

    override fun onDateSelected(selectedDate: LocLoanTermsReviewUiDataModel) {
        // Later accepts use this schedule's id, loan amount and day.
        selected = selectedDate
        updateView(currentView, selected)
    }
}
