package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.repayment.common.config.PaymentSettings
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The on-time repayment flow: a loan in repayment picks its channel first, then the amount, then
 * gets the payment details.
 */
@RunWith(RobolectricTestRunner::class)
class OnTimeRepaymentFlowTest {

    private class RecordingNavigator : PaymentFlowNavigatorAtlas, PaymentDetailsNavigator {
        val screens = mutableListOf<String>()
        var channelsAmount: Money? = null
        var amountChannel: PaymentChannel? = null
        var detailsParams: RepaymentFlow.StepParams? = null

        override fun navigateToPaymentChannelsScreen(
            selectedAmount: Money?, paymentChannels: List<PaymentChannel>, moneyFormat: MoneyAmountFormatPattern,
            payableEntity: PayableEntity, allowChannelEditing: Boolean, allowAmountEditing: Boolean,
            isWaiverPayment: Boolean, isFullRepayment: Boolean,
        ) {
            screens += "channels"
            channelsAmount = selectedAmount
        }

        override fun navigateToPaymentAmountScreen(
            payableEntity: PayableEntity.Loan, paymentChannels: List<PaymentChannel>, isWaiverPayment: Boolean,
            moneyFormat: MoneyAmountFormatPattern, selectedChannel: PaymentChannel?,
            allowChannelEditing: Boolean, allowAmountEditing: Boolean,
        ) {
            screens += "amount"
            amountChannel = selectedChannel
        }

        override fun navigateToFinalPaymentScreen(
            selectedAmount: Money, channel: PaymentChannel, details: PaymentDetails, payableEntity: PayableEntity,
            requestCode: Int, allowChannelEditing: Boolean, allowAmountEditing: Boolean,
        ) {
            screens += "final"
        }

        override fun navigateBackToPaymentAmountScreen() = Unit
        override fun navigateBackToPaymentChannelsScreen() = Unit

        override fun navigateToPaymentDetails(params: RepaymentFlow.StepParams) {
            screens += "details"
            detailsParams = params
        }
    }

    private class Settings(override val isOnTimeRepaymentFlowEnabled: Boolean) : PaymentSettings {
        override val currency: Currency = CURRENCY_MX
        override val minimumPayableAmount: Money = Money.fromMinorUnit(0, CURRENCY_MX)
        override fun getChannelSelectionDesign(channels: List<PaymentChannel>) = PaymentSettings.ChannelSelectionDesign.DEFAULT
    }

    private val loan = PayableEntity.Loan(
        LoanInRepayment(
            loanApplicationId = 7L,
            requiredSurveys = emptyList(),
            deviceDataUploadInfo = Loan.UploadInfo("device-data", required = false, uploaded = true, processed = true),
            isPendingUserAction = false,
            isCreditConsentRequired = false,
            previousLoanDisbursedCount = 1,
            loanDueOn = Date(0),
            loanBalance = Money.fromMinorUnit(150_00, CURRENCY_MX),
            principalAmount = Money.fromMinorUnit(100_00, CURRENCY_MX),
            nextActionDate = Date(0),
        )
    )

    private val channel = PaymentChannel(
        type = PaymentChannelType.TalaLoan(),
        name = "Store",
        channelDescription = null,
        minimumPayableMoneyAmount = Money.fromMinorUnit(1_00, CURRENCY_MX),
        workingHours = "24h",
        amountInputRequired = true,
        isAvailableForUser = true,
        feeRules = emptyList(),
    )

    private val navigator = RecordingNavigator()
    private val flow = OnTimeRepaymentFlowImpl(navigator, navigator)

    @Test
    fun `a loan in repayment goes through channel, amount and details in that order`() {
        assertEquals(RepaymentFlowType.OnTime, RepaymentFlowTypeProviderImpl(Settings(true)).provide(loan))

        flow.proceedToNextStep(RepaymentFlow.Step.INITIALIZATION, RepaymentFlow.StepParams(loan))
        val withChannel = RepaymentFlow.StepParams(loan, selectedChannel = channel)
        flow.proceedToNextStep(RepaymentFlow.Step.CHANNEL_SELECTION, withChannel)
        flow.proceedToNextStep(RepaymentFlow.Step.AMOUNT_SELECTION, withChannel)

        assertEquals(listOf("channels", "amount", "details"), navigator.screens)
        assertNull(navigator.channelsAmount)
        assertSame(channel, navigator.amountChannel)
        assertSame(withChannel, navigator.detailsParams)
    }

    @Test
    fun `the channel screen of the on-time flow loads the channels and asks the amount afterwards`() {
        val channelSettings = flow.settings.channelSelectionSettings
        assertTrue(channelSettings.shouldLoadPaymentChannels)
        assertEquals(RepaymentFlow.Settings.SelectionStrategy.LATE, channelSettings.amountSelectionStrategy)
        assertEquals(RepaymentFlow.Settings.SelectionStrategy.PRE, flow.settings.amountSelectionSettings.channelSelectionStrategy)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `the amount step needs the channel chosen before it`() {
        flow.proceedToNextStep(RepaymentFlow.Step.CHANNEL_SELECTION, RepaymentFlow.StepParams(loan))
    }

    @Test
    fun `the on-time flow is off unless the setting turns it on`() {
        assertEquals(RepaymentFlowType.Default, RepaymentFlowTypeProviderImpl(Settings(false)).provide(loan))
    }
}
