package co.fentetia.referrals.presentation.rewards

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.idleMainLooperUntil

/** The reward dialog, injected from the app graph, celebrates the reward with one confetti burst. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ReferralRewardDialogTest {

    class Host : AppCompatActivity(), ReferralRewardDialog.OnDismissClickListener

    @Test
    fun `later layout passes start no further confetti burst`() {
        val host = Robolectric.buildActivity(Host::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val dialog = ReferralRewardDialog.newInstance(Money.fromMinorUnit(500_00, CURRENCY_MX))
        dialog.show(host.supportFragmentManager, "reward")
        idleMainLooperUntil { dialog.binding?.viewKonfetti?.isActive() == true }

        val container = dialog.binding!!.dialogContainer
        repeat(2) { container.viewTreeObserver.dispatchOnGlobalLayout() }
        assertEquals(1, dialog.binding!!.viewKonfetti.getActiveSystems().size)
    }
}
