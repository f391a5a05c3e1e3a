/*
 * Turns an active payment plan and its payable data into the card's display state and routes card
 * taps to navigation. bind stores both inputs, formats the due date and amounts, computes the
 * two-layer progress bar, and publishes a new PaymentPlanCardUiState. It then restarts a coroutine
 * that opens plan details whenever a PaymentPlanDetails navigation event arrives. onUiAction reads
 * the same stored inputs, so bind must run first; before that, reading the lateinit fields throws
 * UninitializedPropertyAccessException.
 */
package co.fentetia.payment.plans.impl.domain.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.loans.repayment.common.presentation.StartPaymentNavigator
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.m3.theme.Palette.Orange
import co.fentetia.m3.theme.elements.ProgressState
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.ReceiveNavigation
import co.fentetia.payment.plans.impl.domain.models.PaymentPlanCardUiActions
import co.fentetia.payment.plans.impl.domain.models.PaymentPlanCardUiActions.UiAction.DetailsClicked
import co.fentetia.payment.plans.impl.domain.models.PaymentPlanCardUiActions.UiAction.OnHelpWithPaymentClicked
import co.fentetia.payment.plans.impl.domain.models.PaymentPlanCardUiActions.UiAction.OnMakePaymentClicked
import co.fentetia.payment.plans.impl.domain.models.PaymentPlanCardUiState
import co.fentetia.payment.plans.impl.navigation.RecoveriesOptionsNavigator
import co.fentetia.payment.plans.impl.navigation.RecoveriesOptionsNavigatorImpl
import co.fentetia.payment.plans.navigation.PaymentPlanDetailNavigator
import co.fentetia.ptp.domain.models.toRecoveriesAvailability
import co.fentetia.recoveries.domain.Installment
import co.fentetia.recoveries.domain.RecoveriesStatus
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsIntentFactory
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mx.com.tala.R

class PaymentPlanCardViewModelImpl @Inject constructor(
    private val detailNavigator: PaymentPlanDetailNavigator,
    private val startPaymentNavigator: StartPaymentNavigator,
    private val recoveriesOptionsNavigator: RecoveriesOptionsNavigator,
    private val receiveNavigation: ReceiveNavigation
) : PaymentPlanCardViewModel() {

    /**
     * Set only by bind and read by every action branch and by the deep-link collector, which
     * therefore sees the most recent bind.
     */
    private lateinit var status: RecoveriesStatus.ActivePaymentPlan
    private lateinit var payableEntity: PayableData

    /**
     * Holds DEFAULT until the first bind replaces it; uiState exposes it read-only.
     */
    private val mutableUiState = MutableStateFlow(PaymentPlanCardUiState.DEFAULT)
    override val uiState: StateFlow<PaymentPlanCardUiState> = mutableUiState.asStateFlow()

    /**
     * Kept so that a later bind can cancel the previous collector instead of adding a second one.
     */
    private var deepLinkJob: Job? = null

    override fun onUiAction(action: PaymentPlanCardUiActions.UiAction) {
        when (action) {
            DetailsClicked -> {
                detailNavigator.openPaymentPlanDetails(status, payableEntity)
            }

            // Runs the start-payment stream on the IO scheduler and observes it on the UI thread.
            // It ignores the result and logs any error, and the subscription is tracked in
            // disposables.
            OnMakePaymentClicked -> {
                startPaymentNavigator.startPayment(payableEntity)
                    .subscribeOnIo()
                    .observeOnUi()
                    .subscribe({
                    }, {
                        Logger.logException(this, it, null)
                    }).also(disposables::add)
            }

            // Maps the plan's ptpStatus to a recoveries availability, then starts the recoveries
            // options screen with no preselected destination, using the activity and intent
            // factory held by the concrete navigator.
            OnHelpWithPaymentClicked -> {
                val payableData = this.payableEntity
                val recoveriesProductAvailability = status.ptpStatus.toRecoveriesAvailability()
                val navigator = recoveriesOptionsNavigator as RecoveriesOptionsNavigatorImpl
                val activity: Activity = navigator.activity
                activity.startActivity(
                    navigator.intentFactory.buildIntent(
                        recoveriesProductAvailability,
                        payableData,
                        RecoveriesOptionsIntentFactory.RecoveriesDestination.NONE
                    )
                )
            }
        }
    }

    override fun bind(
        status: RecoveriesStatus.ActivePaymentPlan,
        payableEntity: PayableData
    ) {
        this.status = status
        this.payableEntity = payableEntity

        // The title template receives the next installment's due date in the FULL_DAY_SHORT_MONTH
        // display format.
        val nextInstallmentDueDate = status.paymentPlan.nextInstallment.dueDate.formatWith(
            DisplayFormat.FULL_DAY_SHORT_MONTH
        )
        val title = ResourceDisplayText(
            R.string.payment_plans_title_template,
            StringDisplayText(nextInstallmentDueDate)
        )
        // The next installment balance and the overall plan balance both use the FULL money
        // pattern.
        val pattern = MoneyAmountFormatPattern.FULL
        val nextInstallmentAmount = StringDisplayText(
            MoneyAmountFormatter.format(status.paymentPlan.nextInstallment.installmentBalance, pattern)
        )
        val remainingAmount = ResourceDisplayText(
            R.string.payment_plan_card_total_balance,
            StringDisplayText(MoneyAmountFormatter.format(status.paymentPlan.planBalance, pattern))
        )

        val installments: List<Installment> = status.paymentPlan.installments
        val nextInstallmentIndex = status.paymentPlan.nextInstallmentIndex
        // Share of installments up to and including the next one, drawn under the share already paid
        val nextProgress = (nextInstallmentIndex + 1).toFloat() / installments.size
        // For 4 installments with nextInstallmentIndex 1, nextProgress is 2/4 = 0.5 (light) and
        // paidProgress is 1/4 = 0.25 (dark). At index 0 the paid share is 0 and the light bar
        // covers 0.25.
        val paidProgress = if (nextInstallmentIndex > 0) {
            nextInstallmentIndex.toFloat() / installments.size
        } else {
            0f
        }
        // Items are listed light first, then dark, and the immutable list passed to ProgressState
        // keeps that order.
        val progressState = ProgressState(
            listOf(
                ProgressState.ProgressItem(Orange.light, nextProgress),
                ProgressState.ProgressItem(Orange.dark, paidProgress)
            ).toImmutableList()
        )
        // One-based position of the next installment, so index 1 displays "2".
        val paymentPlanIndex = StringDisplayText(
            (status.paymentPlan.nextInstallmentIndex + 1).toString()
        )

        // Arguments are positional, so their order must match PaymentPlanCardUiState's
        // constructor; assigning the value emits the new state to uiState collectors.
        mutableUiState.value = PaymentPlanCardUiState(
            false,
            title,
            nextInstallmentAmount,
            remainingAmount,
            progressState,
            paymentPlanIndex
        )

        // Cancelling first leaves only one collector after each rebind, so a single navigation
        // event opens details once rather than once per bind.
        deepLinkJob?.cancel()
        deepLinkJob = viewModelScope.launch {
            receiveNavigation.observe(Navigation.PaymentPlanDetails).collect {
                detailNavigator.openPaymentPlanDetails(this@PaymentPlanCardViewModelImpl.status, this@PaymentPlanCardViewModelImpl.payableEntity)
            }
        }
    }
}
