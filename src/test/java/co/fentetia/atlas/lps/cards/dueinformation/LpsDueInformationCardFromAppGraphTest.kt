package co.fentetia.atlas.lps.cards.dueinformation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.lps.cards.lpscard.RealLpsCardFactory
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsInstallmentFrequency
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule.AmortizationProjection
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule.AmortizationProjection.Cycle
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.utilities.formatWith
import java.util.Date
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.texts

/**
 * The home's due-information card of a drawn line, built as the home's card factory builds it for a drawn account,
 * with its component from the app graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LpsDueInformationCardFromAppGraphTest {

    class CardsHost : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = FrameLayout(inflater.context)
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun graph() = (context as DaggerComponentOwner).daggerComponent.value as DaggerAppInitializerComponent.AppInitializerComponentImpl

    private fun drawn(lateFeeOn: Date): AccountStatus.Drawn {
        val money = Money.fromMajorUnit(500.0, CURRENCY_PH)
        val cycle = Cycle(Date(), listOf(Cycle.LateFeeSchedule(lateFeeOn, 0.1, money, money, false)), money, money, money, money, money,
            money, Cycle.CycleState.DUE, money, money)
        val projection = AmortizationProjection(listOf(cycle), AmortizationProjection.AccumulatedPendingBalances(money, money, money, money,
            money, money, money), money, money, money, money, money, money, money, money, money)
        return AccountStatus.Drawn(7, Date(), money, money, money, ProductType.INSTALLMENTS, lateFeeOn = lateFeeOn, lateFee = money,
            repaymentSchedule = RepaymentSchedule(1, LpsInstallmentFrequency.values().first(), projection,
                RepaymentSchedule.Balances(money, money, money, money)))
    }

    @Test
    fun `a drawn line's card names the day its late fee comes, and dismissing it empties the card`() {
        val lateFeeOn = Date(System.currentTimeMillis() + 5 * 86_400_000L)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = CardsHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val cardsConfig = graph().provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig
        val card = RealLpsCardFactory(cardsConfig.lpsCardType).createDrawnCard(activity, drawn(lateFeeOn)) as ViewGroup
        (host.requireView() as ViewGroup).addView(card)

        val expected = context.getString(R.string.lps_due_information_no_late_fee,
            lateFeeOn.formatWith(cardsConfig.lpsDueInformationUiConfig.dateFormatPattern))
        var shown = emptyList<String>()
        idleMainLooperUntil { shown = semanticsNodes(card).flatMap(::texts); expected in shown }
        assertTrue(shown.toString(), expected in shown)
        assertTrue(context.getString(R.string.lps_due_information_learn_more) in shown)

        // The close button is the card's one clickable without text.
        semanticsNodes(card).first { texts(it).isEmpty() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { card.childCount == 0 }
        assertEquals(0, card.childCount)
    }
}
