/*
 * Drives the loan terms review screen. loadLoanTerms stores the chosen term and params and fills
 * the LiveData streams the screen observes with amounts, fees, CAT and TIR rates and the review
 * state. It then fetches active rewards, which may lower the shown total. The checkbox callbacks
 * reduce one or three checkboxes to one agreement flag. onContinueClicked accepts the loan and
 * sends consents through an Rx chain, while a coroutine reloads the offer for analytics;
 * onSpanLinkClicked opens the terms, privacy or cover pages. Screen flags come from uiStateMapper,
 * cast to LoanTermsReviewUiStateMapperImpl.
 */
package co.fentetia.loan.ui.acceptance.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.loans.cdd.LoanTermsReviewUiStateMapperImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.loan.domain.ClearSmartTipsNotificationsUseCase
import co.fentetia.loan.domain.GetDiscountAmountUseCase
import co.fentetia.loan.domain.GetLoanAmountUseCase
import co.fentetia.loan.domain.GetLoanTermOfferUseCase
import co.fentetia.loan.domain.acceptance.LoanOfferInteractor
import co.fentetia.loan.domain.acceptance.PromotionsUseCase
import co.fentetia.loan.domain.acceptance.models.ActiveRewards
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import co.fentetia.loan.domain.acceptance.models.TermsAndConditions
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.analytics.LoanTermsBrazeAnalytics
import co.fentetia.loan.ui.acceptance.analytics.LoanTermsBrazeAnalyticsImpl
import co.fentetia.loan.ui.acceptance.analytics.data.mapper.CreditCoverClickEventDataMapper
import co.fentetia.loan.ui.acceptance.analytics.data.model.CreditCoverClickEventData
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateFormat
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateProvider
import co.fentetia.loan.ui.acceptance.mode.LoanReviewUiState
import co.fentetia.loan.ui.acceptance.mode.LoanTermsReviewUiStateMapper
import co.fentetia.loan.ui.acceptance.navigation.LoanCoverPageNavigator
import co.fentetia.loan.ui.acceptance.review.LoanTermsUiState.IvaTittle
import co.fentetia.loan.ui.acceptance.review.LoanTermsUiState.LateFeeNote
import co.fentetia.loan.ui.acceptance.review.LoanTermsUiState.LoanAmount
import co.fentetia.loan.ui.acceptance.review.LoanTermsUiState.PaymentDueNote
import co.fentetia.loan.ui.acceptance.review.LoanTermsUiState.ServiceFee
import co.fentetia.loan.ui.acceptance.review.LoanTermsUiState.SubTotal
import co.fentetia.loan.ui.acceptance.review.LoanTermsUiState.ViewTexts
import co.fentetia.loan.ui.acceptance.review.analytics.LoanTermsReviewAnalytics
import co.fentetia.loan.ui.acceptance.review.analytics.LoanTermsReviewAnalyticsImpl
import co.fentetia.loan.ui.acceptance.review.analytics.confirmExit
import co.fentetia.loan.ui.acceptance.review.analytics.termsExit
import co.fentetia.utilities.DateUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import co.fentetia.loan.domain.acceptance.models.UserConsentPolicy
import co.fentetia.loan.domain.acceptance.models.UserConsentPolicyType

/**
 * analytics, brazeAnalytics and uiStateMapper are typed as interfaces but cast to their Impl
 * classes where used, so passing another implementation throws ClassCastException at the first
 * such call.
 */
