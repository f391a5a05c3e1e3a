package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.repayment.common.config.PaymentSettings
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCase
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCase
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountViewModel.PaymentAmountError
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountViewModel.PaymentAmountEvent
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.mapper.PaymentAmountFlowSettingsDependentUiModelMapper
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.model.PaymentAmountPageModel
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsImpl_Factory
import co.fentetia.common.payments.presentation.analytics.RepaymentBrazeAnalyticsImpl_Factory
import co.fentetia.views.resourceresolver.StringResourceResolver
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.Date

/**
 * The payment amount screen's view model: an entered amount is checked against the minimum and
 * the loan's balance, and a valid one goes on in the repayment flow with the server's channels.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentAmountViewModelTest {

    private fun mxn(pesos: Long) = Money.fromMinorUnit(pesos * 100, CURRENCY_MX)

    private val loan = PayableEntity.Loan(
        LoanInRepayment(
            loanApplicationId = 7L,
            requiredSurveys = emptyList(),
            deviceDataUploadInfo = Loan.UploadInfo("device-data", required = false, uploaded = true, processed = true),
            isPendingUserAction = false,
            isCreditConsentRequired = false,
            previousLoanDisbursedCount = 1,
            loanDueOn = Date(0),
            loanBalance = mxn(1500),
            principalAmount = mxn(1000),
            nextActionDate = Date(0),
        )
    )

    private fun channel(name: String) = PaymentChannel(
        type = PaymentChannelType.Mx.Oxxo(),
        name = name,
        channelDescription = null,
        minimumPayableMoneyAmount = mxn(50),
        workingHours = "24h",
        amountInputRequired = true,
        isAvailableForUser = true,
        feeRules = emptyList(),
    )

    private val channels = listOf(channel("OXXO"), channel("Paynet"))

    private val tracker = object : BrazeUserTracker {
        override fun logEvent(event: String) = Unit
        override fun logEventWithProperties(event: String, properties: Map<String, Any?>) = Unit
        override fun setUserAttributes() = Unit
        override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
    }

    /** A collaborator that this screen's job never reaches. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("unexpected call: ${method.name}")
        } as T

    private fun viewModel() = PaymentAmountViewModelImpl(
        object : FetchAvailablePaymentChannelsUseCase {
            override suspend fun execute() = channels
        },
        unused<FetchPaymentChannelDetailsV2UseCase>(),
        object : PaymentSettings {
            override val currency = CURRENCY_MX
            override val minimumPayableAmount = mxn(50)
            override val isOnTimeRepaymentFlowEnabled = false
            override fun getChannelSelectionDesign(channels: List<PaymentChannel>) = PaymentSettings.ChannelSelectionDesign.DEFAULT
        },
        unused<ActionableErrorNavigator>(),
        false,
        unused(),
        unused(),
        RepaymentAnalyticsImpl_Factory.create(RepaymentBrazeAnalyticsImpl_Factory.create { tracker }).get(),
        AllowEditing(allowChannelEdit = true, allowAmountEdit = true),
        PaymentAmountFlowSettingsDependentUiModelMapper(StringResourceResolver(ApplicationProvider.getApplicationContext())),
        RepaymentFlow.Settings.AmountSelection(RepaymentFlow.Settings.SelectionStrategy.LATE),
    ).apply {
        setupPage(
            PaymentAmountPageModel(
                dueDateInfo = "1 January",
                loanBalance = mxn(1500),
                windowDueAmount = mxn(1500),
                windowDueDate = "1 January",
                isForeclosureLoan = false,
                foreclosureInfo = null,
            ),
            loan,
            false,
            null,
        )
    }

    @Test
    fun `a valid amount goes on to the channel choice with the server's channels`() {
        val viewModel = viewModel()
        viewModel.onAmountChanged("300")

        val event = viewModel.getActivityEvents().value as PaymentAmountEvent.NavigateToRepaymentFlow
        assertEquals(RepaymentFlow.Step.AMOUNT_SELECTION, event.currentStep)
        assertEquals(
            RepaymentFlow.StepParams(
                loan, allowAmountEditing = true, allowChannelEditing = true, selectedAmount = mxn(300), paymentChannels = channels,
            ),
            event.params,
        )
    }

    @Test
    fun `an amount under the minimum or over the balance is refused with its error`() {
        val viewModel = viewModel()
        viewModel.onAmountChanged("20")
        assertEquals(PaymentAmountError.AmountTooSmall(mxn(50)), viewModel.getPaymentAmountPage().value)

        viewModel.onAmountChanged("1600")
        assertEquals(PaymentAmountError.AmountTooLargeForLoan, viewModel.getPaymentAmountPage().value)
        assertEquals(mxn(1500), viewModel.getSupportText().value)
    }
}
