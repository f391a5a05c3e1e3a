package co.fentetia.atlas.lps.presentation.productdemo

import android.app.Application
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import com.google.gson.Gson
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.idleMainLooperUntil

/** The line's tutorial after the first draw: the product demo dialog, injected from the app graph, pages through the country's explanations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductDemoDialogFromAppGraphTest.App::class)
class ProductDemoDialogFromAppGraphTest {

    /** The app's graph, built as the application builds it; the dialog's component is the root's. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.MX,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    @Test
    fun `the demo starts on its intro, continues through the three explanations and closes after the last`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val dialog = ProductDemoDialog()
        dialog.show(activity.supportFragmentManager, "ProductDemoDialog")
        idleMainLooperUntil { dialog.view?.findViewById<Button>(R.id.button)?.text?.isNotEmpty() == true }
        val button = dialog.requireView().findViewById<Button>(R.id.button)!!
        assertEquals(activity.getString(R.string.loc_multidraw_demo_start), button.text.toString())

        button.performClick()
        idleMainLooperUntil { button.text.toString() == activity.getString(R.string.loc_multidraw_demo_continue) }
        idleMainLooperUntil { dialog.requireView().findViewById<TextView>(R.id.title)?.text?.isNotEmpty() == true }
        assertEquals(activity.getString(R.string.loc_multidraw_demo_explanation_title_one),
            dialog.requireView().findViewById<TextView>(R.id.title)!!.text.toString())

        button.performClick()
        button.performClick()
        idleMainLooperUntil { button.text.toString() == activity.getString(R.string.loc_multidraw_demo_end) }
        button.performClick()
        idleMainLooperUntil { dialog.dialog == null || dialog.isRemoving || !dialog.isAdded }
        assertTrue(!dialog.isAdded)
    }
}
