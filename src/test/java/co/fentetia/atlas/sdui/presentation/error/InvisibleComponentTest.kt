package co.fentetia.atlas.sdui.presentation.error

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.global.UniversalApplication
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SDUI component that stands in for one the app does not know, as the app's graph builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = UniversalApplication::class)
class InvisibleComponentTest {

    @Test
    fun `an unknown component's view model comes from the app graph's error component and stands for the unknown type`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Common_RebrandTheme_Base)
        val activity = controller.setup().get()

        val viewModel = InvisibleComponent().createViewModelFactory(activity).create(InvisibleComponentViewModel::class.java)

        assertEquals(ComponentType.Unknown, viewModel.getComponentType())
    }
}
