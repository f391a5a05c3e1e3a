package co.fentetia.atlas.loans.repayment.options.presentation

import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCase
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCase
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow.Settings.ChannelSelection
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow.Settings.SelectionStrategy
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelItem
import co.fentetia.atlas.loans.repayment.options.model.PaymentChannelsUiModel
import co.fentetia.atlas.loans.repayment.options.presentation.analytics.PaymentChannelsBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.options.presentation.mapper.PaymentChannelsFlowSettingsDependentUiModelMapper
import co.fentetia.atlas.loans.repayment.options.presentation.mapper.PaymentChannelsUiModelMapper
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsImpl_Factory
import co.fentetia.common.payments.presentation.analytics.RepaymentBrazeAnalyticsImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/**
 * The payment channels screen's view model: the list is built from the channels handed in, and a
 * tapped channel goes on as the flow's channel selection step, with its payment details fetched
 * first when the amount was chosen before the channel.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentChannelsViewModelTest {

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

    private val oxxo = PaymentChannel(
        type = PaymentChannelType.Mx.Oxxo(),
        name = "OXXO",
        channelDescription = null,
        minimumPayableMoneyAmount = Money.fromMinorUnit(50_00, CURRENCY_MX),
        workingHours = "24h",
        amountInputRequired = true,
        isAvailableForUser = true,
        feeRules = emptyList(),
    )

    private val amount = Money.fromMinorUnit(300_00, CURRENCY_MX)
    private val details = PaymentDetails.Mx.Oxxo(amount, Money.fromMinorUnit(12_00, CURRENCY_MX), "Cliente 1", "00000100000007")
    private val detailRequests = mutableListOf<Triple<Money, PaymentChannel, Long>>()
    private val mappedChannels = mutableListOf<List<PaymentChannel>>()

    private val tracker = object : BrazeUserTracker {
        override fun logEvent(event: String) = Unit
        override fun logEventWithProperties(event: String, properties: Map<String, Any?>) = Unit
        override fun setUserAttributes() = Unit
        override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
    }

    private fun viewModel(strategy: SelectionStrategy) = PaymentChannelsViewModelImpl(
        object : PaymentChannelsUiModelMapper {
            override fun mapToSections(channels: List<PaymentChannel>, amount: Money?): PaymentChannelsUiModel {
                mappedChannels += channels
                return PaymentChannelsUiModel()
            }
        },
        object : FetchAvailablePaymentChannelsUseCase {
            override suspend fun execute() = listOf(oxxo)
        },
        object : FetchPaymentChannelDetailsV2UseCase {
            override suspend fun invoke(selectedAmount: Money, paymentChannel: PaymentChannel, loanId: Long): PaymentDetails {
                detailRequests += Triple(selectedAmount, paymentChannel, loanId)
                return details
            }
        },
        PaymentChannelsBrazeAnalyticsImpl_Factory.newInstance(tracker),
        object : ActionableErrorNavigator {
            override fun handleExceptionOrShowOops(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit) = throw AssertionError(t)
            override fun handleExceptionOrDelegate(
                t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit, delegateAction: (Throwable) -> Unit,
            ) = throw AssertionError(t)
        },
        PaymentChannelsRebrandUiProvider(),
        AllowEditing(allowChannelEdit = true, allowAmountEdit = false),
        RepaymentAnalyticsImpl_Factory.create(RepaymentBrazeAnalyticsImpl_Factory.create { tracker }).get(),
        PaymentChannelsFlowSettingsDependentUiModelMapper(),
        object : HelpCenterNavigator {},
        ChannelSelection(strategy, shouldLoadPaymentDetails = true, shouldLoadPaymentChannels = false),
    )

    private fun PaymentChannelsViewModelImpl.nextStep() =
        runBlocking { navigationEvents.first() as PaymentChannelsViewModel.UiEffect.NavigateToRepaymentFlow }

    @Test
    fun `with the amount chosen first a tapped channel fetches its payment details and hands them on`() {
        val viewModel = viewModel(SelectionStrategy.PRE)
        viewModel.submitPayment(listOf(oxxo), amount, loan, isWaiverPayment = false, waiverPayment = true)
        viewModel.onChannelSelected(PaymentChannelItem(oxxo, emptyList(), isAvailableForUser = true, iconRes = 0))

        assertEquals(listOf(listOf(oxxo)), mappedChannels)
        assertEquals(listOf(Triple(amount, oxxo, 7L)), detailRequests)
        val step = viewModel.nextStep()
        assertEquals(RepaymentFlow.Step.CHANNEL_SELECTION, step.currentStep)
        assertEquals(
            RepaymentFlow.StepParams(
                loan, isWaiverPayment = false, allowAmountEditing = false, allowChannelEditing = true,
                selectedAmount = amount, selectedChannel = oxxo, paymentDetails = details, isFullRepayment = true,
            ),
            step.params,
        )
    }

    @Test
    fun `with the amount chosen later a tapped channel goes on without payment details`() {
        val viewModel = viewModel(SelectionStrategy.LATE)
        viewModel.submitPayment(listOf(oxxo), null, loan, isWaiverPayment = true, waiverPayment = false)
        viewModel.onChannelSelected(PaymentChannelItem(oxxo, emptyList(), isAvailableForUser = true, iconRes = 0))

        assertEquals(emptyList<Any>(), detailRequests)
        val params = viewModel.nextStep().params
        assertEquals(oxxo, params.selectedChannel)
        assertEquals(null, params.selectedAmount)
        assertEquals(null, params.paymentDetails)
        assertEquals(true, params.isWaiverPayment)
    }
}
