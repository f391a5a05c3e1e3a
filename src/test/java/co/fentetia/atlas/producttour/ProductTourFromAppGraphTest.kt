package co.fentetia.atlas.producttour

import android.app.Activity
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.atlas.producttour.navigation.ProductTourNavigatorImpl
import co.fentetia.atlas.producttour.presentation.ProductTourActivity
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.texts

/** The product tour, opened by the app's product tour navigator and built from the app graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ProductTourFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun `the wallet tour shows its pages in turn, and its close ends the tour`() {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        ProductTourNavigatorImpl(opener).openProductTour(ProductTourType.WalletTour)
        val intent = shadowOf(opener).nextStartedActivity
        assertEquals(ProductTourActivity::class.java.name, intent.component!!.className)
        val tour = Robolectric.buildActivity(ProductTourActivity::class.java, intent).setup().get()
        val root = tour.window.decorView

        fun shown() = semanticsNodes(root).flatMap(::texts)
        val first = context.getString(R.string.wallet_product_tour_page_1_title)
        idleMainLooperUntil { first in shown() }
        assertTrue(shown().toString(), first in shown())

        val next = context.getString(R.string.wallet_product_tour_page_1_button_text)
        semanticsNodes(root).first { next in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val second = context.getString(R.string.wallet_product_tour_page_2_title)
        idleMainLooperUntil { second in shown() }
        assertTrue(shown().toString(), second in shown())

        // The top bar's close is its rightmost clickable without text.
        semanticsNodes(root).filter { texts(it).isEmpty() && SemanticsActions.OnClick in it.config }.maxBy { it.boundsInRoot.right }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { tour.isFinishing }
        assertTrue(tour.isFinishing)
    }
}
