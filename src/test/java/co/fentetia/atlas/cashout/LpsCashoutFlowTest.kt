package co.fentetia.atlas.cashout

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfig
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigator
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutTiabNavigator
import co.fentetia.cashout.banks.popular.CashoutPopularBanksActivity
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.MultidrawCashoutDetails
import co.fentetia.cashout.loansending.analytics.LoanSendingAnalytics
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigatorImpl
import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProviderImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.DaggerComponentOwner
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The LPS line's cash-out: the flow, with the app graph's flow type and cash-out data source, reads the draw's
 * disbursement intent from the server and opens the popular banks with it where the TIAB cash-out is off (this
 * market's config turns it on; its screens are not in the build).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LpsCashoutFlowTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun flow(): LpsCashoutFlowImpl {
        val graph = (context as DaggerComponentOwner).daggerComponent.value as AppInitializerComponentImpl
        val notInBuild = IllegalStateException("the TIAB cash-out is not in the build")
        return LpsCashoutFlowImpl(
            graph.lpsCashoutFlowTypeProvider.get(),
            LoanSendingAnalytics(),
            object : LpsDisbursementCardNavigator {
                override val activity get() = host
                override fun openCashOut(loanDetails: LoanDetails, product: String) = throw notInBuild
            },
            graph.cashoutDataSourceProvider.get(),
            CashOutTiabFeatureFlagProviderImpl(CashOutDomainConfig.tiabDisabledConfig.tiabFeatureProviderMode, false),
            object : CashOutTiabNavigator { override fun openCashOut(loanDetails: LoanDetails, product: String) = throw notInBuild },
            PopularBanksCashoutNavigatorImpl(host),
        )
    }

    /** A user's instalments line with 1,200.00 drawn and consented on the server: the line's id. */
    private fun consentedDraw(): Long = runBlocking {
        val services = server.signedUpServices(context)
        val settings = SecuritySettingsLegacy.getInstance(context)
        server.profiles.setProfile(settings.personId, "ana", "lópez", null)
        val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_cashout", Context.MODE_PRIVATE))
        val accountId = (repo.createAccountV2(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data
        repo.acceptMultidrawLine(accountId)
        repo.draw(PerformDrawData(accountId, 120000.0, "MXn", LocalDate.now().plusDays(20).toString(), cycleCount = 3, consentFlowType = DrawConsentFlowType.TALA))
        repo.consentDraw(accountId)
        accountId
    }

    /** The app's server address is read once a process (ServicesGeneratorConfig.DEFAULT): one test, one server. */
    @Test
    fun `a consented draw's cash-out opens the popular banks of its disbursement intent, a draw the server lacks nothing`() {
        val accountId = consentedDraw()
        val drawId = server.lps.consentedDraws.keys.single()
        val amount = Money.fromMinorUnit(1200_00, CURRENCY_MX)

        assertThrows(Exception::class.java) { flow().startLpsDisbursementFlow(accountId, ProductType.INSTALLMENTS, drawId + 1, amount).blockingAwait() }
        assertNull(shadowOf(host).nextStartedActivity)

        flow().startLpsDisbursementFlow(accountId, ProductType.INSTALLMENTS, drawId, amount).blockingAwait()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CashoutPopularBanksActivity::class.java.name, started.component!!.className)
        val data = started.getSerializableExtra("cash_out_intent_data") as CashOutData
        assertEquals(MultidrawCashoutDetails(accountId, drawId), data.cashoutType)
        assertEquals("Ana López", data.recipientInfo.fullName)
        assertEquals(amount, data.cashoutDetail.amount)
        assertEquals(listOf("Banamex", "BBVA", "Santander", "Banorte", "HSBC"), data.popularBanksData.banks.filter { it.isPopular }.map { it.name })
    }
}
