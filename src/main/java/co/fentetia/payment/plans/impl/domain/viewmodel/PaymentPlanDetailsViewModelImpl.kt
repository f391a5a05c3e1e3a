/*
 * Builds the payment plan details screen from an active payment plan and turns user actions into
 * analytics calls and a screen-closing signal. The screen must call bind first. It stores the
 * payable data, formats the title and amounts, and maps each installment to a stepper step. It
 * then publishes Success and logs a viewed event to UXCam and to analytics. After that, onEvent
 * tracks one CTA per action and posts on events, which is exposed as finishEvent. The pay action
 * posts only once payment navigation completes, and it reads the payable data that bind stored.
 */
package co.fentetia.payment.plans.impl.domain.viewmodel

import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.StartPaymentNavigator
import co.fentetia.atlas.utilities.Utility
import co.fentetia.common.core.domain.models.toAmplitudeFormat
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.components.stepper.StepCircleStyle
import co.fentetia.components.stepper.StepColor
import co.fentetia.components.stepper.StepStatus
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.impl.analytics.PaymentPlanDetailsAnalytics
import co.fentetia.payment.plans.impl.analytics.PaymentPlanDetailsAnalyticsImpl
import co.fentetia.payment.plans.impl.domain.mappers.PaymentPlanDetailsUiStateMapper
import co.fentetia.payment.plans.impl.domain.mappers.PaymentPlanDetailsUiStateMapperImpl
import co.fentetia.payment.plans.impl.domain.models.InstallmentStep
import co.fentetia.payment.plans.impl.domain.models.PaymentPlanDetailsUiState
import co.fentetia.payment.plans.impl.navigation.SupportNavigator
import co.fentetia.payment.plans.impl.navigation.SupportNavigatorImpl
import co.fentetia.recoveries.domain.InstallmentStatus
import co.fentetia.recoveries.domain.RecoveriesStatus
import co.fentetia.utilities.formatWith
import com.uxcam.UXCam
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mx.com.tala.R
import java.util.Date

