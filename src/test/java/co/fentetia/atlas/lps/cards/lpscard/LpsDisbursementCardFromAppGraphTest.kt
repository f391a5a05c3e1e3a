package co.fentetia.atlas.lps.cards.lpscard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsActions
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
import co.fentetia.atlas.tiab.cashout.CashOutActivity
import co.fentetia.atlas.tiab.cashout.data.UnifiedCashOutApi
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.DisbursementInfo
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.InitiateDisbursementRequest
import co.fentetia.atlas.tiab.cashout.presentation.delayed.CashOutDelayedDetailsActivity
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
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * The home's LPS card of a line whose draw is paid out (disbursement), built as the home's card factory builds it from
 * the app graph: the disbursement card (V2) over the draw's cash-out on the stand-in server. In a JVM of its own: the
 * cash-out's API reads the server's address once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LpsDisbursementCardFromAppGraphTest {

    /** Hosts the card as the home's cards list does: a fragment that shows the card's progress. */
    class CardsHost : Fragment(), WithProgressIndicator {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = FrameLayout(inflater.context)
        override fun showProgressIndicator() = Unit
        override fun hideProgressIndicator() = Unit
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_card", Context.MODE_PRIVATE))
    private val getAccount = lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context)))

    @After
    fun close() = server.close()

    private fun graph() = (context as DaggerComponentOwner).daggerComponent.value as DaggerAppInitializerComponent.AppInitializerComponentImpl

    /** The card of the user's line, built as the home's card factory builds it, in a host fragment of a new home. */
    private fun showCard(): Pair<FragmentActivity, ViewGroup> {
        val account = runBlocking { (getAccount(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data!! }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = CardsHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val cardType = graph().provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig.lpsCardType
        val card = RealLpsCardFactory(cardType).createCard(activity, account, PtpStatus.NoPtp())
        (host.requireView() as ViewGroup).addView(card)
        return activity to host.requireView() as ViewGroup
    }

    /** Taps the button of [text] once the card shows it (the card redraws its content as the line's account loads); returns the texts that the card showed. */
    private fun tap(card: ViewGroup, text: String): List<String> {
        var shown = emptyList<String>()
        idleMainLooperUntil {
            shown = semanticsNodes(card).flatMap(::texts)
            semanticsNodes(card).firstOrNull { text in texts(it) && SemanticsActions.OnClick in it.config }?.config?.get(SemanticsActions.OnClick)?.action?.invoke() != null
        }
        return shown
    }

    @Test
    fun `a consented draw's card asks where to pay it out, and a payout that its bank holds shows delayed, whose details name the bank`() {
        runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
            repo.draw(PerformDrawData(accountId, 120000.0, "MXn", LocalDate.now().plusDays(30).toString(), consentFlowType = DrawConsentFlowType.TALA))
            repo.consentDraw(accountId)
        }
        startTestFirebaseApp()
        server.profiles.setProfile(settings.personId, "ana", "lópez", null)
        val (home, card) = showCard()

        // The draw waits for its account: the country's texts, and the button starts the draw's cash-out.
        val config = graph().provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig.lpsDisbursementCardUiConfig
        val cashOut = context.getString(config.channelRequiredCtaText)
        assertEquals(true, context.getString(config.channelRequiredTitle) in tap(card, cashOut))
        idleMainLooperUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(CashOutActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // Paid out to a CLABE at BBVA, which holds the payout: the card shows the draw delayed at BBVA, and its details
        // open the delayed cash-out's notice for BBVA.
        server.disbursements.holdingBanks += "40012"
        val drawId = server.lps.consentedDraws.keys.single()
        runBlocking {
            (services.create(UnifiedCashOutApi::class.java) as UnifiedCashOutApi).initiateDisbursement("clabe", drawId, "onedraw",
                InitiateDisbursementRequest(listOf(DisbursementInfo("clabe", "002010077777777771"), DisbursementInfo("cashOutItemName", "40012"))))
        }
        val (later, delayed) = showCard()
        val details = context.getString(R.string.lps_disbursement_view_details_button)
        val shown = tap(delayed, details)
        assertEquals(shown.toString(), true, context.getString(R.string.lps_disbursement_delayed_title, "BBVA") in shown)
        val intent = shadowOf(later).nextStartedActivity
        assertEquals(CashOutDelayedDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("BBVA", intent.getStringExtra("channel_name"))
    }
}
