package co.fentetia.atlas.producttour

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.atlas.producttour.navigation.ProductTourNavigatorImpl
import co.fentetia.atlas.producttour.presentation.ProductTourActivity
import co.fentetia.atlas.producttour.presentation.ProductTourViewModel
import co.fentetia.atlas.producttour.presentation.mapper.growthHubPages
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

/**
 * The product tour inside the app: its navigator opens the tour screen, which the app graph's product tour
 * component injects; the screen shows the tour's pages and closes when the tour is finished.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ProductTourFromAppGraphTest {

    @Test
    fun `the growth hub's tour shows its pages and closes once finished`() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ProductTourNavigatorImpl(host).openProductTour(ProductTourType.GrowthHub)
        val intent = shadowOf(host).nextStartedActivity
        val tour = Robolectric.buildActivity(ProductTourActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(tour)[ProductTourViewModel::class.java]

        idleMainLooperUntil { viewModel.uiState.value is ProductTourViewModel.UiState.Success }
        assertEquals(growthHubPages, (viewModel.uiState.value as ProductTourViewModel.UiState.Success).uiModel.pages)

        viewModel.onEvent(ProductTourViewModel.Event.OnFinishTour)
        idleMainLooperUntil { tour.isFinishing }
        assertTrue(tour.isFinishing)
    }
}
