package co.fentetia.legacy.cards.maintenance

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.legacy.cards.maintenance.presentation.AccountUnderMaintenanceCard
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/** The older home's account under maintenance card on its screen, injected over the app's services: it shows the server's notice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class AccountUnderMaintenanceCardViewTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun `the card on its screen shows the server's maintenance notice`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        StandInServer().start().use { server ->
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()
            server.signedUpServices(activity)
            server.legacyCards.putUnderMaintenance(SecuritySettingsLegacy.getInstance(activity).personId,
                "We are updating your account", "Back by noon")

            val card = AccountUnderMaintenanceCard(activity).also { activity.setContentView(it) }
            idleMainLooperUntil { card.binding.messageText.text.isNotEmpty() || card.binding.errorView.visibility == View.VISIBLE }

            assertEquals("We are updating your account", card.binding.messageText.text.toString())
            assertEquals("Back by noon", card.binding.detailText.text.toString())
            assertEquals(View.VISIBLE, card.binding.maintenanceCardContent.visibility)
            assertEquals(View.GONE, card.binding.errorView.visibility)
        }
    }
}
