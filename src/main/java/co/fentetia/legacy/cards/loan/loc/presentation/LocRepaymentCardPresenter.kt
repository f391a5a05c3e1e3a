/*
 * Drives the repayment card. onUpdate loads card data off the main thread, stores the model and
 * money format, renders one of four day-based layouts, then starts listening for external payment
 * navigation requests. A payment click asks the use cases which flow applies, turns the answer
 * into a navigation Completable and runs it behind a progress indicator. Network errors get a
 * retry; any other error offers logout. The click handlers read lateinit state, so they need a
 * successful onUpdate first.
 */
package co.fentetia.legacy.cards.loan.loc.presentation

import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.shared.rx.progress.withProgressIndicator as withProgress
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.legacy.cards.loan.LoanCardNavigator
import co.fentetia.legacy.cards.loan.loc.domain.LocRepaymentCardRepository
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.legacy.cards.loan.loc.domain.model.isLatePayment
import co.fentetia.legacy.cards.loan.loc.domain.model.totalOutstandingAmount
import co.fentetia.legacy.cards.loan.loc.presentation.mapper.LocRepaymentCardUiMapper
import co.fentetia.legacy.cards.loan.repayment.domain.RepaymentUseCases
import co.fentetia.legacy.cards.loan.repayment.domain.RepaymentUseCases.StandardRepayment
import co.fentetia.legacy.cards.loan.repayment.domain.RepaymentUseCases.WalletRepayment
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentInfo
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.NavigationReceiver
import co.fentetia.waiver.domain.models.WaiverInfo
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private const val HUNDRED = 100
private const val DAY_FIFTY = 50
private const val ONE = 1

