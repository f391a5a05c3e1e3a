/*
 * Drives the loan-term picker screen. setUp stores the offer, amounts and params, then starts
 * loadData, which fetches terms for the current amount on an IO thread, maps them to UI terms
 * sorted by days, chooses a default and publishes it through the LiveData fields. selectTerm
 * republishes the same fields for the user's pick. An amount chosen in the bottom sheet comes back
 * through the fragment result listener registered in setUp and triggers a reload that tries to
 * keep the chosen duration. The lateinit state must be filled by setUp and a successful load
 * before selectTerm, confirmTerm or showAmountSelection are called.
 */
package co.fentetia.loan.ui.acceptance.customdate

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import co.fentetia.atlas.loans.cdd.LoanTermSelectDateUiStateMapperImpl
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas
import co.fentetia.atlas.loans.core.loans.domain.LoanOfferInteractorImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.kotlinextensions.putBooleanPreference
import co.fentetia.loan.domain.MarkSmartTipsNotificationsAsSeenUseCase
import co.fentetia.loan.domain.MarkSmartTipsNotificationsAsSeenUseCaseImpl
import co.fentetia.loan.domain.ShouldShowSmartTipNotificationUseCase
import co.fentetia.loan.domain.ShouldShowSmartTipNotificationUseCaseImpl
import co.fentetia.loan.domain.acceptance.LoanOfferInteractor
import co.fentetia.loan.domain.acceptance.SmartTipsNotificationRepoImpl
import co.fentetia.loan.domain.acceptance.models.FeeType
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.amountchange.LoanAmountChangeNavigator
import co.fentetia.loan.ui.acceptance.customdate.amountchange.LoanAmountChangeNavigatorImpl
import co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics.LoanTermsChangeAmountAnalytics
import co.fentetia.loan.ui.acceptance.customdate.amountchange.dialogues.AmountSelectionBottomSheet
import co.fentetia.loan.ui.acceptance.customdate.analytics.LoanTermsSelectDateAnalytics
import co.fentetia.loan.ui.acceptance.customdate.analytics.SmartTipsAnalytics
import co.fentetia.loan.ui.acceptance.customdate.analytics.continueExit
import co.fentetia.loan.ui.acceptance.customdate.analytics.smartTipContinueExit
import co.fentetia.loan.ui.acceptance.customdate.mapper.LoanTermDomainToUiMapper
import co.fentetia.loan.ui.acceptance.customdate.models.LoanTermUi
import co.fentetia.loan.ui.acceptance.customdate.models.Recommendation
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateFormat
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateProvider
import co.fentetia.loan.ui.acceptance.mode.LoanTermSelectDateUiStateMapper
import co.fentetia.loan.ui.acceptance.mode.LoanTermsSelectDateUiState
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigator
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorImpl
import co.fentetia.loan.ui.acceptance.review.LoanTermsFeeCalculator
import co.fentetia.loan.ui.acceptance.review.LoanTermsReviewActivity
import co.fentetia.utils.ui.formatPercent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Several methods cast injected interfaces to their concrete Impl classes to reach the activity,
 * fragment manager, data source and preferences, so these methods throw ClassCastException if
 * another implementation is injected.
 */
