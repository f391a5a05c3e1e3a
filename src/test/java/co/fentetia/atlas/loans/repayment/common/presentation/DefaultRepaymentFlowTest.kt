package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCase
import co.fentetia.cashin.presentation.enteramount.navigation.EnterCashInAmountNavigator
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The default repayment flow: the amount first, then the channel unless there is only one, then
 * the payment details; with cash-in TIAB on, the cash-in list instead.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultRepaymentFlowTest {

    private class RecordingNavigator : PaymentFlowNavigatorAtlas, PaymentDetailsNavigator, EnterCashInAmountNavigator {
        val screens = mutableListOf<String>()
        var cashInParameters: EnterCashInAmountScreenParameters? = null

        override fun navigateToPaymentChannelsScreen(
            selectedAmount: Money?, paymentChannels: List<PaymentChannel>, moneyFormat: MoneyAmountFormatPattern,
            payableEntity: PayableEntity, allowChannelEditing: Boolean, allowAmountEditing: Boolean,
            isWaiverPayment: Boolean, isFullRepayment: Boolean,
        ) {
            screens += "channels $selectedAmount"
        }

        override fun navigateToPaymentAmountScreen(
            payableEntity: PayableEntity.Loan, paymentChannels: List<PaymentChannel>, isWaiverPayment: Boolean,
            moneyFormat: MoneyAmountFormatPattern, selectedChannel: PaymentChannel?,
            allowChannelEditing: Boolean, allowAmountEditing: Boolean,
        ) {
            screens += "amount waiver=$isWaiverPayment"
        }

        override fun navigateToFinalPaymentScreen(
            selectedAmount: Money, channel: PaymentChannel, details: PaymentDetails, payableEntity: PayableEntity,
            requestCode: Int, allowChannelEditing: Boolean, allowAmountEditing: Boolean,
        ) = Unit

        override fun navigateBackToPaymentAmountScreen() = Unit
        override fun navigateBackToPaymentChannelsScreen() = Unit

        override fun navigateToPaymentDetails(params: RepaymentFlow.StepParams) {
            screens += "details"
        }

        override fun navigateToCashInCategoryList(parameters: EnterCashInAmountScreenParameters, fromEnterAmount: Boolean) {
            screens += "cash-in"
            cashInParameters = parameters
        }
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
            loanBalance = Money.fromMinorUnit(1500_50, CURRENCY_MX),
            principalAmount = Money.fromMinorUnit(1000_00, CURRENCY_MX),
            nextActionDate = Date(0),
        )
    )

    private fun channel(name: String) = PaymentChannel(
        type = PaymentChannelType.TalaLoan(),
        name = name,
        channelDescription = null,
        minimumPayableMoneyAmount = Money.fromMinorUnit(1_00, CURRENCY_MX),
        workingHours = "24h",
        amountInputRequired = true,
        isAvailableForUser = true,
        feeRules = emptyList(),
    )

    private val navigator = RecordingNavigator()

    private fun flow(ciTiab: Boolean) = DefaultRepaymentFlow(navigator, navigator, navigator, object : IsCiTiabEnabledUseCase {
        override fun isEnabled() = ciTiab
    })

    @Test
    fun `the amount comes first, then the channel list, which one channel skips`() {
        val flow = flow(ciTiab = false)
        val amount = Money.fromMinorUnit(50_00, CURRENCY_MX)

        flow.proceedToNextStep(RepaymentFlow.Step.INITIALIZATION, RepaymentFlow.StepParams(loan, isWaiverPayment = true))
        flow.proceedToNextStep(
            RepaymentFlow.Step.AMOUNT_SELECTION,
            RepaymentFlow.StepParams(loan, selectedAmount = amount, paymentChannels = listOf(channel("A"), channel("B"))),
        )
        flow.proceedToNextStep(
            RepaymentFlow.Step.AMOUNT_SELECTION,
            RepaymentFlow.StepParams(loan, selectedAmount = amount, paymentChannels = listOf(channel("A"))),
        )
        flow.proceedToNextStep(RepaymentFlow.Step.CHANNEL_SELECTION, RepaymentFlow.StepParams(loan, selectedAmount = amount))

        assertEquals(listOf("amount waiver=true", "channels $amount", "details", "details"), navigator.screens)
    }

    @Test
    fun `with cash-in TIAB on every step opens the cash-in list for the whole balance`() {
        flow(ciTiab = true).proceedToNextStep(RepaymentFlow.Step.INITIALIZATION, RepaymentFlow.StepParams(loan))

        assertEquals(listOf("cash-in"), navigator.screens)
        val parameters = navigator.cashInParameters!!
        assertEquals(loan.loan.loanBalance, parameters.amountToPay)
        assertEquals(7L, parameters.loanId)
        assertEquals(MoneyAmountFormatPattern.FULL, parameters.moneyFormat)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `the channel list needs the amount chosen before it`() {
        flow(ciTiab = false).proceedToNextStep(
            RepaymentFlow.Step.AMOUNT_SELECTION,
            RepaymentFlow.StepParams(loan, paymentChannels = listOf(channel("A"), channel("B"))),
        )
    }
}