class LocRepaymentCardPresenter @Inject constructor(
    override var view: LocRepaymentCardContract.View,
    private val repository: LocRepaymentCardRepository,
    private val logoutPerformer: LogoutPerformer,
    private val locRepaymentCardUiMapper: LocRepaymentCardUiMapper,
    private val loanCardNavigator: LoanCardNavigator,
    private val paymentParamsMapper: PaymentParamsMapper,
    private val repaymentUseCases: RepaymentUseCases,
    private val receiveNavigation: NavigationReceiver,
    private val repaymentAnalytics: RepaymentAnalytics
) : BasePresenter<LocRepaymentCardContract.View>(view), LocRepaymentCardContract.Presenter {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; Main.immediate runs
     * collection on the main thread without reposting when already there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Holds the single navigation collector; onPause cancels it and collectNavigations replaces
     * it.
     */
    private var job: Job? = null
    private lateinit var locRepaymentCardModel: LocRepaymentCardModel
    private lateinit var moneyFormat: MoneyAmountFormatPattern

    /**
     * The disposable is tracked by BasePresenter; on a network error the same call is passed back
     * as its own retry.
     */
    override fun onUpdate() {
        repository.getCardData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(view)
            .subscribe(::onCardDataReady) { onError(it, ::onUpdate) }
            .also(::trackDisposable)
    }

    override fun onPause() {
        job?.cancel()
    }

    /**
     * The when covers both repayment kinds with no else, so the two branches are exhaustive.
     * Analytics is tracked right away, before the asynchronous navigation finishes or fails.
     */
    override fun onMakePaymentClicked() {
        repaymentUseCases.evaluatePaymentFlow()
            .flatMapCompletable {
                when (it) {
                    StandardRepayment -> repaymentCompletable()
                    is WalletRepayment -> repaySelectorCompletable(it)
                }
            }.also(::performNavigation)

        repaymentAnalytics.trackMakePaymentClicked()
    }

    /**
     * Reads the lateinit model, so calling it before the first data load throws
     * UninitializedPropertyAccessException.
     */
    override fun onWaiverOfferedClicked() {
        loanCardNavigator.navigateToWaiverOffer(
            paymentParamsMapper.toPaymentParams(locRepaymentCardModel, locRepaymentCardModel.scheduleModels)
        )
    }

    /**
     * Integer division truncates, so 20 of 30 gives 66. A maxDays of zero throws
     * ArithmeticException.
     */
    private fun calculateProgress(currentDay: Int, maxDays: Int) = (currentDay * 100) / maxDays

    /**
     * Cancelling first leaves only one collector after repeated loads; each Payment navigation
     * event replays the make-payment flow.
     */
    private fun collectNavigations() {
        job?.cancel()
        job = scope.launch {
            receiveNavigation(Navigation.Payment)
                .collect {
                    onMakePaymentClicked()
                }
        }
    }

    /**
     * The fields must be assigned before rendering, because showLocLoanData and repaymentInfo read
     * them.
     */
    private fun onCardDataReady(locRepaymentCardModel: LocRepaymentCardModel) {
        this.locRepaymentCardModel = locRepaymentCardModel
        moneyFormat = locRepaymentCardModel.moneyFormat
        showLocLoanData()
        collectNavigations()
        repaymentAnalytics.trackHomeCard(locRepaymentCardModel.isLatePayment, locRepaymentCardModel.totalOutstandingAmount)
    }

    /**
     * For any error other than a network error, the action shown to the user is logout rather than
     * the supplied retry.
     */
    private fun onError(e: Throwable, retry: () -> Unit) =
        when (e) {
            is NetworkErrorException -> view.showError(NoInternetConnectionError, retry)
            else -> view.showError(GeneralError(e), logoutPerformer::performLogout)
        }

    private fun performNavigation(action: Completable) {
        action
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withProgress(view)
            .subscribe({}, { onError(it, ::onMakePaymentClicked) })
            .also(::trackDisposable)
    }

    private fun repaySelectorCompletable(repayment: WalletRepayment) =
        loanCardNavigator.showRepaySelectorScreen(
            repaymentInfo(), repayment.availableBalance, repayment.accountId
        )

    private fun repaymentCompletable() = loanCardNavigator.startPaymentFlow(repaymentInfo())

    /**
     * Built fresh on each click from the latest loaded model; an Active waiver marks the fees as
     * waived.
     */
    private fun repaymentInfo(): RepaymentInfo {
        val paymentParams = paymentParamsMapper.toPaymentParams(locRepaymentCardModel, locRepaymentCardModel.scheduleModels)
        val hasWaivedFees = locRepaymentCardModel.waiverInfo is WaiverInfo.Active
        val currency = MoneyConverter.currency()
        return RepaymentInfo(paymentParams, hasWaivedFees, moneyFormat, currency, false)
    }

    /**
     * Switches to orange only when currentDay is above 50; nothing in this class switches it back.
     */
    private fun setOrangeProgressBar() {
        if (locRepaymentCardModel.currentDay > 50) {
            view.setOrangeProgressBar()
        }
    }

    /**
     * Called only from the past-grace branch. Flag-gated setters run only when their flag is true,
     * and tax amounts are set only when the excise tax is shown.
     */
    private fun setUiBasedOnCountry(uiModel: LocRepaymentCardUiModel) {
        with(uiModel.locUiModelBasedOnCountry) {
            view.setVisibilityOfPayTodayAboveMakePaymentButton(showPayTodayAboveMakePaymentButton)
            view.setVisibilityOfPayTodayBelowMakePaymentButtonGroup(showPayTodayBelowMakePaymentButton)
            view.setVisibilityOfProgressBar(showProgressBar)
            view.setVisibilityOfGovtTaxText(showGovtExciseTax)
            if (showWhiteColorAtUpperLayout) view.setWhiteColorAtUpperLayout()
            view.setVisibilityOfBorrowAgainText(showBorrowAgainText)
            view.setAmountDueText(amountDueText)
            if (showOriginalColorForAmount) view.setPrimaryColorForAmount()
            if (showWidthAsMatchParentForMakePaymentButton) view.setWidthAsMatchParentForMakePaymentButton()
            if (showGovtExciseTax) {
                view.setGovtTaxForLatefee(uiModel.govtExciseTaxForLateFee, uiModel.moneyFormat)
                view.setGovtTaxForServiceRate(uiModel.govtExciseTaxForServiceRate, uiModel.moneyFormat)
            }
            if (showOnlyAmountForTotalInterest) {
                view.setTotalInterest(uiModel)
            }
        }
    }

    /**
     * An Offered waiver replaces the whole card with the offer and skips all layout work below.
     */
    private fun showLocLoanData() {
        if (locRepaymentCardModel.waiverInfo is WaiverInfo.Offered) {
            view.showWaiverOffer()
            view.hideCardContent()
            return
        }

        val locRepaymentCardUiModel = locRepaymentCardUiMapper.map(locRepaymentCardModel)
        view.updateLoanTerms(locRepaymentCardUiModel)

        setOrangeProgressBar()

        val targetRepaymentDay = locRepaymentCardModel.targetRepaymentDay
        updatePositionOfAmountSelected(targetRepaymentDay, locRepaymentCardModel.maxDay)

        // Branch order matters. With currentDay 30 and maxDay 30, or any day in grace, the first
        // branch wins. Day 35 outside grace is past due. Day 10 with target 14 is on or before
        // target. Day 20 with target 14 and max 30 falls to else.
        when {
            locRepaymentCardModel.currentDay == locRepaymentCardModel.maxDay || locRepaymentCardModel.isGracePeriod -> {
                userOnMaxDueDateOrGracePeriod()
            }
            locRepaymentCardModel.currentDay > locRepaymentCardModel.maxDay && !locRepaymentCardModel.isGracePeriod -> {
                userIsPastGracePeriod(locRepaymentCardUiModel)
            }
            locRepaymentCardModel.currentDay <= locRepaymentCardModel.targetRepaymentDay -> {
                userOnOrBeforeTargetRepaymentDay(
                    targetRepaymentDay = locRepaymentCardModel.targetRepaymentDay,
                    maxDays = locRepaymentCardModel.maxDay,
                    currentDayIsTargetRepaymentDay = (locRepaymentCardModel.currentDay == locRepaymentCardModel.targetRepaymentDay)
                )
            }
            else -> {
                userIsBetweenTargetRepaymentDateAndMaximumDueDate(
                    currentDay = locRepaymentCardModel.currentDay,
                    maxDays = locRepaymentCardModel.maxDay
                )
            }
        }
        // Runs after any of the four layouts, so the waiver UI is drawn on top of that state
        // before the content is shown.
        if (locRepaymentCardModel.waiverInfo is WaiverInfo.Active) {
            view.showWaiverUI()
        }
        view.showCardContent()
    }

    /**
     * Float division keeps the fraction, and a maxDays of zero yields an infinite or NaN bias
     * instead of throwing.
     */
    private fun updatePositionOfAmountSelected(day: Int, maxDays: Int) {
        view.updatePositionOfAmountOnSelectedDate(day.toFloat().div(maxDays))
    }

    /**
     * Progress follows the current day, and the selected-date marker is hidden because the target
     * day has passed.
     */
    private fun userIsBetweenTargetRepaymentDateAndMaximumDueDate(currentDay: Int, maxDays: Int) {
        val progress = calculateProgress(currentDay, maxDays)
        view.updateProgress(progress)
        view.hideSelectedDate()
        view.setLightSelectedDateImage()
    }

    /**
     * Past the maximum day, the bar is full, the late-fee components are shown, and
     * country-specific styling is applied.
     */
    private fun userIsPastGracePeriod(locRepaymentCardUiModel: LocRepaymentCardUiModel) {
        view.updateUiIfUserIsPastMaximumDueDay()
        view.setVisibilityOfLateFeeComponents(true)
        view.setLightSelectedDateImage()
        view.hideSelectedDate()
        view.updateProgress(100)
        setUiBasedOnCountry(locRepaymentCardUiModel)
    }

    private fun userOnMaxDueDateOrGracePeriod() {
        // Maps the model a second time rather than reusing the UI model built in showLocLoanData.
        view.updateUiIfUserIsOnMaximumDueDayOrGracePeriod(locRepaymentCardUiMapper.map(locRepaymentCardModel))
        view.updateProgress(100)
        view.setLightSelectedDateImage()
    }

    private fun userOnOrBeforeTargetRepaymentDay(
        targetRepaymentDay: Int,
        maxDays: Int,
        currentDayIsTargetRepaymentDay: Boolean
    ) {
        view.updateUiIfUserOnOrBeforeTargetRepaymentDay()

        // Progress is taken from the target day rather than the current day, so the bar shows the
        // target position. For example, target 14 of 30 gives 46.
        var progress = calculateProgress(targetRepaymentDay, maxDays)

        // On the target day itself, one point is added, which turns 46 into 47.
        if (currentDayIsTargetRepaymentDay) {
            progress += 1
        }
        view.updateProgress(progress)
    }
}
