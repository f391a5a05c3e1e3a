package co.fentetia.atlas.lps.presentation.borrowinghistory

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.borrowinghistory.details.LpsBorrowingHistoryDetailsActivity
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.gson.Gson
import java.util.Date
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/** The line's borrowing history opens from the app graph: its component injects the screens, which load the line's past draws. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LpsBorrowingHistoryFromAppGraphTest.App::class)
class LpsBorrowingHistoryFromAppGraphTest {

    /** The app's graph, built as the application builds it; the screens' component is the root's. */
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

    @Test
    fun `the history of a signed-up user's line opens on its list, with no error`() = runBlocking {
        val services = server.signedUpServices(context)
        val settings = SecuritySettingsLegacy.getInstance(context)
        val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_history_graph", Context.MODE_PRIVATE))
        val accountId = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
        repo.acceptMultidrawLine(accountId)
        val account = (lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context)))(settings.personId) as RequestResult.Success).data!!

        val intent = Intent(context, LpsBorrowingHistoryActivity::class.java).putExtra("lps_account", account)
        val screen = Robolectric.buildActivity(LpsBorrowingHistoryActivity::class.java, intent).setup().get()
        idleMainLooperUntil { screen.findViewById<View>(R.id.main_container)!!.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.main_container)!!.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.error_container)!!.visibility)
    }

    @Test
    fun `a past draw's details open on its customer and how it was repaid`() {
        server.signedUpServices(context)
        val money = Money.fromMajorUnit(100.0, CURRENCY_MX)
        val history = LpsBorrowingHistory(
            activationDate = Date(0), amount = money, status = LpsBorrowingHistory.Status.EARLY, customerId = 42,
            balance = money, interest = money, interestRate = 0.1, interestTax = money, interestTaxRate = 0.0,
            processingFee = LpsBorrowingHistory.OptionalAmount.NotApplicable, processingFeeRate = 0.0, processingFeeTaxRate = 0.0,
            lateFee = money, lateFeeRate = 0.0, payments = money, dueDate = Date(86_400_000L * 30), productType = null,
            productName = "line", userAgreement = null, coverSheet = null, id = 9,
        )

        val intent = Intent(context, LpsBorrowingHistoryDetailsActivity::class.java).putExtra("borrowing_history", history)
        val screen = Robolectric.buildActivity(LpsBorrowingHistoryDetailsActivity::class.java, intent).setup().get()
        val title = screen.findViewById<TextView>(R.id.title)!!
        idleMainLooperUntil { title.text.isNotEmpty() }

        assertEquals(context.getString(R.string.lps_borrowing_history_customer, 42L), title.text.toString())
        assertEquals(context.getString(R.string.lps_borrowing_history_repaid_early), screen.findViewById<TextView>(R.id.indicator)!!.text.toString())
    }
}
