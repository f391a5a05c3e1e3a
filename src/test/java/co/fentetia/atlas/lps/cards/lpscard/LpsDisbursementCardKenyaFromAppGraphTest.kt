package co.fentetia.atlas.lps.cards.lpscard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsActivity
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.utilities.preferences.SecurePreferences
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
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
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The home's LPS card of a Kenyan line whose draw is paid out (the app's country setting, `app.country`, read once a
 * JVM): Kenya's card shows the older disbursement content, whose view model the card's component builds. In a JVM of
 * its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LpsDisbursementCardKenyaFromAppGraphTest {

    /** Hosts the card as the home's cards list does: a fragment that shows the card's progress. */
    class CardsHost : Fragment(), WithProgressIndicator {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = FrameLayout(inflater.context)
        override fun showProgressIndicator() = Unit
        override fun hideProgressIndicator() = Unit
    }

    init {
        System.setProperty("app.country", "KE")
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_card", Context.MODE_PRIVATE))
    private val getAccount = lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context)))

    @After
    fun close() {
        System.clearProperty("app.country")
        server.close()
    }

    private fun graph() = (context as DaggerComponentOwner).daggerComponent.value as DaggerAppInitializerComponent.AppInitializerComponentImpl

    @Test
    fun `a paid-out line's card shows the country's disbursement texts, and its details open the line details`() {
        runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
            repo.draw(PerformDrawData(accountId, 120000.0, "KES", LocalDate.now().plusDays(30).toString(), consentFlowType = DrawConsentFlowType.TALA))
            repo.consentDraw(accountId)
        }
        val account = runBlocking { (getAccount(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data!! }
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = CardsHost()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val cardType = graph().provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig.lpsCardType
        (host.requireView() as ViewGroup).addView(RealLpsCardFactory(cardType).createCard(home, account, PtpStatus.NoPtp()))

        val config = graph().provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig.lpsDisbursementCardUiConfig
        var title: TextView? = null
        idleMainLooperUntil { title = home.findViewById(R.id.title_value); title?.text?.isNotEmpty() == true }
        assertEquals(context.getString(config.defaultCardTitle), title!!.text.toString())
        assertEquals(context.getString(config.defaultCardDescription), home.requireViewById<TextView>(R.id.disbursement_description).text.toString())

        home.requireViewById<TextView>(R.id.view_details_button).performClick()
        assertEquals(LpsLineDetailsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
