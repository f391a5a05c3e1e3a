package co.fentetia.legacy.cashin.options

import android.content.Context
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.cashin.options.presentation.PaymentChannelsActivity
import co.fentetia.legacy.cashin.views.ReceiveSmsDialog
import co.fentetia.legacy.util.PaymentResultDialog
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The Philippine stores' older payment step from the channels screen (`app.country` PH, read once a JVM; the app graph
 * injects the screen): choosing M Lhuillier asks the server to issue the payment; with no loan to pay the server refuses
 * and the screen shows the Coins error dialog; with a paid-out loan the payment is issued, the screen says that an SMS
 * follows, and once that is dismissed the issued payment waits, so no "no SMS app" message shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class PhStorePaymentTest {

    init {
        System.setProperty("app.country", "PH")
    }

    @After
    fun clear() {
        System.clearProperty("app.country")
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun channel(type: PaymentChannelType, name: String) = PaymentChannel(
        type = type, name = name, channelDescription = null, minimumPayableMoneyAmount = Money.fromMinorUnit(100_00, CURRENCY_PH),
        workingHours = "9-17", amountInputRequired = false, isAvailableForUser = true, feeRules = emptyList()
    )

    @Test
    fun `a store's payment is refused without a loan to pay and issued with one`() {
        StandInServer().start().use { server ->
            startTestFirebaseApp()
            val generator = server.signedUpServices(context)
            val intent = PaymentChannelsActivity.createIntent(context, SelectedAmount(250.0),
                listOf(channel(PaymentChannelType.Ph.MLhuiller(), "M Lhuillier"), channel(PaymentChannelType.Ph.Coins(), "Coins")),
                MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            val screen = Robolectric.buildActivity(PaymentChannelsActivity::class.java, intent).setup().get()
            val list = screen.requireViewById<RecyclerView>(R.id.payment_channels)
            ShadowLooper.idleMainLooper()
            assertEquals(2, list.adapter!!.itemCount)
            val fragments = screen.supportFragmentManager

            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            idleMainLooperUntil { fragments.fragments.isNotEmpty() }
            assertEquals(PaymentResultDialog::class.java, fragments.fragments.single().javaClass)
            (fragments.fragments.single() as PaymentResultDialog).dismissNow()

            val userId = server.auth.sessionUser(SecuritySettingsLegacy.getInstance(context).sessionId)!!
            val dataSource = loansDataSource(context, generator)
            val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
            AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
            server.loans.disburse(userId, loanId)

            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            idleMainLooperUntil { fragments.fragments.any { it is ReceiveSmsDialog } }
            fragments.fragments.single { it is ReceiveSmsDialog }.requireView().requireViewById<Button>(R.id.dismiss_button).performClick()
            ShadowLooper.idleMainLooper()
            assertNull(ShadowToast.getLatestToast())
        }
    }
}