class PaymentPlanDetailsViewModelImpl(
    private val uiStateMapper: PaymentPlanDetailsUiStateMapper,
    private val analytics: PaymentPlanDetailsAnalytics,
    private val supportNavigator: SupportNavigator,
    private val startPaymentNavigator: StartPaymentNavigator
) : PaymentPlanDetailsViewModel() {

    /**
     * Starts as Loading. Only bind replaces it, always with Success.
     */
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)
    override val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()
    /**
     * Every handled action posts here: help and back right away, pay only when startPayment
     * succeeds.
     */
    val events = SingleLiveEvent<Unit>()
    /**
     * Only bind sets this. If OnMakePaymentClicked arrives before that call, reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var payableData: PayableData

    override val finishEvent: SingleLiveEvent<Unit> get() = events

    override fun onEvent(event: Events) {
        when (event) {
            // The cast means this works only when the injected navigator is a
            // SupportNavigatorImpl, since the contact channels are reached through its
            // recoveriesOptionsNavigator.
            Events.OnHelpWithPaymentClicked -> {
                analytics.trackCta(PaymentPlanDetailsAnalytics.Cta.Contact)
                (supportNavigator as SupportNavigatorImpl).recoveriesOptionsNavigator.openContactChannels()
                // Posting on the finish event tells observers to close this screen once the
                // contact channels have been opened.
                this.events.value = Unit
            }

            // startPayment is subscribed on IO and observed on the UI scheduler, so the finish
            // event is set from the UI side. An error is only logged, so the screen stays open.
            // The subscription goes into disposables so it is disposed along with them.
            Events.OnMakePaymentClicked -> {
                analytics.trackCta(PaymentPlanDetailsAnalytics.Cta.Pay)
                disposables.add(
                    startPaymentNavigator.startPayment(payableData)
                        .subscribeOnIo()
                        .observeOnUi()
                        .subscribe({ this.events.value = Unit }, { Logger.logException(this, it, null) })
                )
            }

            Events.OnBackPressed -> {
                analytics.trackCta(PaymentPlanDetailsAnalytics.Cta.Exit)
                this.events.value = Unit
            }

            else -> {}
        }
    }

    /**
     * Replaces payableData and the UI state on every call, so a second bind overwrites the first.
     */
    override fun bind(paymentPlan: RecoveriesStatus.ActivePaymentPlan, payableData: PayableData) {
        this.payableData = payableData
        val model = paymentPlan.paymentPlan
        // Cast to the implementation to reach dateFormat and installmentLabel, so a different
        // mapper type fails here.
        val mapper = uiStateMapper as PaymentPlanDetailsUiStateMapperImpl
        val title = ResourceDisplayText(
            R.string.payment_plans_title_template,
            StringDisplayText(model.nextInstallment.dueDate.formatWith(mapper.dateFormat))
        )
        val installmentAmount = StringDisplayText(
            MoneyAmountFormatter.format(model.nextInstallment.installmentBalance, MoneyAmountFormatPattern.FULL)
        )
        val planBalanceText = StringDisplayText(
            MoneyAmountFormatter.format(model.planBalance, MoneyAmountFormatPattern.FULL)
        )
        val nextInstallmentIndex = model.nextInstallmentIndex
        // Example: with nextInstallmentIndex 1 and statuses [FULFILLED, ACTIVE, ACTIVE], the steps
        // are Completed with a check icon, InProgress, and Pending. An ACTIVE installment at or
        // before the next index, including one before it, is InProgress. UNKNOWN is treated like a
        // future installment and shown as Pending.
        val steps = model.installments.mapIndexed { index, installment ->
            when (installment.status) {
                // Active installments after the next due one are shown as pending
                InstallmentStatus.ACTIVE -> if (index > nextInstallmentIndex) {
                    InstallmentStep(StepStatus.Pending(), mapper.installmentLabel(installment))
                } else {
                    InstallmentStep(StepStatus.InProgress(StepColor.PrimaryLight), mapper.installmentLabel(installment))
                }

                InstallmentStatus.FULFILLED -> InstallmentStep(
                    StepStatus.Completed(StepColor.Secondary),
                    mapper.installmentLabel(installment),
                    TalaIconResource.CheckCircle
                )

                InstallmentStatus.PAST_DUE -> InstallmentStep(
                    StepStatus.Error(circleStyle = StepCircleStyle.FILL),
                    mapper.installmentLabel(installment),
                    TalaIconResource.XCircle
                )

                InstallmentStatus.UNKNOWN -> InstallmentStep(StepStatus.Pending(), mapper.installmentLabel(installment))
            }
        }
        // Published before the analytics work below, so the screen state is set even if the later
        // steps throw.
        mutableUiState.value = UiState.Success(
            PaymentPlanDetailsUiState(true, title, installmentAmount, planBalanceText, steps, false)
        )
        // Read from the same plan as planBalanceText, but sent unformatted through
        // toAmplitudeFormat rather than as display text.
        val totalAmount = paymentPlan.paymentPlan.planBalance
        // Counted from the current time to the due date of whichever entity payableData holds: the
        // loan's loanDueOn or the LPS payment date. As an expression, the when must cover every
        // PayableEntity type.
        val daysPastTargetDue = when (val payableEntity = payableData.payableEntity) {
            is PayableEntity.Loan -> Utility.daysBetween(Date(), payableEntity.loan.loanDueOn)
            is PayableEntity.Lps -> Utility.daysBetween(Date(), payableEntity.lpsPaymentData.date)
        }

        // Properties are attached under the event name first, and sendEvent then sends that same
        // name, so they must be added before the send.
        val analyticsImpl = analytics as PaymentPlanDetailsAnalyticsImpl
        UXCam.logEvent("payment_plan_details_viewed")
        analyticsImpl.addEventProperty("payment_plan_details_viewed", "entry_channel", "Home screen")
        analyticsImpl.addEventProperty("payment_plan_details_viewed", "outstanding_balance", totalAmount.toAmplitudeFormat())
        analyticsImpl.addEventProperty("payment_plan_details_viewed", "days_past_target_due", daysPastTargetDue)
        analyticsImpl.sendEvent("payment_plan_details_viewed")
    }
}
