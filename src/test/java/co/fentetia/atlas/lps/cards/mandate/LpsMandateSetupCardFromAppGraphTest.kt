package co.fentetia.atlas.lps.cards.mandate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.lps.cards.lpscard.LpsCardUiState
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
import mx.com.tala.R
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
 * The LPS card's content for a paid-out draw whose disbursement waits for an autopay mandate, with its component from
 * the app graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LpsMandateSetupCardFromAppGraphTest {

    class CardsHost : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = FrameLayout(inflater.context)
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun `a draw that waits for its mandate asks for the autopay setup`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = CardsHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val money = Money.fromMajorUnit(1200.0, CURRENCY_PH)
        val state = LpsCardUiState.MandateSetupRequiredCard(AccountStatus.Disbursement(money, money, money, 9, money, productType = ProductType.ONE_DRAW),
            "https://mandate.example/setup", "onedraw", 9)
        val card = LpsMandateSetupCardContentView(activity, state)
        (host.requireView() as ViewGroup).addView(card)

        val setup = context.getString(R.string.lps_mandate_setup_button)
        idleMainLooperUntil { setup in semanticsNodes(card).flatMap(::texts) }
        val shown = semanticsNodes(card).flatMap(::texts)
        assertTrue(shown.toString(), context.getString(R.string.lps_mandate_setup_title) in shown)
        assertTrue(semanticsNodes(card).any { setup in texts(it) && SemanticsActions.OnClick in it.config })
    }

    @Test
    fun `a card detached and attached again, as a scrolled list does, still asks for the setup`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = CardsHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val money = Money.fromMajorUnit(1200.0, CURRENCY_PH)
        val state = LpsCardUiState.MandateSetupRequiredCard(AccountStatus.Disbursement(money, money, money, 9, money, productType = ProductType.ONE_DRAW),
            "https://mandate.example/setup", "onedraw", 9)
        val card = LpsMandateSetupCardContentView(activity, state)
        val parent = host.requireView() as ViewGroup
        parent.addView(card)
        parent.removeView(card)
        parent.addView(card)

        val setup = context.getString(R.string.lps_mandate_setup_button)
        idleMainLooperUntil { setup in semanticsNodes(card).flatMap(::texts) }
        assertTrue(semanticsNodes(card).any { setup in texts(it) && SemanticsActions.OnClick in it.config })
    }
}
