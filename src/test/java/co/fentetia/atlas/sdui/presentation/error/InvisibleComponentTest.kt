package co.fentetia.atlas.sdui.presentation.error

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.dagger.AppInitializerComponent
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.utilities.encryption.Salt
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The SDUI component that stands in for one the app does not know, as the app's graph builds it. */
@RunWith(RobolectricTestRunner::class)
class InvisibleComponentTest {

    /** A host screen that owns the app's graph (with the device's salt), as the application does when the app runs. */
    class GraphActivity : AppCompatActivity(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy { Salt.salt = "device-id-1"; AppInitializerComponent.create(applicationContext) }
    }

    @Test
    fun `an unknown component's view model comes from the app graph's error component and stands for the unknown type`() {
        val controller = Robolectric.buildActivity(GraphActivity::class.java)
        controller.get().setTheme(R.style.Common_RebrandTheme_Base)
        val activity = controller.setup().get()

        val viewModel = InvisibleComponent().createViewModelFactory(activity).create(InvisibleComponentViewModel::class.java)

        assertEquals(ComponentType.Unknown, viewModel.getComponentType())
    }
}
