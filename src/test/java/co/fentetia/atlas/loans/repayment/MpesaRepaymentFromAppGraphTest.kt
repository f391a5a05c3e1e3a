package co.fentetia.atlas.loans.repayment

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressActivity
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.utilities.preferences.SecurePreferences
import java.time.Duration
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * A loan's M-Pesa Xpress payment in Kenya (the app's country setting, `app.country`, read once a JVM): the repayment
 * flow's navigator opens the M-Pesa Xpress screen, built from the app graph, for the chosen amount; the screen has the
 * stand-in server ask the user's phone to pay it, with the payment source that the loan card's pay action keeps, and
 * shows the payment's confirmation once the phone's prompt has had its time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class MpesaRepaymentFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
        System.setProperty("app.country", "KE")
    }

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        System.clearProperty("app.country")
        server.close()
    }

    @Test
    fun `an M-Pesa Xpress payment reaches the server and the screen confirms it`() {
        val (screen, loanId) = server.mpesaXpressScreen(app, Money.fromMinorUnit(250_00, CURRENCY_KE))
        val settings = SecuritySettingsImpl(SecurePreferences(app))

        idleMainLooperUntil { server.directDebits.mpesaPayments.isNotEmpty() }
        val payment = server.directDebits.mpesaPayments.values.single()
        assertEquals(loanId, payment.loanId)
        assertEquals(250_00L, payment.amount)
        assertEquals(settings.preferences.getString("KEY_LOAN_REPAYMENT_SOURCE_REFERENCE_ID", null), payment.sourceRefId)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.confirmationView).visibility)
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.connectingView).visibility)
    }
}

/**
 * The M-Pesa Xpress screen of a disbursed loan of the signed-up user, opened by the repayment flow's navigator for
 * [amount], with the payment source that the loan card's pay action keeps; and the loan's id.
 */
internal fun StandInServer.mpesaXpressScreen(app: Application, amount: Money): Pair<PaymentInstructionMpesaXpressActivity, Long> {
    startTestFirebaseApp()
    val generator = signedUpServices(app)
    val userId = auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
    val repo = LoansRepoAtlasImpl(loansDataSource(app, generator))
    val loanId = repo.createLoan().blockingGet().loanApplicationId
    AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(repo.dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
    loans.disburse(userId, loanId)
    val loan = repo.getLoans().blockingGet() as PayableLoan
    SecuritySettingsImpl(SecurePreferences(app)).generateLoanRepaymentSourceReferenceId()

    val host = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()
    val xpress = PaymentChannel(
        type = PaymentChannelType.Ke.MpesaXpress(), name = "M-Pesa Xpress", channelDescription = null,
        minimumPayableMoneyAmount = Money.fromMinorUnit(10_00, CURRENCY_KE), workingHours = "24h",
        amountInputRequired = true, isAvailableForUser = true, feeRules = emptyList(),
    )
    PaymentFlowNavigatorAtlasImpl(host).navigateToFinalPaymentScreen(
        amount, xpress, PaymentDetails.Ke.Paybill(amount, Money.fromMinorUnit(0, CURRENCY_KE), "4096", "$loanId"),
        PayableEntity.Loan(loan), 1992, allowChannelEditing = false, allowAmountEditing = false,
    )
    return Robolectric.buildActivity(PaymentInstructionMpesaXpressActivity::class.java, shadowOf(host).nextStartedActivity).setup().get() to loanId
}
