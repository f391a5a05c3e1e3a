/*
 * Turns what GetCreditDetailsUseCase returns into screen state, and answers user events with
 * one-shot effects. OnStart records an analytics event and calls loadInitialData, which publishes
 * Loading and then Success, EmptyState or Error on uiStateFlow. A Success result is also stored in
 * creditDetails. The payment, help, agreement and cover sheet handlers read that stored object, so
 * they depend on a successful load having run first. mapCreditDetails builds every section itself
 * and uses the injected mappers only for their formatters and config; mapEmptyState does the same
 * for the empty case.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule.AmortizationProjection.Cycle.CycleState
import co.fentetia.atlas.lps.core.domain.model.TransactionType
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsAgreementType
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.model.CreditDetails
import co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.model.CreditDetailsEmpty
import co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.usecase.GetCreditDetailsUseCase
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.ActivitySectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.BorrowingHistorySectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.CreditDetailsEmptyStateUiModelMapper
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.CreditDetailsEmptyStateUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.CreditDetailsSectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.CreditDetailsUiModelMapper
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.CreditDetailsUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.EarlyPaymentSectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.PaymentDueDateSectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.PaymentPlanSectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.RepaymentScheduleToStepperStateMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsEmptyStateUiModel
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsUIModel
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.extensions.toDisplayText
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentsLoanStatusTagType
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValue
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValueAndDescription
import co.fentetia.atlas.lps.presentation.installments.review.presentation.navigation.LoanReviewRoute
import co.fentetia.atlas.lps.presentation.installments.history.presentation.navigation.BorrowingHistoryRoute
import co.fentetia.atlas.lps.presentation.linedetails.analytics.LpsLineDetailsAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.mapper.AccountStatusToPayableDataMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.AccountInWrongStateException
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.domain.models.isZero
import co.fentetia.components.stepper.StepCircleStyle
import co.fentetia.components.stepper.StepColor
import co.fentetia.components.stepper.StepStatus
import co.fentetia.components.stepper.StepperState
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.ptp.domain.models.toRecoveriesAvailability
import co.fentetia.utilities.formatWith
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import mx.com.tala.R

/**
 * ViewModel for the credit details screen. State and effects are exposed read-only through the
 * overridden uiState and uiEffects, and the private mutable flows can only be written from inside
 * this class.
 */
