package co.fentetia.billpay.presentation.mvp

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.billpay.core.BillPayInteractor
import co.fentetia.billpay.data.network.billPayDataSource
import co.fentetia.billpay.domain.model.AmountFieldValidationStatus
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.billpay.presentation.analytics.ReviewBillDetailsAmplitudeAnalytics
import co.fentetia.billpay.presentation.analytics.SubmitBillDetailsAmplitudeAnalytics
import co.fentetia.billpay.presentation.analytics.SubmitBillDetailsBrazeAnalytics
import co.fentetia.billpay.presentation.model.AmountFieldItem
import co.fentetia.billpay.presentation.model.BillFieldItem
import co.fentetia.billpay.support.provider.AmountBillFieldProvider
import co.fentetia.billpay.support.validation.BillAmountValidator
import co.fentetia.billpay.ui.mapper.ReviewDetailsMapper
import co.fentetia.billpay.ui.navigation.OtpNavigator
import co.fentetia.billpay.ui.navigation.ReviewBillDetailsNavigator
import co.fentetia.billpay.ui.navigation.SuccessSubmitBillDetailsNavigator
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.otp.domain.model.OtpInfo
import co.fentetia.wallet.common.CommonFailureRxObserver
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * Bill pay, paying a bill: the bill's form, its review and the payment through the app's view models
 * and data source, against the stand-in server, whose wallet balance the payment lowers; the screens
 * that the navigators would open are recorded.
 */
@RunWith(RobolectricTestRunner::class)
class BillPaymentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start().also { it.signedUpServices(context) }
    private val userId = server.auth.sessionUser(co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy.instance.sessionId)!!
    private val opened = mutableListOf<Any>()

    private val errors = object : ErrorNavigator {
        override fun showError(throwable: Throwable?) { opened += "error" }
        override fun showNetworkError(retry: () -> Unit) { opened += "network error" }
        override fun logout() { opened += "logout" }
    }
    private val navigator = object : ReviewBillDetailsNavigator, SuccessSubmitBillDetailsNavigator, OtpNavigator {
        override fun navigateToReview(paymentInfo: PaymentInfo, isRecurring: Boolean) { opened += paymentInfo }
        override fun navigate(transactionId: Long, paymentInfo: PaymentInfo, canEdit: Boolean) { opened += transactionId }
        override fun navigate(otpInfo: OtpInfo, requestCode: Int) { opened += otpInfo }
    }
    private val braze = silentBraze()
    private val billPay = billPayDataSource(context)

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.close()
    }

    private fun pesos(amount: Long) = Money.fromMinorUnit(amount * 100, CURRENCY_MX)

    /** The bill's form of [billerId], paid from a wallet that holds [balance]. */
    private fun form(billerId: String, balance: Money) = SubmitBillDetailsViewModelImpl(
        AmountBillFieldProvider(context), SubmitBillDetailsAmplitudeAnalytics(), BillAmountValidator(), BillPayInteractor(billPay),
        CommonFailureRxObserver(errors), errors, navigator, SubmitBillDetailsBrazeAnalytics(braze), CURRENCY_MX,
    ).apply {
        initialize("wallet-1", balance, billerId, false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun SubmitBillDetailsViewModelImpl.fill(reference: String, amount: Money) {
        val rows = billPayDetailsFlow.value!!.fields
        onBillFieldChanged(rows.filterIsInstance<BillFieldItem>().single(), reference)
        onAmountTextChanged(rows.filterIsInstance<AmountFieldItem>().single(), amount)
    }

    @Test
    fun `a bill's reference and amount are entered, reviewed and paid from the wallet with the biller's fee`() = runBlocking {
        val balance = pesos(server.billPay.balance(userId) / 100)
        val form = form("101", balance)
        form.fill("123456789012", pesos(300))
        assertTrue(form.submitEnabledFlow.value)
        form.onSubmit()
        val payment = opened.single() as PaymentInfo

        val review = ReviewBillDetailsViewModelImpl(
            ReviewBillDetailsAmplitudeAnalytics(), billPay, ReviewDetailsMapper(), CommonFailureRxObserver(errors), navigator, navigator,
        )
        review.onPaymentInfoLoaded(payment, null, null, canEdit = true)
        val rows = review.confirmationFieldItems.value!!
        assertEquals("123456789012", rows.single { it.title == "Reference" }.value)
        assertTrue(rows.last().isHighlight)

        review.onSubmitClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(opened.last() is Long)
        assertEquals(2_000_00L - 300_00 - 10_00, server.billPay.balance(userId))
    }

    @Test
    fun `the form holds back an amount over the balance, and the review shows the server's refusal`() = runBlocking {
        val form = form("301", pesos(100))
        form.fill("5512345678", pesos(150))
        assertEquals(AmountFieldValidationStatus.Invalid(AmountFieldValidationStatus.Reason.InsufficientBalance), form.amountFieldItemFlow.first().validationStatus)
        assertFalse(form.submitEnabledFlow.value)

        val closed = form("302", pesos(100))
        closed.fill("5512345678", pesos(50))
        closed.onSubmit()
        val review = ReviewBillDetailsViewModelImpl(
            ReviewBillDetailsAmplitudeAnalytics(), billPay, ReviewDetailsMapper(), CommonFailureRxObserver(errors), navigator, navigator,
        )
        review.onPaymentInfoLoaded(opened.single() as PaymentInfo, null, null, canEdit = false)
        val shown = async(start = CoroutineStart.UNDISPATCHED) { review.viewEvents.first() }
        review.onSubmitClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ViewEvent.ErrorMessages(listOf("Izzi takes no payments at the moment")), shown.await())
        assertEquals(2_000_00L, server.billPay.balance(userId))
    }
}
