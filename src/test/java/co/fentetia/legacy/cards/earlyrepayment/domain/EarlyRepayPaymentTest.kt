package co.fentetia.legacy.cards.earlyrepayment.domain

import android.app.Activity
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.legacy.cards.earlyrepayment.domain.model.EarlyRepayBonus
import co.fentetia.legacy.cashin.PaymentFlow.PaymentAmountAndChannelSelectedAction
import co.fentetia.legacy.cashin.PaymentFlowImpl
import co.fentetia.legacy.cashin.PaymentFlowNavigator
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsInteractorImpl
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsRepository
import co.fentetia.legacy.cashin.common.domain.PaymentCredentialsRepository
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper
import co.fentetia.navigation.presentation.HomeNavigator
import dagger.Lazy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The early-repay card's payment in Kenya (`app.country`, read once a JVM) through the older payment flow: the card's
 * Paybill goes on to its instructions for what the bonus asks to pay, and a lone available channel skips the picker
 * where several open it. The navigator records the screens that the flow asks for.
 */
@RunWith(RobolectricTestRunner::class)
class EarlyRepayPaymentTest {

    init {
        System.setProperty("app.country", "KE")
    }

    @After
    fun clear() {
        System.clearProperty("app.country")
    }

    private val screens = mutableListOf<String>()
    private val trackedAmounts = mutableListOf<Double>()

    private val navigator = object : PaymentFlowNavigator {
        override fun openPaymentAmountScreen(paymentAmountParams: PaymentAmountParams, paymentChannels: List<PaymentChannel>,
                                             moneyFormat: MoneyAmountFormatPattern) { screens += "amount" }
        override fun navigateToPaymentAmountScreen(paymentAmountParams: PaymentAmountParams, paymentChannels: List<PaymentChannel>,
                                                   isWaiverPayment: Boolean, moneyFormat: MoneyAmountFormatPattern) { screens += "amount" }
        override fun openPaymentChannelsScreen(selectedAmount: SelectedAmount, paymentChannels: List<PaymentChannel>,
                                               moneyFormat: MoneyAmountFormatPattern, addToBackStack: Boolean, animate: Boolean) {
            screens += "channels ${selectedAmount.amount} ${paymentChannels.size}"
        }
        override fun navigateToPaymentInstructions(selectedAmount: SelectedAmount, selectedPaymentChannel: PaymentChannel,
                                                   paymentChannels: List<PaymentChannel>, moneyFormat: MoneyAmountFormatPattern) {
            screens += "instructions ${selectedAmount.amount} ${selectedPaymentChannel.type::class.simpleName}"
        }
        override fun navigateToLegacyPhFlow(amount: Double, onPaymentParamsSelected: (PaymentAmountAndChannelSelectedAction) -> Unit) {
            screens += "ph $amount"
        }
        override fun hasPendingPayment() = false
        override fun closePaymentFlow() {}
    }

    private val analytics = object : RepaymentAnalytics {
        override fun trackHomeCard(isLatePayment: Boolean, outstandingAmount: Double) {}
        override fun trackCopyReferenceCode() {}
        override fun trackChangePaymentAmount() {}
        override fun trackPaymentInstructionsView(referenceNumber: String?) {}
        override fun trackBonusShown(paymentAmount: Double, recover: Boolean) {}
        override fun trackMakePaymentClicked() {}
        override fun trackSelectedAmount(amount: Double) { trackedAmounts += amount }
        override fun logPaymentChannelSelected(type: PaymentChannelType) {}
    }

    private val flow = PaymentFlowImpl(
        Robolectric.buildActivity(Activity::class.java).get(),
        PaymentChannelsInteractorImpl(
            object : PaymentChannelsRepository {
                override fun fetchAvailablePaymentChannels() = error("no channels are fetched")
                override fun markPaymentAsSent() = error("no payment is marked")
            },
            object : PaymentCredentialsRepository {
                override fun loadPaymentDetails(selectedAmount: SelectedAmount, paymentChannelType: PaymentChannelType) = error("no details")
            }
        ),
        PaymentParamsMapper(),
        navigator,
        object : HomeNavigator { override fun openHome() {} },
        DataSourceErrorHandler(Lazy { error("no error is expected") }),
        analytics
    )

    @Test
    fun `the early-repay bonus's payment goes to the Paybill instructions for the amount it asks`() {
        val interactor = EarlyRepayInteractorImpl(
            object : EarlyRepayRepository { override fun getEarlyRepayBonus() = error("not read") },
            flow,
            EarlyRepayAnalytics()
        )

        interactor.repayForBonus(EarlyRepayBonus(bonusAmount = 150.5, bonusDueDate = "2026-02-01", paymentAmount = 3000.0))

        assertEquals(listOf("instructions 3000.0 Paybill"), screens)
    }

    @Test
    fun `a lone available channel skips the picker, several open it, and a Philippine store keeps its older flow`() {
        val lipaMpesa = PAYBILL_PAYMENT_OPTION.copy(type = PaymentChannelType.Ke.LipaMpesa())
        val actions = mutableListOf<PaymentAmountAndChannelSelectedAction>()

        flow.showAmountAndChannels(SelectedAmount(500.0), listOf(lipaMpesa), MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        flow.showAmountAndChannels(SelectedAmount(700.0), listOf(PAYBILL_PAYMENT_OPTION, lipaMpesa), MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        flow.onPaymentAmountAndChannelSelected(MoneyAmountFormatPattern.WITHOUT_DECIMALS, SelectedAmount(800.0),
            PAYBILL_PAYMENT_OPTION.copy(type = PaymentChannelType.Ph.Coins()), listOf(PAYBILL_PAYMENT_OPTION)) { actions += it }

        assertEquals(listOf("instructions 500.0 LipaMpesa", "channels 700.0 2", "ph 800.0"), screens)
        assertEquals(listOf(500.0, 700.0), trackedAmounts)
        assertEquals(emptyList<PaymentAmountAndChannelSelectedAction>(), actions)
    }
}