class LoanTermsSelectDateViewModelImpl(
    private val dueDateProvider: DueDateProvider,
    private val offerInteractor: LoanOfferInteractor,
    private val analytics: LoanTermsSelectDateAnalytics,
    private val changeAmountAnalytics: LoanTermsChangeAmountAnalytics,
    private val smartTipsAnalytics: SmartTipsAnalytics,
    private val shouldShowSmartTipUseCase: ShouldShowSmartTipNotificationUseCase,
    private val markSmartTipsSeenUseCase: MarkSmartTipsNotificationsAsSeenUseCase,
    private val termMapper: LoanTermDomainToUiMapper,
    private val errorNavigator: ActionableErrorNavigator,
    private val acceptanceNavigator: LoanAcceptanceNavigator,
    private val amountChangeNavigator: LoanAmountChangeNavigator,
    private val feeCalculator: LoanTermsFeeCalculator,
    private val uiStateMapper: LoanTermSelectDateUiStateMapper
) : LoanTermsSelectDateViewModel() {

    /**
     * offer, availableAmounts and loanTermsParams are set by setUp, while domainTerms, uiTerms and
     * moneyFormat are set only by a successful load; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var offer: LoanOffer
    /**
     * Set from the offer only on the first setUp and afterwards only by updateSelectedAmount, so
     * it survives repeated setUp calls.
     */
    private lateinit var selectedAmount: Money
    private lateinit var availableAmounts: ArrayList<Money>
    /**
     * Kept beside uiTerms because confirmTerm and postIvaFee need the full domain term, looked up
     * by termPeriod or termId.
     */
    private lateinit var domainTerms: List<LoanTerm>
    private lateinit var uiTerms: List<LoanTermUi>
    private lateinit var loanTermsParams: LoanTermsParams

    /**
     * The user's current duration in days; a reload tries to keep it, and it is null only before
     * the first load resolves a term.
     */
    private var selectedDays: Int? = null
    /**
     * Days of the term the latest load picked as default; selectTerm reports the selected days
     * minus this value to analytics.
     */
    private var defaultDays: Int? = null

    /**
     * Taken from the default term of the latest load and reused for the selected term, IVA fee and
     * excise tax, even after the user picks another term.
     */
    private lateinit var moneyFormat: MoneyAmountFormatPattern

    override val finishEvent = SingleLiveEvent<Unit>()
    override val dismissEvent = SingleLiveEvent<Boolean>()
    /**
     * Holds the current term plus its formatted due date; posted by postSelectedTerm from both
     * loadData and selectTerm.
     */
    override val selectedTerm = MutableLiveData<SelectedTerm>()
    override val availableTerms = MutableLiveData<AvailableTerms>()
    override val smartTipsData = SingleLiveEvent<SmartTipsData>()
    override val recommendedTermNote = MutableLiveData<RecommendedTermNoteState>()
    override val canChangeAmount = MutableLiveData<Boolean>()
    override val subTotal = MutableLiveData<SubTotal>()
    override val uiState = MutableLiveData<LoanTermsSelectDateUiState>()
    override val ivaFee = MutableLiveData<IVAFeeModel>()
    override val governmentExciseTax = MutableLiveData<Pair<Money, MoneyAmountFormatPattern>>()
    /**
     * Emitted after every successful load and every selection, pairing the current amount with the
     * current days.
     */
    override val selectedAmountAndTerm = SingleLiveEvent<Pair<Money, Int?>>()
    /**
     * Driven by withLoading while the terms request is running.
     */
    override val loadingState = MutableLiveData<Boolean>()

    override fun navigateBack() {
        analytics.trackBackExit()
        // The event carries Unit, so null is posted only to fire it.
        finishEvent.value = null
    }

    override fun confirmTerm() {
        // require throws IllegalArgumentException, which blocks confirming before any term has
        // been resolved.
        require(selectedDays != null) { "User confirmed term without selection" }
        // Matches on termPeriod, not id, so the domain term sent on is the one whose days equal
        // the current selection.
        val term = checkNotNull(
            domainTerms.firstOrNull { it.termPeriod == selectedDays }
        ) { "Impossible state. User selected non-existent term $selectedDays" }

        analytics.trackExit(continueExit)
        // The review screen is started from the navigator's activity and receives the domain term,
        // the params and the pricing-test flag as extras under string keys that the receiving
        // screen has to read with the same keys.
        val activity = (acceptanceNavigator as LoanAcceptanceNavigatorImpl).activity
        val intent = Intent(activity, LoanTermsReviewActivity::class.java)
        intent.putExtra("extra term", term)
        intent.putExtra("loan terms params", loanTermsParams)
        intent.putExtra("extra is pricing test", offer.isPricingTest)
        activity.startActivity(intent)
    }

    /**
     * Opens the amount bottom sheet; its answer does not come back here but through the fragment
     * result listener that setUp registers.
     */
    override fun showAmountSelection() {
        val amount = selectedAmount
        val amounts = availableAmounts
        val navigator = amountChangeNavigator as LoanAmountChangeNavigatorImpl
        val arguments = Bundle()
        // The list is copied into a new ArrayList before it is put in the Bundle.
        arguments.putSerializable("money data key", ArrayList(amounts))
        arguments.putSerializable("selected money key", amount)
        val bottomSheet = AmountSelectionBottomSheet()
        bottomSheet.arguments = arguments
        // Shown with a null tag, so a later lookup by tag cannot find this sheet.
        bottomSheet.show(navigator.fragmentManager, null)
    }

    /**
     * Writes the same boolean key that loadData reads, so once it is true no offer shows the smart
     * tip again.
     */
    override fun markSmartTipsAsSeen() {
        smartTipsAnalytics.trackExit(smartTipContinueExit)
        ((markSmartTipsSeenUseCase as MarkSmartTipsNotificationsAsSeenUseCaseImpl).repo as SmartTipsNotificationRepoImpl)
            .preferences
            .putBooleanPreference("smart tips notification repository displayed", true)
    }

    /**
     * Can be called more than once: params, offer and amounts are overwritten, but an amount the
     * user already picked is kept, and each call starts a new load.
     */
    override fun setUp(
        offer: LoanOffer,
        availableAmounts: ArrayList<Money>,
        loanTermsParams: LoanTermsParams,
        loanDurationDays: Int?
    ) {
        this.loanTermsParams = loanTermsParams
        this.offer = offer
        if (!this::selectedAmount.isInitialized) {
            this.selectedAmount = offer.loanAmount
        }
        this.availableAmounts = availableAmounts
        // A single amount gives false (nothing to switch to); two or more give true.
        val changeAmountEnabled = availableAmounts.size > 1
        canChangeAmount.value = changeAmountEnabled

        // loanDurationDays is passed as the preselection, so a requested duration wins over the
        // recommended term if the fetched terms contain it.
        loadData(loanDurationDays)
        val navigator = amountChangeNavigator as LoanAmountChangeNavigatorImpl
        // FragmentManager keeps one listener per request key, so calling setUp again replaces this
        // listener rather than adding another.
        navigator.fragmentManager.setFragmentResultListener(
            AmountSelectionBottomSheet.RESULT_KEY,
            navigator.lifecycleOwner
        ) { _, result ->
            updateSelectedAmount(result.getSerializable(AmountSelectionBottomSheet.RESULT_MONEY_KEY) as? Money)
        }
    }

    /**
     * Analytics receives the old and new amount before the field is overwritten; the reload passes
     * selectedDays so the same duration stays selected when the new amount still offers it.
     * Picking the same amount again still tracks and reloads.
     */
    private fun updateSelectedAmount(updatedAmount: Money?) {
        updatedAmount?.let {
            changeAmountAnalytics.trackAmountChanged(selectedAmount, updatedAmount)
            selectedAmount = updatedAmount
            loadData(selectedDays)
        }
    }

    /**
     * Looks the pick up among the UI terms by id and republishes the selected term, subtotal,
     * recommendation note, IVA fee and excise tax for it.
     */
    override fun selectTerm(selectedTermId: Int) {
        val selectedTermUi: LoanTermUi = requireNotNull(
            uiTerms.firstOrNull { it.id == selectedTermId }
        ) { "User selected non-existent term $selectedTermId" }

        selectedDays = selectedTermUi.days

        // This check backs the non-null assertion on defaultDays in the analytics block below.
        requireNotNull(defaultDays) { "Default term duration was not specified" }

        postSelectedTerm(selectedTermUi, uiStateMapper, dueDateProvider)
        val uiState =
            (uiStateMapper as LoanTermSelectDateUiStateMapperImpl).buildUiState(offer.isPricingTest)
        selectedAmountAndTerm.value = selectedAmount to selectedDays

        // Subtotal is service fee plus principal, e.g. a loan of 1,000 with a 150 fee gives 1,150,
        // formatted with the term's own money format.
        val subTotalModel = SubTotal(
            selectedTermUi.serviceFee + selectedTermUi.loan,
            uiState,
            selectedTermUi.moneyFormat
        )
        subTotal.value = subTotalModel

        postRecommendedTermNote(selectedTermUi.recommendation)
        // The UI id is the domain termId (see the mapping in loadData), so postIvaFee can find the
        // domain term by this id.
        postIvaFee(selectedTermId, uiState.needToShowIVAFee)
        postGovernmentExciseTax(selectedTermUi)

        with(analytics) {
            setCurrentEventProperty(selectedTermUi.days, "Schedule")
            // Delta is relative to the default term, e.g. default 30 days and pick 45 gives 15,
            // and a shorter pick such as 14 gives -16.
            setCurrentEventProperty((selectedTermUi.days - defaultDays!!), "Due date Delta")
        }
    }

    /**
     * Returns without posting when the term has no excise fee or the fee has no final amount, and
     * posts only positive amounts; in those cases observers keep whatever an earlier term posted.
     */
    private fun postGovernmentExciseTax(
        selectedTerm: LoanTermUi
    ) {
        val excise = selectedTerm.governmentExciseTax?.finalAmount ?: return
        if (excise.isGreaterThanZero()) {
            governmentExciseTax.value = excise to moneyFormat
        }
    }

    /**
     * Each early return leaves ivaFee unchanged, so the fee is posted only when the UI state asks
     * for it, the domain term exists and the calculator returns an amount.
     */
    private fun postIvaFee(id: Int, needToShowIVAFee: Boolean) {
        if (!needToShowIVAFee) return

        val fullTerm = domainTerms.firstOrNull { it.termId == id } ?: return

        val fee = feeCalculator.findIvaFee(fullTerm)?.finalAmount ?: return

        val updatedState =
            (uiStateMapper as LoanTermSelectDateUiStateMapperImpl).buildUiState(offer.isPricingTest)

        ivaFee.value = IVAFeeModel(fee, updatedState, moneyFormat)
    }

    /**
     * A Recommended term shows its reason in the note; a Normal term hides the note.
     */
    private fun postRecommendedTermNote(recommendation: Recommendation) {
        val availableTermNoteState = when (recommendation) {
            is Recommendation.Recommended -> RecommendedTermNoteState.DisplayTermNote(recommendation.reason)
            is Recommendation.Normal -> RecommendedTermNoteState.HideTermNote
        }

        recommendedTermNote.value = availableTermNoteState
    }

    /**
     * The parameters shadow the fields with the same names, which is why the LiveData is reached
     * through the qualified this.
     */
    private fun postSelectedTerm(
        selectedTerm: LoanTermUi,
        uiStateMapper: LoanTermSelectDateUiStateMapper,
        dueDateProvider: DueDateProvider
    ) {
        val currentState = uiStateMapper.mapDefault()
        // The default UI state decides between the full and the usual due-date format for the
        // term's day count.
        val formatStyle =
            if (currentState.needToShowFullDate) DueDateFormat.SELECT_DUE_DATE_SCREEN_FULL
            else DueDateFormat.SELECT_DUE_DATE_SCREEN_USUAL
        val selectedTermNote = dueDateProvider.formatDueDate(selectedTerm.days, formatStyle)
        selectedTerm.also {
            this@LoanTermsSelectDateViewModelImpl.selectedTerm.value =
                SelectedTerm(it, selectedTermNote, moneyFormat)
        }
    }

    /**
     * Each call starts a new subscription. The network work runs on the IO scheduler and the
     * result is handled on the main thread, where the LiveData values below are set directly.
     */
    private fun loadData(preselectedDays: Int?) {
        val loanApplicationId = loanTermsParams.loanApplicationId
        val amount = selectedAmount
        val loansDataSource =
            (offerInteractor as LoanOfferInteractorImpl).dataSource as LoansDataSourceAtlas
        val termsFlow = loansDataSource
            .getLoanTerms(loanApplicationId, amount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .withLoading(loadingState)
            .subscribe({ loanUiTerms ->
                domainTerms = loanUiTerms
                // Converts each domain term to its UI form; the list is then sorted by days in
                // ascending order.
                uiTerms = loanUiTerms.map { loanTerm ->
                    val recommendation = if (loanTerm.isRecommended) {
                        // The term's own reason is preferred and the offer's reason is the
                        // fallback, so the reason can still be null.
                        Recommendation.Recommended(
                            loanTerm.recommendationReason
                                ?: offer.recommendationReason
                        )
                    } else {
                        Recommendation.Normal
                    }

                    val pricingTest = offer.isPricingTest
                    // The service fee is the first fee whose type is not TAX; first throws if
                    // every fee is a tax, and requireNotNull below throws if its final amount is
                    // null.
                    val serviceFee =
                        loanTerm.fees.first { it.type != FeeType.TAX }
                    // Excise and one-time fees are found by exact label text and stay null when no
                    // fee carries that label.
                    val government =
                        loanTerm.fees.firstOrNull { it.label == "Excise Tax" }
                    val oneTimeFee =
                        loanTerm.fees.firstOrNull { it.label == "One-time processing fee" }

                    LoanTermUi(
                        id = loanTerm.termId,
                        days = loanTerm.termPeriod,
                        loan = loanTerm.principal,
                        serviceFee = requireNotNull(serviceFee.finalAmount) {
                            "Final amount for service fee was null"
                        },
                        serviceFeePercent = serviceFee.feePercent.formatPercent(),
                        total = loanTerm.owedAmount,
                        recommendation = recommendation,
                        schedule = loanTerm.schedule,
                        interestSchedule = loanTerm.interestSchedule,
                        moneyFormat = MoneyAmountFormatter.parsePattern(loanTerm.moneyFormat),
                        governmentExciseTax = government,
                        recommendedTermDuration = loanTerm.recommendedTermDuration,
                        oneTimeProcessingFee = oneTimeFee,
                        isPricingTest = pricingTest
                    )
                }.sortedWith(compareBy { it.days })

                // Selection order: the preselected days if the new terms contain them, then a
                // still-set selectedDays, then the first recommended term, then the shortest term.
                // With terms 14, 30 and 60 where 30 is recommended, a preselection of 45 clears
                // selectedDays and ends on 30; with no recommended term it ends on 14.
                if (preselectedDays != null) {
                    selectedDays = uiTerms.firstOrNull { it.days == preselectedDays }?.days
                }

                if (selectedDays == null) {
                    selectedDays = uiTerms.firstOrNull { it.recommendation is Recommendation.Recommended }?.days
                }

                // Checked after mapping, so an empty response throws here instead of falling
                // through to uiTerms.first().
                require(uiTerms.isNotEmpty()) { "Terms are empty, user doesn't have anything to choose from" }
                val defaultSelectedTerm =
                    uiTerms.firstOrNull { it.days == selectedDays } ?: uiTerms.first()

                // The chosen term becomes the default and the selection, and its money format is
                // reused by the later posts.
                moneyFormat = defaultSelectedTerm.moneyFormat
                defaultDays = defaultSelectedTerm.days
                selectedDays = defaultSelectedTerm.days

                val availableTerms = AvailableTerms(uiTerms, defaultSelectedTerm)
                this.availableTerms.value = availableTerms
                postSelectedTerm(defaultSelectedTerm, uiStateMapper, dueDateProvider)
                postRecommendedTermNote(defaultSelectedTerm.recommendation)

                // The smart tip shows only for offers it was scheduled for and until it has been seen once
                val offerId = offer.id
                // The smart tip is shown only while the displayed flag is false and the offer id
                // is in the scheduled string set; markSmartTipsAsSeen sets that flag.
                val smartTipPreferences =
                    ((shouldShowSmartTipUseCase as ShouldShowSmartTipNotificationUseCaseImpl).repo
                            as SmartTipsNotificationRepoImpl).preferences
                val scheduledOffers = smartTipPreferences.getStringSet(
                    "smart tips notification repository scheduled",
                    HashSet()
                )

                // The default passed to getStringSet can still come back as null, so an empty set
                // is substituted before the lookup.
                val isScheduled = (scheduledOffers ?: HashSet()).contains(offerId)

                val isSmartTipVisible =
                    !smartTipPreferences.getBoolean("smart tips notification repository displayed", false)

                if (isSmartTipVisible && isScheduled) {
                    val recommendedTerm =
                        uiTerms.maxByOrNull { it.days }
                            ?: error("Cannot find maximum duration")

                    // The tip data is built from the default UI state, not from any particular
                    // term.
                    smartTipsData.value = SmartTipsData(uiStateMapper.mapDefault())
                }

                // Fires the dismiss event with a null payload after each successful load.
                dismissEvent.value = null

                val currentUiState =
                    (uiStateMapper as LoanTermSelectDateUiStateMapperImpl).buildUiState(offer.isPricingTest)
                // Same service fee plus principal sum as in selectTerm, here for the default term.
                val subTotalTerm = SubTotal(
                    defaultSelectedTerm.serviceFee + defaultSelectedTerm.loan,
                    currentUiState,
                    defaultSelectedTerm.moneyFormat
                )
                subTotal.value = subTotalTerm
                uiState.value = currentUiState
                selectedAmountAndTerm.value = selectedAmount to selectedDays

                // Runs after uiState is posted and uses the same flag, so the IVA fee appears only
                // when that state asks for it.
                postIvaFee(
                    defaultSelectedTerm.id,
                    currentUiState.needToShowIVAFee
                )

                // A term counts only if it is Recommended and has a non-null reason, so a
                // recommendation with no reason from either the term or the offer reports false.
                val hasRecommendation =
                    uiTerms.any { it.recommendation is Recommendation.Recommended && it.recommendation.reason != null }

                with(analytics) {
                    setCurrentEventProperty(
                        hasRecommendation,
                        "Has Recommendation"
                    )
                    // Records the default term's days, which can be a preselected duration rather
                    // than the recommended one.
                    setCurrentEventProperty(defaultSelectedTerm.days, "Recommended Schedule")
                }

                postGovernmentExciseTax(defaultSelectedTerm)
            }, {
                // The retry reloads with no preselection, but selectedDays is not cleared, so a
                // retry keeps the earlier pick when it is still offered.
                errorNavigator.handleExceptionOrShowOops(it, { loadData(null) })
            })

        disposables.add(termsFlow)
    }
}
