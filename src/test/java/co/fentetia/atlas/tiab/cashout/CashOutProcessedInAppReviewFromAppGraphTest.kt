package co.fentetia.atlas.tiab.cashout

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.tiab.cashout.presentation.confirmation.CashOutProcessedFragment
import co.fentetia.inappreview.api.domain.`InAppReviewStatus$Error`
import com.google.android.play.core.review.model.ReviewErrorCode
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil

/**
 * The in-app review after a processed cash-out, in a market whose config turns it on (`app.country` PH, read once a
 * JVM; Mexico's keeps it off): the processed screen asks Google Play's review library for the review flow, and the
 * library, with no Play Store on this device, answers that the store is not found.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class CashOutProcessedInAppReviewFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    init {
        System.setProperty("app.country", "PH")
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
    }

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        System.clearProperty("app.country")
        server.close()
    }

    @Test
    fun `the processed cash-out asks Play for the review flow`() {
        val (screen, _) = server.openTiabCashOut(context)
        idleMainLooperUntil { "Cuenta CLABE" in screen.shown() }
        screen.tap("Cuenta CLABE")
        idleMainLooperUntil { "Banamex" in screen.shown() }
        screen.tap("Banamex")
        screen.submitAccount("002180000118359710")
        val confirm = context.getString(R.string.cash_out_confirm_details_sumbit_button)
        idleMainLooperUntil { confirm in screen.shown() }
        screen.tap(confirm)
        idleMainLooperUntil { "Sent to Banamex" in screen.shown() }

        val processed = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<CashOutProcessedFragment>().single()
        idleMainLooperUntil { processed.inAppReviewLauncher.status.value is `InAppReviewStatus$Error` }
        assertEquals(`InAppReviewStatus$Error`(ReviewErrorCode.PLAY_STORE_NOT_FOUND), processed.inAppReviewLauncher.status.value)
    }
}
