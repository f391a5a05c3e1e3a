package co.fentetia.atlas.dagger

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline.GrowthHeadlineComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline.GrowthHeadlineViewModel
import co.fentetia.atlas.sdui.render.sections.TextSection
import co.fentetia.global.UniversalApplication
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.AppHostRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * A growth hub card, as the SDUI renderer builds it: the card finds its component in the app graph
 * from its activity, and the view model that component makes loads the layout the server publishes.
 */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class)
class SduiCardComponentsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    private fun headline(): DataWrapper<*> {
        server.signedUpServices(context)
        // The SDUI host is read once and kept; this test's server has its own port.
        TalaBuildConfig.sduiHostUrl = null
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }.setup().get()
        val viewModel = GrowthHeadlineComponent().createViewModelFactory(activity).create(GrowthHeadlineViewModel::class.java)
        viewModel.fetchData()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.data.value !is DataWrapper.Loaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.data.value
    }

    @Test
    fun `the growth headline card shows the layout that the server publishes for it`() {
        server.sdui.publish("GrowthHeadline", JsonParser.parseString("""{"type":"Text","text":"Grow your line","textStyle":"Header1"}""").asJsonObject)

        val node = (headline() as DataWrapper.Loaded).data as TextSection

        assertEquals("Grow your line", node.text)
    }
}
