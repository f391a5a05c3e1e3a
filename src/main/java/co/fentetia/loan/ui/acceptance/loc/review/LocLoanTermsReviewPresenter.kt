/*
 * Drives a loan terms review screen: initialize stores the terms model and fills the view, then
 * fetches active rewards in the background and preloads the terms URL. The view's callbacks toggle
 * expandable sections, open links in custom tabs and finally submit the acceptance. Flags on the
 * presenter record what is open, whether the terms box is ticked and whether feedback and details
 * were ever shown, and trackScreenExit reads them to send a false event for each section never
 * viewed. Both requests run on the io scheduler with results on the main thread, and each passes
 * itself to the error navigator as the retry action. initialize has to run first, since the link,
 * continue, back and secondary button callbacks read loanTermsData.
 */
package co.fentetia.loan.ui.acceptance.loc.review

import androidx.compose.runtime.internal.StabilityInferred
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.presentation.mvp.BasePresenter
import co.fentetia.mvp.rx.extensions.bindProgress as bindCompletableToView
import co.fentetia.mvp.rx.extensions.bindProgress as bindToView
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.analytics.AcceptanceAnalytics
import co.fentetia.loan.ui.acceptance.analytics.LoanTermsBrazeAnalytics
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateFormat
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel
import co.fentetia.utils.ui.formatPercent
import duedate.CurrencyFormatter
import co.fentetia.loan.domain.acceptance.PromotionsUseCase as PromotionsInteractor
import javax.inject.Inject
import zs.LoanTermsRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import money.formatMoney
import co.fentetia.loan.domain.GetDiscountAmountUseCase
import co.fentetia.loan.domain.GetLoanAmountUseCase
import io.reactivex.schedulers.Schedulers

