package co.fentetia.atlas.lps.cards.lpscard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalActivity
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.utilities.preferences.SecurePreferences
import kotlinx.coroutines.runBlocking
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
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/** The home's LPS card, built as the home's card factory builds it from the app graph, over a user's line on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LpsCardFromAppGraphTest {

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

    @Test
    fun `an accepted instalments line's card shows what is available and its button opens the withdrawal`() {
        val account = runBlocking {
            val accountId = (repo.createAccountV2(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data
            repo.acceptMultidrawLine(accountId)
            (getAccount(settings.personId, ProductType.INSTALLMENTS) as RequestResult.Success).data!!
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = CardsHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = (context as DaggerComponentOwner).daggerComponent.value as DaggerAppInitializerComponent.AppInitializerComponentImpl
        val cardType = graph.provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig.lpsCardType
        val card = RealLpsCardFactory(cardType).createCard(activity, account, PtpStatus.NoPtp())
        (host.requireView() as ViewGroup).addView(card)

        // The server's line: 5,000.00 available to draw.
        fun button() = semanticsNodes(card).firstOrNull { SemanticsActions.OnClick in it.config }
        idleMainLooperUntil { button() != null }
        assertEquals(true, semanticsNodes(card).any { node -> texts(node).any { "5,000.00" in it } })
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LpsInstallmentsWithdrawalActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
