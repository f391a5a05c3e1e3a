package co.fentetia.legacy.cards.loan.datasource

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.dagger.findBindings
import co.fentetia.datetime.DueDateFormatter
import co.fentetia.legacy.cards.loan.datasource.api.LoanCardApi
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.model.loancard.LoanCardImprovedToUiModelMapper
import co.fentetia.legacy.model.loancard.PostLoanCardDataToUiModelMapper
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The older home's loan card content from the card endpoint, over the app's services: the server's loan on its own day,
 * due in three days, then two days overdue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LoanCardDataSourceFromServerTest {

    @Test
    fun `the card shows the days left on the server's loan, then the days it is overdue`() {
        StandInServer().start().use { server ->
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()
            server.signedUpServices(activity)
            val appService = findBindings(activity, AppService::class.java)
            val context = activity.applicationContext
            val api = ServicesGenerator_Factory({ context }, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()))
                .get().createService(LoanCardApi::class.java)
            val dataSource = LoanCardDataSourceImpl(
                api,
                AppInfoDataFactory(appService.context(), appService.securitySettings()),
                appService.localeManager(),
                appService.securitySettings(),
                LoanCardImprovedToUiModelMapper(context, appService.securitySettings(), DueDateFormatter(context)),
                PostLoanCardDataToUiModelMapper()
            )
            val userId = SecuritySettingsLegacy.getInstance(activity).personId

            server.legacyCards.lendLegacyLoan(userId, 1000.0, LocalDate.now().plusDays(3))
            assertEquals("Due in 3 days", dataSource.getLoanCardUiModel("LoanCard").blockingGet().dueIn)

            server.legacyCards.lendLegacyLoan(userId, 1000.0, LocalDate.now().minusDays(2))
            assertEquals("2 days overdue", dataSource.getLoanCardUiModel("LoanCard").blockingGet().dueIn)
        }
    }
}