class LoanTermsReviewViewModelImpl(
    private val loanOfferInteractor: LoanOfferInteractor,
    private val analytics: LoanTermsReviewAnalytics,
    private val dueDateProvider: DueDateProvider,
    private val clearSmartTipsNotificationsUseCase: ClearSmartTipsNotificationsUseCase,
    val customTabsNavigator: CustomTabsNavigator,
    private val termsAndConditions: TermsAndConditions,
    private val actionableErrorNavigator: ActionableErrorNavigator,
    private val uiStateMapper: LoanTermsReviewUiStateMapper,
    val coverPageNavigator: LoanCoverPageNavigator,
    private val feeCalculator: LoanTermsFeeCalculator,
    val brazeAnalytics: LoanTermsBrazeAnalytics,
    private val promotionsUseCase: PromotionsUseCase,
    private val creditCoverClickEventDataMapper: CreditCoverClickEventDataMapper,
    private val getLoanAmountUseCase: GetLoanAmountUseCase,
    private val getDiscountAmountUseCase: GetDiscountAmountUseCase,
    private val getLoanTermOfferUseCase: GetLoanTermOfferUseCase
) : LoanTermsReviewViewModel() {

    /**
     * Each private LiveData below backs a public property with a different name: for example,
     * userAgreementLiveData is exposed as feeDetailsState and feeDetailsLiveData as
     * feeDetailsStream.
     */
    private val uiStateLiveData = MutableLiveData<LoanTermsUiState>()
    private val userAgreementLiveData = MutableLiveData<Boolean>()
    private val feeDetailsLiveData = MutableLiveData<FeeDetailsState>()
    private val catAndTirLiveData = MutableLiveData<CatAndTirRate>()
    private val reviewUiStateLiveData = MutableLiveData<LoanReviewUiState>()
    private val loanFeeLiveData = MutableLiveData<Pair<String?, LoanReviewUiState>>()
    private val governmentExciseTaxLiveData = MutableLiveData<GovernmentExciseTax>()
    private val discountAmountLiveData = MutableLiveData<String>()

    /**
     * Private finish signal exposed as finishEvent; it is not the public navigationEvents, which
     * carries the review UI state.
     */
    private val navigationEvent = SingleLiveEvent<Any?>()
    /**
     * Shared loading flag: the accept chain and the rewards fetch pass it to withLoading, and
     * loadTermOffer(true) posts true and then false to it.
     */
    override val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Set only by loadLoanTerms; the click handlers, loadTermOffer and the rewards callback read
     * these and throw UninitializedPropertyAccessException if loadLoanTerms has not run.
     */
    private lateinit var loanTermsParams: LoanTermsParams
    private lateinit var selectedLoanTerm: LoanTerm

    // Checkbox states used when the agreement is split into three checkboxes
    private var userAgreementChecked = false
    /**
     * Flags for the email/SMS and credit report checkboxes, each set by its own callback and
     * combined in updateAgreementState.
     */
    private var secondAgreementChecked = false
    private var thirdAgreementChecked = false

    override val finishEvent: SingleLiveEvent<Any?> get() {
        return navigationEvent
    }

    override val feeDetailsState: MutableLiveData<Boolean> get() {
        return userAgreementLiveData
    }

    override val termsState: MutableLiveData<CatAndTirRate> get() {
        return catAndTirLiveData
    }

    override val loadingState: MutableLiveData<GovernmentExciseTax> get() {
        return governmentExciseTaxLiveData
    }

    override val feeDetailsStream: MutableLiveData<FeeDetailsState> get() {
        return feeDetailsLiveData
    }

    override val errorState: MutableLiveData<Pair<String?, LoanReviewUiState>> get() {
        return loanFeeLiveData
    }

    override val consentState: MutableLiveData<String> get() {
        return discountAmountLiveData
    }

    override val navigationEvents: MutableLiveData<LoanReviewUiState> get() {
        return reviewUiStateLiveData
    }

    override val coverPageState: MutableLiveData<LoanTermsUiState> get() {
        return uiStateLiveData
    }

    /**
     * Tracks the back exit before firing finishEvent with a null payload.
     */
    override fun navigateBack() {
        analytics.trackBackExit()
        navigationEvent.setValue(null)
    }

    override fun onLegalTermSelected(url: String) {
        customTabsNavigator.open(url, false)
    }

    /**
     * Logs the acceptance and the exit, then starts two flows that do not wait for each other: a
     * coroutine that reloads the term offer without touching loadingLiveData and logs its details
     * on success, and an Rx chain that accepts the loan.
     */
    override fun onContinueClicked() {
        (brazeAnalytics as LoanTermsBrazeAnalyticsImpl).logEvent("View Loan Offer: Accepted")
        (analytics as LoanTermsReviewAnalyticsImpl).trackExit(confirmExit)
        // Captured here so the coroutine uses the params that were current at the click.
        val params = loanTermsParams
        viewModelScope.launch {

            val result = loadTermOffer(false)
            // isSuccess.and(true) equals isSuccess; a failed reload reports nothing here, whereas
            // the contract link hands failures to the error navigator.
            if (result.isSuccess.and(true)) {
                result.getOrNull()?.let {
                    // Formats the offer for analytics: the maturity date as yyyy/MM/dd and both
                    // amounts with decimals and no currency; the two rates pass through unchanged.
                    val creditCoverClickEventData = CreditCoverClickEventData(
                        params.loanApplicationId,
                        it.termPeriodInDays,
                        DateUtils.formatDate("yyyy/MM/dd", it.maturityDate),
                        MoneyAmountFormatter.formatMoney(
                            it.disbursalAmount,
                            MoneyAmountFormatPattern.DECIMALS_NO_CURRENCY
                        ),
                        MoneyAmountFormatter.formatMoney(
                            it.owedAmount,
                            MoneyAmountFormatPattern.DECIMALS_NO_CURRENCY
                        ),
                        it.ordinaryAnnualInterestRate,
                        it.totalAnnualCost
                    )
                    val brazeAnalyticsImpl = brazeAnalytics as LoanTermsBrazeAnalyticsImpl
                    // Each of the seven properties is attached under the same event name before
                    // logEvent sends that event at the end.
                    brazeAnalyticsImpl.logEventProperty("Click: Credit Cover Link", "CAT", creditCoverClickEventData.totalAnnualCost)
                    brazeAnalyticsImpl.logEventProperty("Click: Credit Cover Link", "TIR", creditCoverClickEventData.ordinaryAnnualInterestRate)
                    brazeAnalyticsImpl.logEventProperty("Click: Credit Cover Link", "Disbursal amount", creditCoverClickEventData.disbursalAmount)
                    brazeAnalyticsImpl.logEventProperty("Click: Credit Cover Link", "Owed amount", creditCoverClickEventData.owedAmount)
                    brazeAnalyticsImpl.logEventProperty("Click: Credit Cover Link", "Term period", creditCoverClickEventData.termPeriodInDays)
                    brazeAnalyticsImpl.logEventProperty("Click: Credit Cover Link", "Expected maturity date", creditCoverClickEventData.maturityDate)
                    brazeAnalyticsImpl.logEventProperty("Click: Credit Cover Link", "Loan Application ID", creditCoverClickEventData.loanApplicationId)
                    brazeAnalyticsImpl.logEvent("Click: Credit Cover Link")
                }
            }
        }
        // Accepts the loan with the selected term's id and principal; only after that completes
        // does it send defaultUserConsentPolicies. With andThen, a failed acceptance skips the
        // consent update.
        loanOfferInteractor.acceptLoan(
            loanTermsParams,
            selectedLoanTerm.termId,
            selectedLoanTerm.principal
        )
            .andThen(
                loanOfferInteractor.updateUserConsentPolicies(defaultUserConsentPolicies)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(loadingLiveData)
            .subscribe({
                // Runs only after both the acceptance and the consent update succeed.
                clearSmartTipsNotificationsUseCase()
            }, {
                // A failure in either step ends here: it is logged and then passed to
                // handleExceptionOrShowOops.
                Logger.e(this, it)
                actionableErrorNavigator.handleExceptionOrShowOops(it)
            })
            .let { disposables.add(it) }
    }


    /**
     * Every branch first reads loanTermsParams and tracks the terms exit, so loadLoanTerms must
     * already have run; an unknown linkType only records the exit.
     */
    override fun onSpanLinkClicked(linkType: String) {
        val params = loanTermsParams
        (analytics as LoanTermsReviewAnalyticsImpl).trackExit(termsExit)
        when (linkType) {
            "terms" -> {

                // Prefers the mapper's terms URL and falls back to the TermsAndConditions URL when
                // that is null.
                customTabsNavigator.open(
                    (uiStateMapper as LoanTermsReviewUiStateMapperImpl).buildReviewUiState().urlForTermsAndCondition
                        ?: termsAndConditions.urlForTermsAndConditions
                )
            }
            "termsForSmsEmailSent" -> {
                // The privacy URL is forced non-null, so a null from the mapper throws
                // NullPointerException.
                customTabsNavigator.open(
                    (uiStateMapper as LoanTermsReviewUiStateMapperImpl).buildReviewUiState().urlForPrivacyPolicy!!,
                    false
                )
            }
            "contract" -> {
                // Reloads the offer with the loading flag shown, then either opens the cover page
                // with the offer or reports the failure; a Result holds only one of these, so only
                // one branch runs.
                viewModelScope.launch {
                    val result = loadTermOffer(true)
                    if (result.isSuccess.and(true)) {
                        result.getOrNull()?.let {
                            coverPageNavigator.navigateToCoverPage(params, it)
                        }
                    }
                    result.exceptionOrNull()?.let {
                        actionableErrorNavigator.handleExceptionOrShowOops(it)
                    }
                }
            }
        }
    }

    /** A click on the acceptance text, beside its links, opens the terms as the terms link does. */
    override fun onUserClickedOthersTerms() = onSpanLinkClicked("terms")

    /**
     * Must run before any other action. It stores the term and params, then synchronously emits
     * the cover state, fee details, CAT/TIR rates, IVA fee, review state and excise tax, in that
     * order. Last, it starts the rewards fetch, which may rewrite the total.
     */
    override fun loadLoanTerms(
        loanTermsParams: LoanTermsParams,
        selectedLoanTerm: LoanTerm,
        isPriceTest : Boolean
    ) {
        this.selectedLoanTerm = selectedLoanTerm
        this.loanTermsParams = loanTermsParams
        // Parsed once from the term's money format and reused for every amount on the cover page.
        val currencyAmountFormatPattern = MoneyAmountFormatter.parsePattern(
            selectedLoanTerm.moneyFormat
        )
        // The mapper's needToShowFullDate picks the full or the usual due-date format for the term
        // length.
        val dueDate = dueDateProvider.formatDueDate(
            selectedLoanTerm.termPeriod,
            if ((uiStateMapper as LoanTermsReviewUiStateMapperImpl).buildReviewUiState().needToShowFullDate) DueDateFormat.SELECT_DUE_DATE_SCREEN_FULL
            else DueDateFormat.SELECT_DUE_DATE_SCREEN_USUAL
        )
        // findServiceFee throws if no non-TAX fee exists, and requireNotNull throws
        // IllegalArgumentException when that fee has no finalAmount. The subtotal is the service
        // fee plus the principal: a fee of 150 and a principal of 1,000 give 1,150. The total
        // starts as owedAmount, which the rewards callback may lower later.
        val uiState = LoanTermsUiState(
            dueDate = dueDate,
            termDurationInDays = selectedLoanTerm.termPeriod,
            loanAmount = LoanAmount(
                principal = selectedLoanTerm.principal,
                moneyPattern = currencyAmountFormatPattern,
                uiState = uiStateMapper.buildReviewUiState()
            ),
            serviceFee = ServiceFee(
                serviceFee = requireNotNull(feeCalculator.findServiceFee(selectedLoanTerm).finalAmount) {
                    "Service fee amount is null"
                },
                moneyPattern = currencyAmountFormatPattern,
                percentNumber = feeCalculator.findServiceFee(selectedLoanTerm).feePercent
            ),

            ivaTittle = IvaTittle(
                uiState = uiStateMapper.buildReviewUiState()
            ),
            subtotal = SubTotal(
                subTotal = requireNotNull(
                    feeCalculator.findServiceFee(selectedLoanTerm).finalAmount
                ) { "Service fee amount is null" }.plus(
                    selectedLoanTerm.principal
                ),
                moneyPattern = currencyAmountFormatPattern
            ),
            lateFeeNote = LateFeeNote(
                uiState = uiStateMapper.buildReviewUiState(),
                percentNumber = selectedLoanTerm.overDueInterestRate
            ),
            paymentDueNote = PaymentDueNote(
                uiState = uiStateMapper.buildReviewUiState(),
                durationDays = selectedLoanTerm.termPeriod
            ),
            textForViews = ViewTexts(
                uiState = uiStateMapper.buildReviewUiState(),
                totalAmount = selectedLoanTerm.owedAmount,
                moneyPattern = currencyAmountFormatPattern
            ),
            isPricingTest = isPriceTest
        )
        // Set before the rewards fetch starts, because its callback copies this value; if the
        // value were still null, the discounted total would be lost.
        uiStateLiveData.value = uiState
        // Preloads the TermsAndConditions URL with the ON_WIFI_ONLY setting; the mapper's terms
        // URL, which the terms link prefers, is not preloaded.
        val configuration = CustomTabsNavigator.PreloadConfiguration.ON_WIFI_ONLY
        val urlForTermsAndConditions = termsAndConditions.urlForTermsAndConditions
        customTabsNavigator.warmUpUrl(
            urlForTermsAndConditions,
            configuration
        )
        // Null legal terms hide the fee details through the run branch. A non-empty list shows
        // them only when the mapper asks for fee details, always with isShowGrtAndDstRate false;
        // otherwise they stay hidden.
        selectedLoanTerm.legalTerms?.let {
            // Always HideFeeDetails; the branches below reuse it as the hide value.
            val feeDetailsState: FeeDetailsState = FeeDetailsState.HideFeeDetails
            if (it.isNotEmpty()) {
                val loanReviewUiState = (uiStateMapper as LoanTermsReviewUiStateMapperImpl).buildReviewUiState()
                if (loanReviewUiState.needToShowFeeDetails) {
                    val rateFormatPattern =
                        MoneyAmountFormatter.parsePattern(selectedLoanTerm.moneyFormat)
                    val feeDetailsAmountFormat = FeeDetailsState.DisplayFeeDetails(
                        legalTerms = it,
                        uiState = loanReviewUiState,
                        isShowGrtAndDstRate = false,
                        moneyPattern =
                        rateFormatPattern
                    )
                    feeDetailsLiveData.setValue(feeDetailsAmountFormat)
                } else {
                    feeDetailsLiveData.setValue(feeDetailsState)
                }
            } else {
                feeDetailsLiveData.setValue(feeDetailsState)
            }
            // CAT and TIR are matched by name, ignoring case; terms with null names never match,
            // and a missing rate stays null in CatAndTirRate.
            if (it.isNotEmpty()) {
                val tir = it.find { term -> term.name?.equals("tir", ignoreCase = true) ?: false }
                val cat = it.find { term -> term.name?.equals("cat", ignoreCase = true) ?: false }
                val catAndTir = CatAndTirRate(tir, cat,
                    uiState = (uiStateMapper as LoanTermsReviewUiStateMapperImpl).buildReviewUiState())
                catAndTirLiveData.setValue(catAndTir)
                // With exactly two legal terms, the fee details are set back to hidden, replacing
                // any DisplayFeeDetails emitted above.
                if (it.size == 2) {
                    feeDetailsLiveData.setValue(feeDetailsState)
                }
            }
        } ?: run {
            feeDetailsLiveData.value = FeeDetailsState.HideFeeDetails
        }
        // The IVA pair is sent only when legal terms exist and a fee is labelled exactly "IVA";
        // its label is null when that fee has no finalAmount.
        if (!selectedLoanTerm.legalTerms.isNullOrEmpty()) {
            val loanFeesItem = feeCalculator.findIvaFee(selectedLoanTerm)
            val loanFeesLabel: String? =
                loanFeesItem?.finalAmount?.let {
                    MoneyAmountFormatter.formatMoney(
                        it,
                        MoneyAmountFormatter.parsePattern(selectedLoanTerm.moneyFormat)
                    )
                }
            if (loanFeesItem != null) {
                loanFeeLiveData.setValue(
                    Pair(
                        loanFeesLabel,
                        (uiStateMapper as LoanTermsReviewUiStateMapperImpl).buildReviewUiState()
                    )
                )
            }
        }
        // Sent on every load, unlike the optional streams above.
        reviewUiStateLiveData.setValue((uiStateMapper as LoanTermsReviewUiStateMapperImpl).buildReviewUiState())
        // Sent only for a fee labelled exactly "Excise Tax" with a finalAmount above zero and a
        // feePercent above 0.0. A zero amount or a zero percent sends nothing and leaves any
        // earlier value in place.
        selectedLoanTerm.fees.firstOrNull { "Excise Tax" == it.label }
            ?.also { serviceFeeAmount ->
                serviceFeeAmount.finalAmount?.takeIf { it.isGreaterThanZero() }
                    ?.takeIf { serviceFeeAmount.feePercent > 0.0 }?.let { amount ->
                        val governmentExciseTax = GovernmentExciseTax(
                            feePercent = serviceFeeAmount.feePercent,
                            governmentExciseTax = amount,
                            moneyFormat = currencyAmountFormatPattern
                        )
                        governmentExciseTaxLiveData.setValue(governmentExciseTax)
                    }
            }

        // Fetches active rewards off the main thread. A reward amount above zero lowers the shown
        // total and sets the discount label, while a null or zero amount changes nothing; failures
        // go to the error navigator.
        promotionsUseCase
            .fetchActiveRewards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(loadingLiveData)
            .subscribe(object : Consumer<ActiveRewards> {
                override fun accept(activeRewards: ActiveRewards) {
                    activeRewards.amount?.let { amount ->
                        if (amount.isGreaterThanZero()) {
                            val selectedAmount = this@LoanTermsReviewViewModelImpl.selectedLoanTerm.owedAmount
                            uiStateLiveData.value = uiStateLiveData.value?.let { currentUiState ->
                                val uiState = (uiStateMapper as LoanTermsReviewUiStateMapperImpl)
                                    .buildReviewUiState()

                                // The total never goes negative: an owed amount of 1,000 with a
                                // reward of 300 gives 700, and 200 with a reward of 300 gives 0.
                                val finalAmount = if (selectedAmount < amount) {
                                    Money.fromMinorUnit(0, selectedAmount.currency)
                                } else {
                                    selectedAmount.minus(amount)
                                }

                                // Only the view texts change; every other field of the cover state
                                // is kept.
                                currentUiState.copy(
                                    textForViews = ViewTexts(
                                        uiState = uiState,
                                        totalAmount = finalAmount,
                                        moneyPattern = MoneyAmountFormatter.parsePattern(
                                            this@LoanTermsReviewViewModelImpl.selectedLoanTerm.moneyFormat
                                        )
                                    )
                                )
                            }
                            // The label shows the smaller of the owed amount and the reward,
                            // without decimals: owed 200 with a reward of 300 shows 200, and owed
                            // 1,000 with a reward of 300 shows 300.
                            discountAmountLiveData.value = MoneyAmountFormatter.formatMoney(
                                if (selectedAmount <= amount) selectedAmount else amount,
                                MoneyAmountFormatPattern.WITHOUT_DECIMALS
                            )
                        }
                    }
                }
            }, Consumer { throwable: Throwable ->
                actionableErrorNavigator.handleExceptionOrShowOops(throwable)
            })
            .also { disposables.add(it) }
    }

    /**
     * Reads both lateinit fields. It uses postValue, so it can toggle the loading flag from any
     * thread; with showLoading false, the flag is left to the caller.
     */
    private suspend fun loadTermOffer(showLoading: Boolean): Result<LoanTermOffer> {
        if (showLoading) {
            loadingLiveData.postValue(true)
        }
        val result = getLoanTermOfferUseCase
            .execute(loanTermsParams, selectedLoanTerm.termId, selectedLoanTerm.principal)
        if (showLoading) {
            loadingLiveData.postValue(false)
        }
        return result
    }

    /**
     * When the mapper does not ask for three checkboxes, this checkbox sets the agreement flag
     * directly and records isChecked for analytics; otherwise it only stores its own part and
     * recomputes the combined flag.
     */
    override fun onAcceptTermsChecked(isChecked: Boolean) {
        if (!(uiStateMapper as LoanTermsReviewUiStateMapperImpl).buildReviewUiState().needToShowThreeCheckbox) {
            userAgreementLiveData.value = isChecked
            (analytics as LoanTermsReviewAnalyticsImpl).setCurrentEventProperty(
                isChecked,
                "User Agreement"
            )
        } else {
            userAgreementChecked = isChecked
            updateAgreementState()
        }
    }

    /**
     * Like the credit report callback, this does not read needToShowThreeCheckbox and always
     * recomputes the flag from all three values.
     */
    override fun onAcceptEmailSmsSentChecked(isChecked: Boolean) {
        secondAgreementChecked = isChecked
        updateAgreementState()
    }

    override fun onAcceptCreditReportChecked(isChecked: Boolean) {
        thirdAgreementChecked = isChecked
        updateAgreementState()
    }

    // The agreement counts as accepted only when all three checkboxes are checked
    private fun updateAgreementState() {
        // The analytics property is recorded only here, as true, when all three are checked;
        // unchecking one sets the flag to false without recording anything. For example, true,
        // true, false gives false.
        if (userAgreementChecked &&
            secondAgreementChecked &&
            thirdAgreementChecked
        ) {
            (analytics as LoanTermsReviewAnalyticsImpl).setCurrentEventProperty(
                true,
                "User Agreement"
            )
            userAgreementLiveData.value = true
        } else {
            userAgreementLiveData.value = false
        }
    }
}

/**
 * Consents sent after a successful acceptance, with each of the three policy types granted.
 */
val defaultUserConsentPolicies: List<UserConsentPolicy> = listOf(
    UserConsentPolicy(UserConsentPolicyType.PRIVACY, true),
    UserConsentPolicy(UserConsentPolicyType.CREDIT_PULL, true),
    UserConsentPolicy(UserConsentPolicyType.LOAN_AGREEMENT, true)
)