class CreditDetailsViewModelImpl(
    private val analytics: LpsLineDetailsAmplitudeAnalytics,
    private val uiModelMapper: CreditDetailsUiModelMapper,
    private val emptyStateUiModelMapper: CreditDetailsEmptyStateUiModelMapper,
    private val getCreditDetailsUseCase: GetCreditDetailsUseCase,
    private val uiConfig: CreditDetailsUiConfig,
    private val payableDataMapper: AccountStatusToPayableDataMapper,
) : CreditDetailsViewModel() {
    /**
     * Assigned only in the InfoObtained branch of loadInitialData. Reading it before that throws
     * UninitializedPropertyAccessException, and each later successful reload overwrites it.
     */
    private lateinit var creditDetails: CreditDetails

    /**
     * Starts as Loading, so collectors see a loading screen before the first result. As a
     * StateFlow it holds only the latest value and skips a value equal to the current one.
     */
    private val uiStateFlow: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    /**
     * Created with no replay and no extra buffer. Emit suspends until current subscribers take the
     * effect, and an effect emitted while nothing collects is not kept for later collectors.
     */
    private val effectFlow: MutableSharedFlow<UiEffect> = MutableSharedFlow()

    override val uiEffects: SharedFlow<UiEffect>
        get() = effectFlow
    override val uiState: StateFlow<UiState>
        get() = uiStateFlow

    /**
     * Single entry point for UI events. Most branches only emit an effect; only OnStart changes
     * uiState, through loadInitialData. Any event not listed here is ignored.
     */
    override fun onEvent(event: Event) {
        when (event) {
            Event.OnStart -> {
                // Tracked on every OnStart, so each start both logs the view and starts a fresh
                // load.
                analytics.trackEvent(name = "loan_credit_line_details_viewed")
                loadInitialData()
            }
            Event.OnEarlyPaymentLearnMoreClicked -> {
                // Nothing is emitted when uiConfig has no URL. This check is separate from the one
                // in mapCreditDetails that decides whether the learn more link is shown, which
                // reads the early payment mapper's config instead.
                uiConfig.earlyPaymentsUrl?.let { emitEffect(UiEffect.OpenUrl(it)) }
            }
            Event.OnViewAgreementClicked -> openAgreements()
            Event.OnViewCoverSheetClicked -> openCoverSheet()
            Event.OnViewFullHistoryClicked -> {
                // The destination is decided by the uiConfig flag at click time: LoanReviewRoute
                // when isLoanReviewEnabled is true, otherwise BorrowingHistoryRoute.
                val route = if (uiConfig.isLoanReviewEnabled) {
                    LoanReviewRoute
                } else {
                    BorrowingHistoryRoute
                }
                emitEffect(UiEffect.NavigateToRoute(route))
            }
            // All payment parameters are copied from the stored account status, so this needs a
            // completed successful load; before one, reading creditDetails throws.
            Event.OnMakePaymentClicked -> {
                emitEffect(
                    UiEffect.StartPayment(
                        LpsPaymentHooks.Params(
                            maxPayoffAmount = creditDetails.accountStatus.maxPayoffAmount,
                            payoffAmount = creditDetails.accountStatus.payoffAmount,
                            accountId = creditDetails.accountStatus.accountId,
                            dueDate = creditDetails.accountStatus.targetDueDate,
                            productType = creditDetails.accountStatus.productType,
                        ),
                    ),
                )
            }
            // The payable data is built from creditDetails.account.accountStatus. Recoveries
            // availability is derived from the stored ptpStatus through toRecoveriesAvailability.
            Event.OnHelpClicked -> {
                emitEffect(
                    UiEffect.StartRecoveries(
                        payableData = payableDataMapper.toPayableData(
                            accountStatus = creditDetails.account.accountStatus,
                        ),
                        recoveriesProductAvailability = creditDetails.ptpStatus.toRecoveriesAvailability(),
                    ),
                )
            }
            else -> Unit
        }
    }

    /**
     * Wraps emit in a coroutine so that non-suspending callers such as onEvent can send effects.
     * Each call starts its own coroutine in viewModelScope, and that scope is cancelled when the
     * ViewModel is cleared.
     */
    private fun emitEffect(effect: UiEffect) {
        viewModelScope.launch {
            effectFlow.emit(effect)
        }
    }

    private fun loadInitialData() {
        // Reset to Loading before each request, so a retry started from the error effect shows
        // loading again instead of the old Error state.
        uiStateFlow.value = UiState.Loading
        viewModelScope.launch {
            // The result has two levels: RequestResult separates success from failure, and on
            // success ResultType separates an empty account from one with full details.
            when (val resultRequest = getCreditDetailsUseCase.execute()) {
                is RequestResult.Success -> {
                    when (val result = resultRequest.data) {
                        is GetCreditDetailsUseCase.ResultType.EmptyState -> {
                            // The empty branch never touches creditDetails. It keeps whatever an
                            // earlier successful load stored, or stays uninitialized.
                            val uiModel = mapEmptyState(result.data)

                            uiStateFlow.value = UiState.EmptyState(uiModel)
                            return@launch
                        }
                        is GetCreditDetailsUseCase.ResultType.InfoObtained -> {
                            val details = result.data
                            // Stored before mapping so the event handlers can read the domain
                            // values behind the model shown on screen.
                            creditDetails = details
                            val uiModel = mapCreditDetails(details)
                            uiStateFlow.value = UiState.Success(uiModel)
                            return@launch
                        }
                    }
                }

                is RequestResult.Error -> {
                    val ex = resultRequest.throwable
                    // An account in the wrong state sends the user home instead of showing an
                    // error. uiState stays at Loading in that case and no reload action is
                    // offered.
                    if (ex is AccountInWrongStateException) {
                        // Emits directly rather than through emitEffect, because this code already
                        // runs inside a coroutine.
                        effectFlow.emit(UiEffect.GoToHome)
                    } else {
                        uiStateFlow.value = UiState.Error
                        // The reload action calls loadInitialData again, which resets the state to
                        // Loading and sends a new request.
                        emitEffect(
                            UiEffect.ShowError(
                                cause = ex,
                                reloadAction = { loadInitialData() },
                            ),
                        )
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Builds the whole screen model in one pass, section by section, in the order they are passed
     * to CreditDetailsUIModel. Every section reads the same repaymentSchedule and formats amounts
     * for the account's product type.
     */
    private fun mapCreditDetails(details: CreditDetails): CreditDetailsUIModel {
        // These casts to the Impl classes are what give access to their config and formatter
        // properties. Injecting any other implementation of these mapper interfaces makes this
        // method throw ClassCastException.
        val mapper = uiModelMapper as CreditDetailsUiModelMapperImpl
        val title = ResourceDisplayText(R.string.credit_details_title)

        // Payment due date section
        val dueDateMapper = mapper.paymentDueDateMapper as PaymentDueDateSectionUiModelMapperImpl
        val repaymentSchedule = details.repaymentSchedule
        val productType = details.account.productType
        val currentCycle = repaymentSchedule.currentCycle
        // Past due and overdue cycles get the "was due" wording, while DUE, PENDING and CLOSED get
        // the plain due wording. Both strings take the current cycle's due date, formatted with
        // the due date mapper's format.
        val dueDateTitleRes = when (currentCycle.state) {
            CycleState.OVERDUE, CycleState.PASTDUE -> R.string.credit_details_payment_was_due
            else -> R.string.credit_details_payment_due
        }
        val dueDateTitle = ResourceDisplayText(
            dueDateTitleRes,
            StringDisplayText(currentCycle.dueOn.formatWith(dueDateMapper.config.dateFormats.dueDateFormat)),
        )
        // The headline amount is the schedule's outstanding balance. The same figure closes the
        // payment plan list below.
        val outstandingBalance = dueDateMapper.formatter.formatAmountText(
            repaymentSchedule.balances.outstandingBalance,
            productType,
        )
        // Any earlier overdue cycle forces the overdue tag even when the current cycle is fine.
        // For example, lastOverdueCycle set and current state DUE gives OVER_DUE, not NONE. Only
        // when there is no such cycle does the current state decide.
        val tagType = if (repaymentSchedule.lastOverdueCycle != null) {
            InstallmentsLoanStatusTagType.OVER_DUE
        } else {
            when (currentCycle.state) {
                CycleState.OVERDUE -> InstallmentsLoanStatusTagType.OVER_DUE
                CycleState.PASTDUE -> InstallmentsLoanStatusTagType.PAST_DUE
                // The when has no else branch, so a new CycleState will not compile until it is
                // mapped here.
                CycleState.DUE, CycleState.PENDING, CycleState.CLOSED -> InstallmentsLoanStatusTagType.NONE
            }
        }
        val paymentDueDateSection = CreditDetailsUIModel.PaymentDueDateSectionUiModel(
            dueDateTitle,
            outstandingBalance,
            tagType,
        )

        // Payment plan section
        val planMapper = mapper.paymentPlanMapper as PaymentPlanSectionUiModelMapperImpl
        val planSchedule = details.repaymentSchedule
        val cycles = planSchedule.amortizationProjection.cycles
        val planTitle = ResourceDisplayText(R.string.credit_details_payment_plan_title)
        val stepperMapper = planMapper.repaymentScheduleMapper as RepaymentScheduleToStepperStateMapperImpl
        val stepperProductType = details.account.productType
        val currentPlanCycle = planSchedule.currentCycle
        // Builds one stepper step per projected cycle, in the projection's order. A step is marked
        // current when its cycle is == to currentCycle, so the Cycle type's equals decides which
        // step is highlighted.
        val steps = planSchedule.amortizationProjection.cycles.map { cycle ->
            val isCurrent = cycle == currentPlanCycle
            val status: StepStatus = when (cycle.state) {
                CycleState.PENDING -> StepStatus.Pending()
                CycleState.CLOSED -> StepStatus.Completed(StepColor.Secondary, StepCircleStyle.FILL)
                CycleState.DUE -> StepStatus.InProgress()
                CycleState.OVERDUE -> StepStatus.Error(StepColor.Error, circleStyle = StepCircleStyle.FILL)
                // A past due cycle is drawn as completed in the primary color, while CLOSED uses
                // the secondary color. Only OVERDUE gets the error status.
                CycleState.PASTDUE -> StepStatus.Completed(StepColor.Primary, StepCircleStyle.FILL)
            }
            // Each step shows the cycle's minimum payment amount and its due date as arguments of
            // the label string chosen below.
            val amountText = stepperMapper.moneyFormatter.formatAmountText(cycle.minimumPaymentAmount, stepperProductType)
            val dateText = StringDisplayText(cycle.dueOn.formatWith(stepperMapper.config.dateFormats.dueDateFormat))
            // The wording follows the state: DUE and PENDING read as due on, PASTDUE and OVERDUE
            // as was due on, and CLOSED as paid on. Each string takes the amount first and the
            // date second.
            val labelRes = when (cycle.state) {
                CycleState.DUE, CycleState.PENDING -> R.string.credit_details_due_on
                CycleState.PASTDUE, CycleState.OVERDUE -> R.string.credit_details_was_due_on
                CycleState.CLOSED -> R.string.credit_details_paid_on
            }
            val label = ResourceDisplayText(labelRes, amountText, dateText)
            // DUE and PENDING steps get no icon.
            val icon = when (cycle.state) {
                CycleState.CLOSED -> TalaIconResource.Check
                CycleState.OVERDUE, CycleState.PASTDUE -> TalaIconResource.XLineWithPadding
                else -> null
            }
            StepperState.Step(status, icon, label, isCurrent)
        }
        val stepperState = StepperState(steps)
        val planProductType = details.account.productType
        val planConfig = planMapper.config
        // The plan rows use the projection's accumulated pending balances. The closing row instead
        // uses the schedule's current balances.
        val pendingBalances = planSchedule.amortizationProjection.accumulatedPendingBalances
        val balances = planSchedule.balances
        // Rows are appended in display order: principal, optional processing fee, interest,
        // optional tax, optional late fee and savings, total paid, and total for today.
        val planItems = mutableListOf<LabelWithValue>()
        val planFormatter = planMapper.moneyFormatter
        planItems.add(
            LabelWithValue(
                ResourceDisplayText(R.string.credit_details_payment_plan_principal_label),
                planFormatter.formatAmountText(pendingBalances.accumulatedPrincipal, planProductType),
            ),
        )
        // The processing fee row needs a positive amount, while the tax row below only needs a
        // non-zero one.
        if (pendingBalances.accumulatedProcessingFee.isGreaterThanZero()) {
            planItems.add(
                LabelWithValue(
                    ResourceDisplayText(R.string.credit_details_payment_plan_processing_fee_label),
                    planFormatter.formatAmountText(pendingBalances.accumulatedProcessingFee, planProductType),
                ),
            )
        }
        // The interest label comes from the plan mapper's config rather than from a fixed string
        // resource.
        planItems.add(
            LabelWithValue(
                planConfig.interestLabel,
                planFormatter.formatAmountText(pendingBalances.accumulatedInterest, planProductType),
            ),
        )
        // The tax row is skipped only when the amount is exactly zero.
        if (!pendingBalances.accumulatedTax.isZero()) {
            planItems.add(
                LabelWithValue(
                    ResourceDisplayText(R.string.credit_details_payment_plan_iva_label),
                    planFormatter.formatAmountText(pendingBalances.accumulatedTax, planProductType),
                ),
            )
        }
        // Late fee and savings rows are only shown while some cycle is overdue
        if (planSchedule.amortizationProjection.cycles.any { it.state == CycleState.OVERDUE }) {
            // Within the overdue check above, each row is also dropped when its amount is zero. A
            // schedule whose worst cycle is PASTDUE shows neither row, because the test matches
            // OVERDUE only. The late fee uses the error text color.
            pendingBalances.lateCyclesTotalLateFee.takeUnless { it.isZero() }?.let { lateFee ->
                planItems.add(
                    LabelWithValue(
                        ResourceDisplayText(R.string.credit_details_payment_plan_late_fee_label),
                        planFormatter.formatAmountText(lateFee, planProductType),
                        false,
                        TalaTextColor.Error,
                    ),
                )
            }
            // The savings row follows the late fee row and uses the default text color.
            pendingBalances.savingsOnLateFees.takeUnless { it.isZero() }?.let { savings ->
                planItems.add(
                    LabelWithValue(
                        ResourceDisplayText(R.string.credit_details_payment_plan_savings_label),
                        planFormatter.formatAmountText(savings, planProductType),
                    ),
                )
            }
        }
        // Total paid is the accumulated repaid amount from the pending balances.
        planItems.add(
            LabelWithValue(
                ResourceDisplayText(R.string.credit_details_payment_plan_total_paid),
                planFormatter.formatAmountText(pendingBalances.accumulatedRepaidAmounts, planProductType),
            ),
        )
        // This closing row is the only row in the list passed true as the third argument.
        planItems.add(
            LabelWithValue(
                ResourceDisplayText(R.string.credit_details_payment_plan_total_today_label),
                planFormatter.formatAmountText(balances.outstandingBalance, planProductType),
                true,
            ),
        )
        // The last argument is cycles.size > 1: a one-cycle plan passes false and a three-cycle
        // plan passes true.
        val paymentPlanSection = CreditDetailsUIModel.PaymentPlanSectionUiModel(
            planTitle,
            stepperState,
            planItems.toPersistentList(),
            cycles.size > 1,
        )

        // Early payment section
        val earlyMapper = mapper.earlyPaymentMapper as EarlyPaymentSectionUiModelMapperImpl
        val earlySchedule = details.repaymentSchedule
        val earlyProductType = details.account.productType
        val earlyTitle = ResourceDisplayText(R.string.credit_details_pay_early_title)
        val earlyConfig = earlyMapper.config
        val earlyFormatter = earlyMapper.formatter
        // The description embeds the savings amount as is, while the savings row below shows it
        // negated.
        val earlyDescription = ResourceDisplayText(
            earlyConfig.earlyPaymentDescriptionRes,
            earlyFormatter.formatAmountText(earlySchedule.savingsAmount, earlyProductType),
        )
        val totalOwed = LabelWithValue(
            ResourceDisplayText(R.string.credit_details_pay_early_total_owed_label),
            earlyFormatter.formatAmountText(earlySchedule.totalOwned, earlyProductType),
        )
        // times(-1.0) flips the sign before formatting, so a savings amount of 50 reaches the
        // formatter as -50.
        val savings = LabelWithValue(
            earlyConfig.earlyPaymentSavingsLabel,
            earlyFormatter.formatAmountText(earlySchedule.savingsAmount.times(-1.0), earlyProductType),
            false,
            TalaTextColor.SecondaryClickable,
        )
        val payFullToday = LabelWithValue(
            ResourceDisplayText(R.string.credit_details_pay_early_pay_full_today_label),
            earlyFormatter.formatAmountText(earlySchedule.earlyPaymentAmount, earlyProductType),
            true,
        )
        // The link text is set only when the early payment mapper's config has a URL; otherwise it
        // is null.
        val learnMore = if (earlyConfig.earlyPaymentsUrl != null) {
            ResourceDisplayText(R.string.credit_details_pay_early_learn_more_link)
        } else {
            null
        }
        // Always exactly three rows, in the order total owed, savings, pay in full today. Unlike
        // the other sections, none of them is conditional.
        val earlyPaymentSection = CreditDetailsUIModel.EarlyPaymentSectionUiModel(
            earlyTitle,
            earlyDescription,
            persistentListOf(totalOwed, savings, payFullToday),
            learnMore,
        )

        // Activity section
        val activityMapper = mapper.activityMapper as ActivitySectionUiModelMapperImpl
        val activityTitle = ResourceDisplayText(R.string.credit_details_activity_title)
        val transactions = details.transactions
        // A null or empty transaction list gives an empty activity list rather than failing.
        val activityItems = if (!transactions.isNullOrEmpty()) {
            transactions.map { transaction ->
                val dateText = StringDisplayText(
                    transaction.createdOn.formatWith(activityMapper.config.dateFormats.transactionDateFormat),
                )
                val amountText = activityMapper.formatter.formatAmountText(
                    transaction.amount,
                    details.account.productType,
                )
                // The when has no else branch, so every TransactionType must be mapped here;
                // adding a type means adding its string here before the file compiles. Withdraw
                // uses a credit_details string, and the other types reuse lps_line_details
                // strings.
                val typeRes = when (transaction.type) {
                    TransactionType.ApplyingSAFundsToMD -> R.string.lps_line_details_transaction_apply_sa_funds
                    TransactionType.CashbackRedeemed -> R.string.lps_line_details_transaction_cashback_redeemed
                    TransactionType.Withdraw -> R.string.credit_details_activity_withdrawal
                    TransactionType.Interest -> R.string.lps_line_details_transaction_interest
                    TransactionType.TaxOnInterest -> R.string.lps_line_details_transaction_tax_on_interest
                    TransactionType.Fee -> R.string.lps_line_details_transaction_fee
                    TransactionType.TaxOnFee -> R.string.lps_line_details_transaction_tax_on_fee
                    TransactionType.OneTimeCareAdjustments ->
                        R.string.lps_line_details_transaction_one_time_care_adjustments
                    TransactionType.Payment -> R.string.lps_line_details_transaction_payment
                    TransactionType.PrincipalCredit -> R.string.lps_line_details_transaction_principal_credit
                    TransactionType.PrincipalPayment -> R.string.lps_line_details_transaction_principal_payment
                    TransactionType.ReferralCredit -> R.string.lps_line_details_transaction_referral_credit
                    TransactionType.InterestPayment -> R.string.lps_line_details_transaction_interest_payment
                    TransactionType.FeePayment -> R.string.lps_line_details_transaction_fee_payment
                    TransactionType.TaxOnInterestPayment ->
                        R.string.lps_line_details_transaction_tax_on_interest_payment
                    TransactionType.TaxOnFeePayment -> R.string.lps_line_details_transaction_tax_on_fee_payment
                }
                // Each row holds the formatted creation date, the type label and the formatted
                // amount.
                LabelWithValueAndDescription(dateText, ResourceDisplayText(typeRes), amountText)
            }
        } else {
            emptyList()
        }
        val activitySection = CreditDetailsUIModel.ActivitySectionUiModel(
            activityTitle,
            activityItems.toImmutableList(),
        )

        // Credit details section
        val sectionMapper = mapper.creditDetailsMapper as CreditDetailsSectionUiModelMapperImpl
        val sectionTitle = ResourceDisplayText(R.string.credit_details_section_title)
        val sectionSchedule = details.repaymentSchedule
        val sectionProductType = details.account.productType
        val sectionConfig = sectionMapper.config
        val sectionItems = mutableListOf<LabelWithValue>()
        val projection = sectionSchedule.amortizationProjection
        val sectionFormatter = sectionMapper.formatter
        // Follows the same row pattern as the payment plan, but built from the projection's totals
        // rather than its pending balances.
        sectionItems.add(
            LabelWithValue(
                ResourceDisplayText(R.string.credit_details_section_amount_withdrawn_label),
                sectionFormatter.formatAmountText(projection.drawnAmount, sectionProductType),
            ),
        )
        if (projection.totalProcessingFee.isGreaterThanZero()) {
            sectionItems.add(
                LabelWithValue(
                    ResourceDisplayText(R.string.credit_details_section_processing_fee_label),
                    sectionFormatter.formatAmountText(projection.totalProcessingFee, sectionProductType),
                ),
            )
        }
        sectionItems.add(
            LabelWithValue(
                sectionConfig.interestLabel,
                sectionFormatter.formatAmountText(projection.totalInterest, sectionProductType),
            ),
        )
        if (!projection.totalTaxes.isZero()) {
            sectionItems.add(
                LabelWithValue(
                    ResourceDisplayText(R.string.credit_details_section_iva_label),
                    sectionFormatter.formatAmountText(projection.totalTaxes, sectionProductType),
                ),
            )
        }
        // Unlike in the plan section, applied late fees appear whenever they are non-zero, with no
        // check for overdue cycles.
        projection.totalAppliedLateFees.takeUnless { it.isZero() }?.let { lateFees ->
            sectionItems.add(
                LabelWithValue(
                    ResourceDisplayText(R.string.credit_details_section_total_late_fee_label),
                    sectionFormatter.formatAmountText(lateFees, sectionProductType),
                ),
            )
        }
        sectionItems.add(
            LabelWithValue(
                ResourceDisplayText(R.string.credit_details_section_amount_paid_label),
                sectionFormatter.formatAmountText(projection.totalRepaid, sectionProductType),
            ),
        )
        // The final row uses projection.total, not the outstanding balance used by the plan and
        // due date sections. It is the only row in this list passed true.
        sectionItems.add(
            LabelWithValue(
                ResourceDisplayText(R.string.credit_details_section_outstanding_balance_label),
                sectionFormatter.formatAmountText(projection.total, sectionProductType),
                true,
            ),
        )
        val seeAgreement = ResourceDisplayText(R.string.credit_details_section_see_agreement_link)
        // The cover sheet link text is set only when the section config enables it. The click
        // handler openCoverSheet does not check this flag.
        val seeCoverSheet = if (sectionConfig.isCoverSheetEnabled) {
            ResourceDisplayText(R.string.credit_details_section_see_cover_sheet_link)
        } else {
            null
        }
        // The last argument is borrowingHistory.isEmpty(), the opposite of the flag given to the
        // history section, so exactly one of the two sections receives true.
        val creditDetailsSection = CreditDetailsUIModel.CreditDetailsSectionUiModel(
            sectionTitle,
            sectionItems.toImmutableList(),
            seeAgreement,
            seeCoverSheet,
            details.borrowingHistory.isEmpty(),
        )

        // Borrowing history section
        val historyMapper = mapper.borrowingHistoryMapper as BorrowingHistorySectionUiModelMapperImpl
        val historyTitle = ResourceDisplayText(R.string.credit_details_borrowing_history_title)
        // Each history entry becomes a row with a paid label built from its activation date, its
        // status text and its formatted amount. mapEmptyState builds the same layout.
        val historyItems = details.borrowingHistory.map { history ->
            val paidText = ResourceDisplayText(
                R.string.credit_details_borrowing_history_paid,
                StringDisplayText(history.activationDate.formatWith(historyMapper.config.dateFormats.activationDateFormat)),
            )
            val amountText = historyMapper.formatter.formatAmountText(history.amount, details.account.productType)
            LabelWithValueAndDescription(paidText, history.status.toDisplayText(), amountText)
        }
        val viewFullHistory = ResourceDisplayText(R.string.credit_details_borrowing_history_view_full_link)
        val borrowingHistorySection = CreditDetailsUIModel.BorrowingHistorySectionUiModel(
            historyTitle,
            historyItems.toImmutableList(),
            viewFullHistory,
            details.borrowingHistory.isNotEmpty(),
        )

        // Bottom buttons section
        val payNow = ResourceDisplayText(R.string.credit_details_pay_now_button)
        val needHelp = ResourceDisplayText(R.string.credit_details_need_help_link)
        // Checks every projected cycle, not only the current one, so a single earlier cycle for
        // which isPastDueOrOverdue() is true is enough to pass true.
        val hasPastDueOrOverdue = details.repaymentSchedule.amortizationProjection.cycles.any {
            it.isPastDueOrOverdue()
        }
        val bottomButtonsSection = CreditDetailsUIModel.BottomButtonsSectionUiModel(
            payNow,
            needHelp,
            hasPastDueOrOverdue,
        )

        // The second argument is true here and false in the empty state model built by
        // mapEmptyState.
        return CreditDetailsUIModel(
            title,
            true,
            paymentDueDateSection,
            paymentPlanSection,
            earlyPaymentSection,
            activitySection,
            creditDetailsSection,
            borrowingHistorySection,
            bottomButtonsSection,
        )
    }

    /**
     * Builds the model for the empty result from CreditDetailsEmpty alone and never reads or sets
     * creditDetails. The cast requires the injected empty state mapper to be
     * CreditDetailsEmptyStateUiModelMapperImpl.
     */
    private fun mapEmptyState(data: CreditDetailsEmpty): CreditDetailsEmptyStateUiModel {
        val mapper = emptyStateUiModelMapper as CreditDetailsEmptyStateUiModelMapperImpl
        val title = ResourceDisplayText(R.string.credit_details_empty_state_title)
        val formatter = mapper.formatter
        // Both amounts are formatted with the product type carried on the empty data.
        val outstandingBalance = formatter.formatAmountText(data.outstandingBalance, data.productType)
        val creditLimitSection = CreditDetailsEmptyStateUiModel.CreditLimitSectionUiModel(
            formatter.formatAmountText(data.creditLimit, data.productType),
        )
        val historyTitle = ResourceDisplayText(R.string.credit_details_empty_state_borrowing_history_title)
        val historyItems = data.borrowingHistory.map { history ->
            val paidText = ResourceDisplayText(
                R.string.credit_details_borrowing_history_paid,
                StringDisplayText(history.activationDate.formatWith(mapper.config.dateFormats.activationDateFormat)),
            )
            val amountText = formatter.formatAmountText(history.amount, data.productType)
            LabelWithValueAndDescription(paidText, history.status.toDisplayText(), amountText)
        }
        val moreAboutLoans = ResourceDisplayText(R.string.credit_details_empty_state_more_about_your_loans)
        // The last argument is true only when there is at least one history entry.
        val borrowingHistorySection = CreditDetailsEmptyStateUiModel.BorrowingHistorySectionUiModel(
            historyTitle,
            historyItems.toImmutableList(),
            moreAboutLoans,
            data.borrowingHistory.isNotEmpty(),
        )
        return CreditDetailsEmptyStateUiModel(
            title,
            false,
            outstandingBalance,
            creditLimitSection,
            borrowingHistorySection,
        )
    }

    /**
     * requireNotNull turns a missing userAgreementInfo into an IllegalArgumentException.
     * runCatching also catches the exception thrown by reading creditDetails before any successful
     * load. Both cases therefore end in a ShowError effect instead of an uncaught throw.
     */
    private fun openAgreements() {
        runCatching {
            requireNotNull(creditDetails.accountStatus.userAgreementInfo)
        }.onSuccess { documentInformation ->
            emitEffect(
                UiEffect.OpenAgreements(
                    recordType = documentInformation.recordType,
                    recordId = documentInformation.recordId,
                    agreementType = LpsAgreementType.LOAN,
                ),
            )
        }.onFailure {
            // The retry calls openAgreements again, which rereads the same stored details. It
            // succeeds only after a reload has replaced creditDetails with one that has agreement
            // info.
            emitEffect(
                UiEffect.ShowError(
                    cause = it,
                    reloadAction = { openAgreements() },
                ),
            )
        }
    }

    /**
     * Works like openAgreements, but reads coverSheetInfo and sends LpsAgreementType.COVER_SHEET
     * through the same OpenAgreements effect; its retry likewise rereads the stored details.
     */
    private fun openCoverSheet() {
        runCatching {
            requireNotNull(creditDetails.accountStatus.coverSheetInfo)
        }.onSuccess { documentInformation ->
            emitEffect(
                UiEffect.OpenAgreements(
                    recordType = documentInformation.recordType,
                    recordId = documentInformation.recordId,
                    agreementType = LpsAgreementType.COVER_SHEET,
                ),
            )
        }.onFailure {
            emitEffect(
                UiEffect.ShowError(
                    cause = it,
                    reloadAction = { openCoverSheet() },
                ),
            )
        }
    }
}
