package co.fentetia.atlas.loans.repayment.instruction.presentation

import android.app.Activity
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.MPesaInstructionsFlowNavigator
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentInstructionsViewModel.BaseInstructions
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentInstructionsViewModel.PaymentDetailsWithType
import co.fentetia.atlas.loans.repayment.instruction.presentation.analytics.PaymentInstructionsAnalytics
import co.fentetia.atlas.loans.repayment.instruction.presentation.mapper.LpsPaymentDetailsUiModelMapperImpl
import co.fentetia.atlas.loans.repayment.ui.config.PaymentInstructionsUiConfig
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCase
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory
import co.fentetia.common.payments.instruction.presentation.provider.PaymentInstructionsFactory
import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGeneratorImpl
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsImpl_Factory
import co.fentetia.common.payments.presentation.analytics.RepaymentBrazeAnalyticsImpl_Factory
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.presentation.WebViewNavigator
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utils.images.ImageLoader
import co.fentetia.views.resourceresolver.StringResourceResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.Date

/**
 * The payment instructions screen's view model: the screen's extras become the base instructions
 * and the details that it renders, and its actions go to the M-Pesa screen, the clipboard and home.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentInstructionsViewModelTest {

    private val paybill = PaymentChannelType.Ke.Paybill()
    private val amount = Money.fromMinorUnit(500_00, CURRENCY_KE)
    private val details = PaymentDetails.Ke.Paybill(amount, Money.fromMinorUnit(0, CURRENCY_KE), "851900", "0712345678")
    private val mpesaScreens = mutableListOf<Triple<Money, PaymentChannelType, PaymentDetails>>()
    private var homeOpened = false

    private fun channel(amountInputRequired: Boolean) = PaymentChannel(
        type = paybill,
        name = "M-Pesa Paybill",
        channelDescription = null,
        minimumPayableMoneyAmount = Money.fromMinorUnit(10_00, CURRENCY_KE),
        workingHours = "24h",
        amountInputRequired = amountInputRequired,
        isAvailableForUser = true,
        feeRules = emptyList(),
    )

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

    private fun viewModel(config: PaymentInstructionsUiConfig = PaymentInstructionsUiConfig.defaultInstructions): PaymentInstructionsViewModel {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val strings = StringResourceResolver(activity)
        return PaymentInstructionsViewModelImpl(
            unused<PaymentFlowNavigatorAtlas>(),
            unused<WebViewNavigator>(),
            object : MPesaInstructionsFlowNavigator {
                override fun navigateToPaymentInstructions(
                    selectedAmount: Money?, paymentChannelType: PaymentChannelType?, paymentDetails: PaymentDetails?,
                ) = throw AssertionError("the Paybill details open the payment module screen")

                override fun navigateToPaymentModuleScreen(
                    selectedAmount: Money, paymentChannelType: PaymentChannelType, paymentDetails: PaymentDetails,
                ) {
                    mpesaScreens += Triple(selectedAmount, paymentChannelType, paymentDetails)
                }
            },
            object : PaymentInstructionsAnalytics {
                override fun trackExit(exit: co.fentetia.analytics.amplitude.AmplitudeExit, channelType: PaymentChannelType) = Unit
            },
            object : HelpCenterNavigator {},
            BarcodeBitmapGeneratorImpl(),
            RepaymentAnalyticsImpl_Factory.create(RepaymentBrazeAnalyticsImpl_Factory.create { tracker }).get(),
            PaymentDetailsResourcesFactory(activity, PaymentInstructionsFactory(strings), unused<ImageLoader>(), strings),
            LpsPaymentDetailsUiModelMapperImpl(),
            config,
            unused<LpsGetRepaymentScheduleUseCase>(),
            unused<CustomTabsNavigator>(),
            object : HomeNavigator {
                override fun openHome() {
                    homeOpened = true
                }
            },
        )
    }

    @Test
    fun `the screen's extras become its instructions and its actions open M-Pesa, copy the reference and go home`() {
        val viewModel = viewModel()
        viewModel.initialize(amount, channel(amountInputRequired = true), details, false, true, null)

        assertEquals(BaseInstructions(paybill, details, allowAmountEditing = true, allowChannelEditing = false), viewModel.observeAmountState().value)
        assertEquals(PaymentDetailsWithType(paybill, details, amount), viewModel.observeBarCodeState().value)

        viewModel.selectPaymentDetails(amount, paybill, details)
        assertEquals(listOf(Triple(amount, paybill, details)), mpesaScreens)
        viewModel.onActionCopy("0712345678")
        assertEquals("0712345678", viewModel.observeLoading().value)
        viewModel.handleEvent(PaymentInstructionsViewModel.Event.OnDoneClicked)
        assertEquals(true, homeOpened)
    }

    @Test
    fun `a channel that takes no amount input never lets the amount be edited`() {
        val viewModel = viewModel()
        viewModel.initialize(amount, channel(amountInputRequired = false), details, true, true, null)

        assertEquals(BaseInstructions(paybill, details, allowAmountEditing = false, allowChannelEditing = true), viewModel.observeAmountState().value)
    }

    @Test
    fun `a line's pay-off breakdown takes its savings from the due date's amount to the total`() {
        val viewModel = viewModel(PaymentInstructionsUiConfig.installmentsInstructions)
        val payOff = Money.fromMinorUnit(1000_00, CURRENCY_KE)
        val byDueDate = Money.fromMinorUnit(1200_00, CURRENCY_KE)
        val line = LpsPaymentData(314L, Date(), payOff, byDueDate, ProductType.ONE_DRAW)
        viewModel.initialize(amount, channel(amountInputRequired = true), details, false, true, PayableEntity.Lps(line))

        val values = viewModel.observeLpsPaymentDetails().value!!.items.map { (it.value as StringDisplayText).text }
        val format = { money: Money -> MoneyAmountFormatter.format(money, MoneyAmountFormatPattern.FULL) }
        assertEquals(listOf(format(byDueDate), "-" + format(Money.fromMinorUnit(200_00, CURRENCY_KE)), format(payOff)), values)
    }
}
