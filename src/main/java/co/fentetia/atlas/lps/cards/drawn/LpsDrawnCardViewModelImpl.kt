/*
 * Builds and serves the state of a card for a drawn loan account, and handles its payment and help
 * actions. `initialize` stores the account and PTP status, builds one `LpsDrawnUiModel` from the
 * mapper's parts into `viewState`, and can send a view analytics event. `onMakePayment` reads the
 * stored account to get a destination from the payment handler, emits navigation or error effects,
 * and toggles `isLoading` around the call. `initialize` must get a non-null account before any
 * click handler runs, because those handlers read the `lateinit` fields it sets.
 */
package co.fentetia.atlas.lps.cards.drawn

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.cards.drawn.analytics.LpsDrawnCardAmplitudeAnalytics
import co.fentetia.atlas.lps.cards.drawn.analytics.LpsDrawnCardAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelAmountBreakdownInformationMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelMapper
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelMapperImpl
import co.fentetia.atlas.lps.cards.drawn.model.LpsDrawnUiModel
import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawnUiConfig
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule.AmortizationProjection.Cycle.CycleState
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.ProgressState
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.Days
import org.joda.time.LocalDate
import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * `initialize` casts `analytics` and `mapper` to their concrete Impl classes, and it casts the
 * mapper's breakdown part to its Impl too. Instances of any other type make those casts throw
 * `ClassCastException`.
 */
