package co.fentetia.legacy.cashin.legacypaymentflow

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorContainer
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorFragment
import co.fentetia.legacy.PaymentModuleActivity
import co.fentetia.legacy.auth.utils.LogoutNavigator
import co.fentetia.legacy.cashin.common.data.datasource.CashInInfoDataSourceImpl
import co.fentetia.legacy.model.PaymentPageModel
import dagger.Lazy
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The older payment flow's payment asks the server for the cash-in info through the older networking layer: with a
 * paid-out loan it opens the payment module for the amount; the server's refusal (no loan to pay) goes to the server
 * navigation helper, which shows the app's error screen over the activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LegacyPaymentTransactionFlowKeTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun `a payment opens the payment module once the server answers, and a refusal shows the error screen`() {
        StandInServer().start().use { server ->
            startTestFirebaseApp()
            val generator = server.signedUpServices(context)
            val settings = SecuritySettingsLegacy.getInstance(context)
            val host = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
            // A screen holds the error container that the app's error screens open in.
            host.setContentView(ActionableErrorContainer(host))
            val flow = LegacyPaymentTransactionFlowKe(host, settings, Lazy { LogoutNavigator(host) }, CashInInfoDataSourceImpl(host, settings))

            flow.makePayment(250.0)
            idleMainLooperUntil { host.supportFragmentManager.fragments.isNotEmpty() }
            assertTrue(host.supportFragmentManager.fragments.single() is ActionableErrorFragment)
            assertEquals(null, shadowOf(host).nextStartedActivity)

            val userId = server.auth.sessionUser(settings.sessionId)!!
            val dataSource = loansDataSource(context, generator)
            val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
            AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
            server.loans.disburse(userId, loanId)

            flow.makePayment(250.0)
            idleMainLooperUntil { shadowOf(host).peekNextStartedActivity() != null }
            val intent = shadowOf(host).nextStartedActivity
            assertEquals(PaymentModuleActivity::class.java.name, intent.component!!.className)
            assertEquals(250.0, (intent.getSerializableExtra("payment_amount") as PaymentPageModel).dueAmount, 0.0)
        }
    }
}