@StabilityInferred(parameters = 0)
class LocLoanTermsReviewPresenter @Inject constructor(
    val view: LocLoanTermsReviewView,
    private val uiProvider: LocLoanTermsReviewUiModelFactory,
    private val getFullTermsAndConditionsUrlInteractor: FullTermsUrlInteractor,
    private val analytics: AcceptanceAnalytics,
    private val dueDateProvider: CurrencyFormatter,
    private val customTabsNavigator: CustomTabsNavigator,
    private val loanOfferInteractor: LoanTermsRepository,
    private val promotionsInteractor: PromotionsInteractor,
    private val errorNavigator: ActionableErrorNavigator,
    private val loanTermsBrazeAnalytics: LoanTermsBrazeAnalytics,
    private val getDiscountAmountUseCase: GetDiscountAmountUseCase,
    private val getLoanAmountUseCase: GetLoanAmountUseCase,
) : BasePresenter<LocLoanTermsReviewView>(view), LocLoanTermsReviewCallbacks {

    /**
     * Mirrors the terms checkbox; it gates the accept button and populateScreen reapplies it.
     */
    private var accepted: Boolean = false
    /**
     * A one-way latch set the first time feedback is opened and never cleared, so trackScreenExit
     * sends the false feedback event only if the user never opened it.
     */
    private var feedbackSubmitted: Boolean = false
    /**
     * Current visibility of the feedback section; the primary button flips it and
     * onInterestInfoClose clears it.
     */
    private var feedbackHelpful: Boolean = false
    /**
     * One-way latch for the details section, read by trackScreenExit just like feedbackSubmitted.
     */
    private var detailsViewed: Boolean = false
    /**
     * Whether loan details are open; the secondary button flips it for loans that are not Maya
     * loans and onDueDateInfoClose closes it.
     */
    private var detailsExpanded: Boolean = false
    /**
     * Flipped by the secondary button in place of detailsExpanded when the loan is a Maya loan.
     */
    private var partnershipFeesExpanded: Boolean = false

    /**
     * initialize must run before any callback that reads this, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loanTermsData: LocLoanTermsReviewUiDataModel
    private  var kycInfo: KycInfo? = null
    private var marketFeedback: Boolean = false

    /**
     * Used by populateScreen and by the rewards callback, which passes a copy with a new total, so
     * every amount here comes from the passed model, not from loanTermsData. The ui model flag is
     * true only when a one-time processing fee amount exists.
     */
    private fun bindLoanTerms(v: LocLoanTermsReviewView, data: LocLoanTermsReviewUiDataModel) {
        v.showLoanTerms(
            loanAmountFormatted = formatMoney(data.loanAmount, data.moneyFormat),
            loanPeriod = dueDateProvider.formatDueDate(data.day, DueDateFormat.LOAN_TERMS_REVIEW_SCREEN_USUAL),
            interestRateFormatted = data.interestRate,
            serviceFeeFormatted = formatMoney(data.interestAmount, data.moneyFormat),
            totalRepaymentAmountFormatted = formatMoney(data.totalAmount, data.moneyFormat),
            uiModel = uiProvider.create(data.oneTimeProcessingFeeAmount != null),
        )
    }

    override fun onAcceptanceChanged(accepted: Boolean) {
        this.accepted = accepted
        // Unticking the box disables the accept button again.
        view.setAcceptEnabled(this.accepted)
    }

    override fun onReferralClick() {
        // Does nothing when the model has no partnership disclosure link.
        loanTermsData.partnershipDisclosureLink?.run { customTabsNavigator.open(this) }
    }

    override fun onDueDateInfoClose() {
        detailsExpanded = false
        view.showLoanDetails(detailsExpanded)
    }

    override fun onPrimaryButtonClick() {
        // Each press flips the section, open then closed then open; only an opening press latches
        // feedbackSubmitted and tracks a true view.
        feedbackHelpful = !feedbackHelpful
        view.showFeedback(feedbackHelpful)
        if (feedbackHelpful) {
            feedbackSubmitted = true
            analytics.trackFeedbackViewed(feedbackHelpful)
        }
    }

    override fun onCashOutFeeLinkClick(url: String) {
        customTabsNavigator.open(url)
    }

    override fun onContinueClick() {
        // Exit analytics go out before the request starts, so they are sent even if acceptance
        // fails; a retry from handleError calls acceptLoan directly and does not track the exit
        // again.
        trackScreenExit(co.fentetia.loan.ui.acceptance.analytics.AcceptanceExits.loanTermsReviewExit())
        acceptLoan()
    }

    override fun onServiceFeeLinkClick() {
        customTabsNavigator.open(resolveTermsUrl())
    }

    override fun initialize(data: LocLoanTermsReviewUiDataModel, kycInfo: KycInfo?,isMarketFeedback: Boolean)  {
        // The model must be stored before the three calls below, since each of them reads
        // loanTermsData.
        loanTermsData = data
        this.kycInfo = kycInfo
        this.marketFeedback = isMarketFeedback
        populateScreen()
        fetchAndShowActiveRewards()
        // Preloads the same URL that onServiceFeeLinkClick opens, with the ON_WIFI_ONLY preload
        // setting.
        customTabsNavigator.warmUpUrl(resolveTermsUrl(), CustomTabsNavigator.PreloadConfiguration.ON_WIFI_ONLY)
    }

    override fun onNavigateBack() {
        // The exit is tracked before the screen finishes, while loanTermsData is still in use.
        trackScreenExit(AmplitudeExit.BACK)
        view.finish()
    }

    override fun onSecondaryButtonClick() {
        // Maya loans flip the partnership fees section instead of the loan details.
        if (loanTermsData.isMayaLoan) {
            partnershipFeesExpanded = !partnershipFeesExpanded
            view.showPartnershipFees(partnershipFeesExpanded, loanTermsData.partnershipFees)
        } else {
            detailsExpanded = !detailsExpanded
            view.showLoanDetails(detailsExpanded)
        }

        // detailsViewed latches only while detailsExpanded is true, and the Maya branch leaves
        // that flag as it was.
        if (detailsExpanded) {
            detailsViewed = true
            analytics.trackDetailsViewed(detailsExpanded)
        }
    }

    override fun onInterestInfoClose() {
        // Always hides feedback whatever its state; feedbackSubmitted stays as it was.
        feedbackHelpful = false
        view.showFeedback(feedbackHelpful)
    }

    private fun showExciseTax() {
        // Both values must be positive: a rate of 0.0 with a nonzero amount shows no excise tax
        // row.
        if (loanTermsData.governmentExciseTaxAmount.isGreaterThanZero() && loanTermsData.governmentExciseTaxRate > 0.0) {
            view.showGovernmentExciseTax(loanTermsData.governmentExciseTaxAmount, loanTermsData.moneyFormat, loanTermsData.governmentExciseTaxRate)
        }
    }

    private fun fetchAndShowActiveRewards() {
        // A null or non-positive reward leaves the screen as populateScreen drew it; on failure
        // the error navigator offers a retry that reruns the whole fetch.
        trackDisposable(
            promotionsInteractor.fetchActiveRewards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToView(view)
                .subscribe({ rewards ->
                    rewards.amount?.let { rewardAmount ->
                        if (rewardAmount.isGreaterThanZero()) {
                            // Show the terms again with the reward applied to the total
                            val updatedTotal = getLoanAmountUseCase.calculate(loanTermsData.totalAmount, rewardAmount)
                            // Only the view gets the new total; loanTermsData keeps the original,
                            // so the discount below and any later populateScreen use the total
                            // without the reward.
                            bindLoanTerms(view, loanTermsData.copy(totalAmount = updatedTotal))
                            val discountAmount = getDiscountAmountUseCase.calculate(loanTermsData.totalAmount,rewardAmount)
                            // The discount is shown without decimals, unlike the other amounts,
                            // which use the model's money format.
                            view.showRewardDiscount(discountAmount,MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                        }
                    }
                }, { exception -> errorNavigator.showError(exception, { fetchAndShowActiveRewards() }) })
        )
    }

    private fun resolveTermsUrl(): String =
        if (loanTermsData.isMayaLoan && loanTermsData.partnershipMnoCode != null) {
            // Reached only after the null check in the condition above.
            getFullTermsAndConditionsUrlInteractor.getUrlForMnoCode(loanTermsData.partnershipMnoCode!!)
        } else {
            // Covers every other case, including Maya loans that have no MNO code.
            getFullTermsAndConditionsUrlInteractor.execute()
        }

    /**
     * The retry action is acceptLoan, so this handles errors of the acceptance request.
     */
    private fun handleError(): (Throwable) -> Unit = { exception ->
        errorNavigator.showError(exception, { acceptLoan() })
    }

    private fun trackScreenExit(exit: AmplitudeExit) {
        // For example, a user who opened feedback but never opened details gets only the false
        // details event, then the exit event.
        if (!feedbackSubmitted) {
            analytics.trackFeedbackViewed(false)
        }
        if (!detailsViewed) {
            analytics.trackDetailsViewed(false)
        }
        // The exit event carries a false flag and whether the loan is a Maya loan.
        analytics.trackExit(exit, false, loanTermsData.isMayaLoan)
    }

    private fun populateScreen() {
        // Built from the same flag that bindLoanTerms uses, so one populate creates the ui model
        // twice.
        val uiModel = uiProvider.create(loanTermsData.oneTimeProcessingFeeAmount != null)
        view.showMonthlyInterestRate(uiModel.needToShowMonthlyInterestRate)
        view.showCashOutInText(uiModel.needToShowCashOutInText)
        // Both the checkbox and the button come from the stored acceptance, so a repeat
        // initialize call keeps the user's choice.
        view.setAcceptEnabled(accepted)
        view.setTermsChecked(accepted)
        bindLoanTerms(view, loanTermsData)
        view.showDailyServiceRate(
            dailyServiceRate = loanTermsData.dailyServiceRate,
            amountFormatted = formatMoney(loanTermsData.loanAmount, loanTermsData.moneyFormat),
            uiModel = uiModel,
        )
        view.showEffectiveInterestRate(
            effectiveInterestRate = loanTermsData.effectiveInterestRate,
            uiModel = uiModel,
        )
        view.showLateFee(
            lateFee = loanTermsData.lateFeeRate.formatPercent(),
            lateFeeDate = loanTermsData.endDay,
            uiModel = uiModel,
        )
        // The processing fee row appears only when the fee amount is non-null, which matches the
        // flag given to uiProvider.
        loanTermsData.oneTimeProcessingFeeAmount?.let { feeAmount ->
            view.showProcessingFee(
                amountFormatted = formatMoney(feeAmount, loanTermsData.moneyFormat),
                uiModel = uiModel,
            )
        }
        // The flag is passed either way, so the view can hide the Maya terms for other loans.
        view.showMayaTermsAndConditions(
            shouldShow = loanTermsData.isMayaLoan,
            termsAndConditionsText = uiModel.mayaLoanTermsAndConditionsText,
        )
        showExciseTax()
    }

    private fun acceptLoan() {
        // Sent on each attempt, retries included, before the request's outcome is known.
        loanTermsBrazeAnalytics.trackLoanAccepted()
        trackDisposable(
            loanOfferInteractor.acceptLoanOffer(
                LoanTermsParams.LegacyLoanTermsParams,
                loanTermsData.id,
                loanTermsData.loanAmount,
                loanTermsData.day,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindCompletableToView(view)
                .subscribe({}, this.handleError())
        )
    }
}
