package co.fentetia.atlas.lps.presentation.latefee

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.navigation.RecoveriesToLoanNavigatorImpl
import co.fentetia.atlas.tiab.cashin.CashInActivity
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.gson.Gson
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/** The late fee dialog that the LPS card shows over a drawn line, injected from the app graph, with its recovery options' payment start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LateFeeDialogFromAppGraphTest.App::class)
class LateFeeDialogFromAppGraphTest {

    /** The app's graph, built as the application builds it; the dialog's component is the root's. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.MX,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    /**
     * A user's instalments line on the stand-in server, 1,200 drawn in three monthly parts and not yet due (the
     * dialog reads the instalments' repayment schedule), as the line's account use case loads it.
     */
    private fun drawnAccount(): AccountStatus.Drawn = runBlocking {
        val services = server.signedUpServices(context)
        val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_late_fee", Context.MODE_PRIVATE))
        val settings = SecuritySettingsLegacy.getInstance(context)
        val accountId = (repo.createAccountV2(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data
        repo.acceptMultidrawLine(accountId)
        repo.draw(PerformDrawData(accountId, 120000.0, "MXn", LocalDate.now().plusDays(20).toString(), cycleCount = 3, consentFlowType = DrawConsentFlowType.TALA))
        repo.consentDraw(accountId)
        server.lps.paidOut(accountId)
        val account = lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context)))(settings.personId, ProductType.INSTALLMENTS)
        (account as RequestResult.Success).data.accountStatus as AccountStatus.Drawn
    }

    @Test
    fun `the dialog tells when the drawn line falls late and its learn more opens the country's late fee page`() {
        val drawn = drawnAccount()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val dialog = LateFeeDialog().apply { arguments = Bundle().apply { putSerializable("accountStatus", drawn) } }
        dialog.show(activity.supportFragmentManager, "LpsLateFeeDialog")

        val learnMore = context.getString(R.string.lps_late_fee_dialog_learn_more_button)
        fun nodes() = dialog.dialog?.window?.decorView?.let(::semanticsNodes).orEmpty()
        idleMainLooperUntil { nodes().any { learnMore in texts(it) } }
        // Not late yet: the day from which the line falls late, in the dialog's date format.
        val lateFrom = context.getString(R.string.lps_late_fee_dialog_due_information_pastdue, "")
        assertTrue(nodes().flatMap(::texts).any { it.startsWith(lateFrom) && it.length > lateFrom.length })

        nodes().first { learnMore in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        idleMainLooperUntil { !dialog.isAdded }
        assertTrue(!dialog.isAdded)

        // The recovery options' loan payment start, as the dialog's component hands it: the line's payment opens its cash-in.
        val payment = LpsPaymentData(drawn.accountId, drawn.targetDueDate, drawn.payoffAmount, drawn.maxPayoffAmount, drawn.productType)
        (dialog.recoveriesNavigator.loanNavigator as RecoveriesToLoanNavigatorImpl).startPaymentNavigator
            .startPayment(PayableData(PayableEntity.Lps(payment), drawn.productType)).blockingAwait()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val cashIn = shadowOf(activity).nextStartedActivity
        assertEquals(CashInActivity::class.java.name, cashIn.component!!.className)
        assertEquals(drawn.accountId, cashIn.getParcelableExtra<CashInCategoryListScreenParameters>(CashInActivity.EXTRA_CASH_IN_SCREEN_PARAMS)!!.loanId)
    }
}
