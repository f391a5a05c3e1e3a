/*
 * Fetches loan terms for an offer off the main thread and turns the first term's interest
 * schedules into LiveData for a date-selection screen. It also routes the confirm and back
 * actions. loadOffer must run before anything else, because it sets the lateinit params, offer and
 * amount that loadData and onConfirmClicked read. Results pass through the presentation mapper
 * into applyTerms, which seeds the default schedule, fees, tax and UI state. onDaySelected then
 * moves selectedDay and the shown schedule, and failures go to the error navigator with loadData
 * as the retry.
 */
package co.fentetia.loan.ui.acceptance.loc.loanterm.experiment

import duedate.CurrencyFormatter
import locnavigation.LocNavigator
import mappers.LoanTermPresentationMapper
import mappers.LocReviewUiMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.EventChannel
import co.fentetia.presentation.utils.rx.withProgressIndicator
import co.fentetia.loan.domain.acceptance.models.InterestSchedule
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.analytics.LocSelectDateAnalytics
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi
import co.fentetia.loan.ui.acceptance.loc.loanterm.AreYouSureDialogHelper
import zs.LoanTermsRepository as LoanOfferInteractor
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class LocSelectDateExperimentViewModelImpl @Inject constructor(
    private val errorNavigator: ActionableErrorNavigator,
    private val locNavigator: LocNavigator,
    private val locSelectDateExperimentUiProvider: LocSelectDateExperimentUiProvider,
    private val loanTermPresentationMapper: LoanTermPresentationMapper,
    private val locReviewUiMapper: LocReviewUiMapper,
    private val loanOfferInteractor: LoanOfferInteractor,
    private val areYouSureDialogHelper: AreYouSureDialogHelper,
    private val analytics: LocSelectDateAnalytics,
    private val dueDateProvider: CurrencyFormatter,
) : LocSelectDateExperimentViewModel() {
    override val scheduleSelection: MutableLiveData<SelectedInterestScheduleUiModel> =
        MutableLiveData()
    override val loan: MutableLiveData<Money> = MutableLiveData()
    private val spareAmount: MutableLiveData<Money> = MutableLiveData()
    override val governmentExciseTaxAmount: MutableLiveData<Money> = MutableLiveData()
    override val oneTimeProcessingFeeAmount: MutableLiveData<Money> = MutableLiveData()
    private val extraAmount: MutableLiveData<Money> = MutableLiveData()
    override val scheduleOptions: MutableLiveData<Pair<List<InterestSchedule>, InterestSchedule>> =
        MutableLiveData()
    override val uiState: MutableLiveData<LocSelectDateExperimentUiModel> = MutableLiveData()
    override val loading: MutableLiveData<Boolean> = MutableLiveData()
    override val navigateBackEvent: EventChannel<Unit> = EventChannel()
    override val dailyInterestRate: MutableLiveData<Pair<LocSelectDateExperimentUiModel, Double>> = MutableLiveData()

    /**
     * Assigned only in loadOffer; reading it earlier throws, as with any lateinit property.
     */
    private lateinit var loanTermsParams: LoanTermsParams
    private lateinit var selectedAmount: Money
    private var loanTerms: List<LoanTerm>? = null
    /**
     * Stays 0 until applyTerms picks the default schedule's day, then follows each onDaySelected
     * call.
     */
    private var selectedDay: Int = 0
    private var interestSchedules: List<InterestSchedule>? = null
    private lateinit var offer: LoanOffer

    override fun loadOffer(offer: LoanOffer, loanTermsParams: LoanTermsParams) {
        this.loanTermsParams = loanTermsParams
        this.offer = offer
        selectedAmount = offer.loanAmount
        loadData()
    }

    private fun loadData() {
        val observable = loanOfferInteractor.getLoanTerms(loanTermsParams, selectedAmount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgressIndicator(loading)
            .subscribe(
                {
                    // The raw terms are sorted by the same mapped days as the UI list, so index 0
                    // in both lists names the same term, which onConfirmClicked relies on.
                    loanTerms = it.sortedBy { term -> loanTermPresentationMapper.map(term).days }
                    applyTerms(it.map(loanTermPresentationMapper::map).sortedBy(LoanTermUi::days))
                },
                { this.handleError(it) })

        addDisposable(observable)
    }

    private fun applyTerms(dataSet: List<LoanTermUi>) {
        // An empty result throws instead of reaching the error navigator.
        if (dataSet.isEmpty()) {
            failWithMessage("Terms are empty, user doesn't have anything to choose from")
            return
        }
        val loanTerm = dataSet[0]
        // A first term with null or empty schedules returns silently and leaves every LiveData
        // unset.
        val schedules = loanTerm.interestSchedule?.takeIf { it.isNotEmpty() } ?: return

        interestSchedules = schedules
        val defaultDay = loanTerm.recommendedTermDuration ?: 0
        // recommendedTermDuration is read as a 1-based position in the list, not as a day: a value
        // of 3 picks schedules[2], while 0 or null picks the first entry.
        val defaultItem = if (defaultDay > 0) schedules[defaultDay - 1] else schedules[0]
        val oneTimeProcessingFee = loanTerm.oneTimeProcessingFee?.finalAmount
        // The bounds are taken from the first and last entries as listed, whatever days the
        // entries between them hold.
        val minDate = schedules.firstOrNull()?.day ?: 0
        val maxDate = schedules.lastOrNull()?.day ?: 0

        areYouSureDialogHelper.minDay = minDate
        areYouSureDialogHelper.maxDay = maxDate
        selectedDay = defaultItem.day
        scheduleOptions.value = Pair(schedules, defaultItem)

        // uiState must hold a value before buildScheduleSelection runs, or that method yields
        // null.
        val uiModel = locSelectDateExperimentUiProvider.create(oneTimeProcessingFee != null)
        uiState.value = uiModel
        // Fee and excise tax are written only when present, so a missing amount leaves any earlier
        // value in place.
        oneTimeProcessingFee?.let(oneTimeProcessingFeeAmount::setValue)
        loan.value = loanTerm.loan
        updateExciseTax(loanTerm)
        scheduleSelection.value = buildScheduleSelection(defaultItem)
        dailyInterestRate.value = Pair(uiModel, defaultItem.dailyInterestRate)
    }

    private fun updateExciseTax(selectedLoanTermUi: LoanTermUi) {
        selectedLoanTermUi.governmentExciseTax?.finalAmount?.let(governmentExciseTaxAmount::setValue)
    }

    /**
     * Returns null while uiState is empty, and the caller then posts null to scheduleSelection.
     */
    private fun buildScheduleSelection(schedules: InterestSchedule): SelectedInterestScheduleUiModel? {
        val model = uiState.value ?: return null

        return SelectedInterestScheduleUiModel(
            schedules,
            SelectedInterestScheduleUiModel.create(schedules.day, model.displayModel(), true)
        )
    }

    /**
     * Resetting the helper lets the confirm prompt appear again for the new day, and a day with no
     * matching schedule throws.
     */
    override fun onDaySelected(day: Int) {
        selectedDay = day
        areYouSureDialogHelper.reset()
        findSelectedSchedule()?.let { scheduleSelection.value = buildScheduleSelection(it) }
            ?: failWithMessage("User selected non-existent schedule")
    }

    /**
     * While canShowFor allows the current day, confirm triggers navigateAfterDismissal with an
     * empty callback and then marks the helper shown. Once the helper no longer allows it, confirm
     * tracks the exit and opens review.
     */
    override fun onConfirmClicked() {
        if (areYouSureDialogHelper.canShowFor(selectedDay)) {
            // The question is shown before the dialog helper marks it shown.
            locNavigator.navigateAfterDismissal {}
            areYouSureDialogHelper.markAsShown()
        } else {
            analytics.trackDateSelectionExit(AmplitudeExit.primaryExit(), isExperimentalUi = true)
            // Uses the first raw term, the same one applyTerms displayed, and does nothing if
            // loanTerms is null or empty.
            loanTerms?.firstOrNull()?.apply {
                val model = locReviewUiMapper.toReviewUi(this, selectedDay)

                locNavigator.navigateToReview(model, offer.kycInfo, true)
            }
        }
    }

    override fun onNavigateBack() {
        analytics.trackDateSelectionExit(AmplitudeExit.BACK, isExperimentalUi = true)
        navigateBackEvent.send(Unit)
    }

    /**
     * Matches on the day value, not the position, and yields null before applyTerms has run or for
     * an unknown day.
     */
    private fun findSelectedSchedule() =
        interestSchedules?.firstOrNull { it.day == selectedDay }

    private fun handleError(error: Throwable) {
        // A retry reruns loadData with the same params and amount that loadOffer stored.
        errorNavigator.showError(error, this::loadData)
    }

    private fun failWithMessage(message: String) {
        throw IllegalStateException(message)
    }
}