class LpsDrawnCardViewModelImpl(
    private val analytics: LpsDrawnCardAmplitudeAnalytics,
    private val mapper: LpsDrawnUiModelMapper,
    private val makePaymentHandler: LpsMakePaymentHandler,
    private val needHelpWithPaymentHandler: LpsNeedHelpWithPaymentHandler,
) : LpsDrawnCardViewModel() {

    /**
     * Only `initialize` sets this, and only with a non-null account. `onMakePayment` and
     * `onNeedHelpClick` throw `UninitializedPropertyAccessException` if they run before that.
     */
    private lateinit var accountStatus: AccountStatus.Drawn
    /**
     * `initialize` sets this together with `accountStatus`, and only `onNeedHelpClick` reads it.
     */
    private lateinit var ptpStatus: PtpStatus
    /**
     * Starts with no model and not loading. `initialize` fills `uiModel`, and each payment attempt
     * sets and clears `isLoading`.
     */
    private val viewState = MutableStateFlow(LpsDrawnCardViewState(uiModel = null, isLoading = false))
    /**
     * A default `MutableSharedFlow` has no replay, so an effect emitted while nothing collects is
     * lost and not delivered later.
     */
    private val effects = MutableSharedFlow<UiEffect>()

    override fun uiEffects(): Flow<UiEffect> = effects
    override fun uiState(): StateFlow<LpsDrawnCardViewState> = viewState

    /**
     * `buttonType` is passed as `ctaType`, so it ends up as the handler's `trackingScreen`.
     */
    override fun onButtonClick(buttonType: String, buttonText: String) = onMakePayment(buttonType, buttonText)

    override fun onMakePayment(
        ctaType: String,
        buttonText: String,
    ) {
        // The coroutine belongs to `viewModelScope`, so clearing the ViewModel cancels a payment
        // request that is still running.
        viewModelScope.launch {
            viewState.update { it.copy(isLoading = true) }
            try {
                // Each call builds the params from the account stored at the time of the click, so
                // a later `initialize` changes what a retry sends.
                val destination = makePaymentHandler.onMakePayment(
                    params = LpsPaymentHooks.Params(
                        maxPayoffAmount = accountStatus.maxPayoffAmount,
                        payoffAmount = accountStatus.payoffAmount,
                        accountId = accountStatus.accountId,
                        dueDate = accountStatus.targetDueDate,
                        productType = accountStatus.productType,
                    ),
                    trackingScreen = ctaType,
                    trackingSource = buttonText,
                )
                emitEffect(UiEffect.NavigationEvent(destination))
            } catch (e: Throwable) {
                // The retry action calls `onMakePayment` again with the same CTA type and button
                // text.
                emitEffect(
                    UiEffect.ShowError(
                        throwable = e,
                        reloadAction = { onMakePayment(ctaType, buttonText) },
                    ),
                )
            } finally {
                // Runs on success and on failure alike, so the loading flag never stays set after
                // a request ends.
                viewState.update { viewState -> viewState.copy(isLoading = false) }
            }
        }
    }

    /**
     * Emitting in its own coroutine lets non-suspending code send effects. The caller does not
     * wait for delivery, so `finally` may clear loading before a collector sees the effect.
     */
    private fun emitEffect(effect: UiEffect) {
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

    override fun onNeedHelpClick(buttonText: String) {
        // Runs synchronously and always reports the fixed source "secondary".
        needHelpWithPaymentHandler.handleNeedHelpForDrawnAccount(
            source = "secondary",
            buttonText = buttonText,
            accountStatus = accountStatus,
            ptpStatus = ptpStatus,
        )
    }

    override fun initialize(
        accountStatus: AccountStatus.Drawn?,
        trackView: Boolean,
        ptpStatus: PtpStatus,
    ) {
        // A null account returns at once, which leaves the stored fields, the current state and
        // the analytics untouched.
        accountStatus ?: return
        this.accountStatus = accountStatus
        this.ptpStatus = ptpStatus

        // `MutableStateFlow.update` can run this lambda more than once under contention, so the
        // lambda only computes values and has no side effects.
        viewState.update { state ->
            val mapperImpl = mapper as LpsDrawnUiModelMapperImpl
            val config = mapperImpl.config
            val repaymentStatus = accountStatus.repaymentStatus
            val topBanner = mapperImpl.topBannerMapper.mapTopBanner(accountStatus)
            val title = mapperImpl.dueDateInformationMapper.mapDueDateInformation(accountStatus)
            val amount = mapperImpl.amountMapper.mapAmount(accountStatus)
            val subtitle = mapperImpl.amountExtraInfoMapper.mapExtraInfo(accountStatus)

            val amountBreakdownMapper =
                mapperImpl.amountBreakdownInformationMapper as LpsDrawnUiModelAmountBreakdownInformationMapperImpl
            // Looks up the breakdown entries configured for this product type, and an absent entry
            // yields an empty list. Each entry becomes a label and value pair: service fees are
            // formatted without decimals, and the due date as short month plus day.
            val amountBreakdown =
                (amountBreakdownMapper.uiConfig.amountBreakdownInformation[accountStatus.productType] as List<LpsDrawnUiConfig.ExtraInformationConfig>? ?: emptyList())
                    .map { extraInformation ->
                        val label = amountBreakdownMapper.stringResourceResolver.getString(extraInformation.label)
                        val value = when (extraInformation) {
                            is LpsDrawnUiConfig.ExtraInformationConfig.TotalServicesFees -> MoneyAmountFormatter.format(
                                accountStatus.totalServicesFees,
                                MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                            )
                            is LpsDrawnUiConfig.ExtraInformationConfig.DueDate ->
                                accountStatus.targetDueDate.formatWith(DisplayFormat.SHORT_MONTH_FULL_DAY)
                        }
                        LpsDrawnUiModel.LabelWithValue(label, value)
                    }

            // All three conditions must hold: a `Descriptive` banner, its
            // `shouldShowInterestPerDay` flag, and a non-null `interestPerDay`. Otherwise no
            // per-day text is shown.
            val interestPerDayText = if (
                topBanner is LpsDrawnUiModel.TopBanner.Descriptive &&
                topBanner.shouldShowInterestPerDay &&
                accountStatus.interestPerDay != null
            ) {
                val formattedInterestPerDay = accountStatus.interestPerDay?.let {
                    mapperImpl.moneyFormatter.formatAmount(it, accountStatus.productType)
                } ?: ""
                ResourceDisplayText(config.serviceFeePerDayResId, StringDisplayText(formattedInterestPerDay))
            } else {
                null
            }

            val isDelinquent = repaymentStatus.isDelinquent
            val isHighlightedProduct = config.horizontalActionButtonsProductTypes.contains(accountStatus.productType)
            // Only the exact `LATE_FEE_APPLIED` status sets this, so other delinquent statuses
            // leave it false.
            val isLateFeeApplied = repaymentStatus == LpsRepaymentStatus.LATE_FEE_APPLIED
            // The disclaimer text is built in every case, whatever the value of
            // `isLateFeeApplied`.
            val actionText = ResourceDisplayText(config.lateFeeDisclaimer)

            // A null schedule, projection or cycle list counts as zero cycles, so only
            // `INSTALLMENTS` products with at least two cycles get an installment section.
            val hasInstallments = accountStatus.productType == ProductType.INSTALLMENTS &&
                (accountStatus.repaymentSchedule?.amortizationProjection?.cycles?.size ?: 0) >= 2
            val installments = if (hasInstallments) {
                // This cannot fail, because `hasInstallments` already required a non-null
                // schedule.
                val repaymentSchedule = requireNotNull(accountStatus.repaymentSchedule)
                val currentCycleNumber = repaymentSchedule.currentCycleNumber
                val cycleCount = repaymentSchedule.amortizationProjection.cycles.size
                val amortizationProjection = repaymentSchedule.amortizationProjection
                // Each cycle up to the current one takes an equal share of the progress bar
                val step = 1.0f / amortizationProjection.cycles.size
                // Takes the cycles up to the current number. If that number is larger than the
                // list, `take` returns every cycle, and a negative number throws
                // `IllegalArgumentException`. For example, with 4 cycles and current cycle 3, step
                // is 0.25 and the items end at 0.25, 0.5 and 0.75.
                val progressItems = amortizationProjection.cycles
                    .take(repaymentSchedule.currentCycleNumber)
                    .mapIndexed { index, cycle ->
                        val color = when (cycle.state) {
                            CycleState.DUE -> Palette.Orange.Main
                            CycleState.CLOSED -> Palette.Orange.Dark
                            CycleState.OVERDUE, CycleState.PASTDUE -> Palette.Red.Main
                            CycleState.PENDING -> Palette.Bone.Light
                        }
                        // Each item stores the cumulative fraction reached by the end of its
                        // cycle, not the width of that cycle alone.
                        ProgressState.ProgressItem(color, (index + 1) * step)
                    }
                // The items are passed in reverse order, largest fraction first, so the example
                // above becomes 0.75, 0.5, 0.25.
                LpsDrawnUiModel.Installments(
                    currentCycleNumber,
                    cycleCount,
                    ProgressState(progressItems.reversed().toImmutableList()),
                )
            } else {
                null
            }

            // Product types with no entry in the map fall back to the config's default button
            // text.
            val productTypeText = config.paymentButtonConfig.textResIdByProductType[accountStatus.productType]
                ?: config.paymentButtonConfig.defaultText

            state.copy(
                uiModel = LpsDrawnUiModel(
                    topBanner,
                    title,
                    amount,
                    subtitle,
                    amountBreakdown,
                    interestPerDayText,
                    actionText,
                    isDelinquent,
                    isLateFeeApplied,
                    installments,
                    productTypeText,
                    isHighlightedProduct,
                ),
            )
        }
        // Analytics run only when the caller asks for them, after the state update has finished.
        if (trackView) {
            // This branch reads `accountStatus.isDelinquent`, while the model's `isDelinquent`
            // flag comes from `repaymentStatus.isDelinquent`.
            if (accountStatus.isDelinquent) {
                val payoffAmount = accountStatus.payoffAmount
                // Because the day count is wrapped in `abs`, a due date three days ahead and one
                // three days behind both report 3.
                val targetDueDate = accountStatus.targetDueDate
                // Days past due, counted between the due date and today
                val dpdCount = abs(
                    Days.daysBetween(LocalDate(accountStatus.targetDueDate), LocalDate(Date())).days,
                )
                val lateFee = accountStatus.lateFee
                val productType = accountStatus.productType
                // Properties are collected under the event name first, and `trackEvent` then sends
                // them.
                val amplitudeAnalytics = analytics as LpsDrawnCardAmplitudeAnalyticsImpl
                val eventName = "repayment_delinquent_card_viewed"
                amplitudeAnalytics.addEventProperty(eventName, "product_type", productType.productName)
                // The balance is rounded to whole major units and sent as a string. `roundToInt`
                // rounds ties upward, so 12.5 becomes "13".
                amplitudeAnalytics.addEventProperty(
                    eventName,
                    "outstanding_balance",
                    payoffAmount.majorUnitAmount.roundToInt().toString(),
                )
                amplitudeAnalytics.addEventProperty(
                    eventName,
                    "due_date",
                    targetDueDate.formatWith(DisplayFormat.SHORT_MONTH_FULL_DAY_FULL_YEAR_DASH),
                )
                // The day count is sent as a number, while the other properties are strings.
                amplitudeAnalytics.addEventProperty(eventName, "dpd_count", dpdCount)
                amplitudeAnalytics.addEventProperty(
                    eventName,
                    "late_fee",
                    lateFee.majorUnitAmount.roundToInt().toString(),
                )
                amplitudeAnalytics.trackEvent(eventName)
            } else {
                // The active event sends the same product, balance and due date properties as the
                // delinquent one, but without the day count or the late fee.
                val payoffAmount = accountStatus.payoffAmount
                val targetDueDate = accountStatus.targetDueDate
                val productType = accountStatus.productType
                val amplitudeAnalytics = analytics as LpsDrawnCardAmplitudeAnalyticsImpl
                val eventName = "repayment_active_card_viewed"
                amplitudeAnalytics.addEventProperty(eventName, "product_type", productType.productName)
                amplitudeAnalytics.addEventProperty(
                    eventName,
                    "outstanding_balance",
                    payoffAmount.majorUnitAmount.roundToInt().toString(),
                )
                amplitudeAnalytics.addEventProperty(
                    eventName,
                    "due_date",
                    targetDueDate.formatWith(DisplayFormat.SHORT_MONTH_FULL_DAY_FULL_YEAR_DASH),
                )
                amplitudeAnalytics.trackEvent(eventName)
            }
        }
    }
}
