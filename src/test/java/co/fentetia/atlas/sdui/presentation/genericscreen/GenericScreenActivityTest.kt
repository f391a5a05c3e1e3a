package co.fentetia.atlas.sdui.presentation.genericscreen

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.component.ComponentType
import com.google.gson.JsonParser
import co.fentetia.common.core.domain.models.appconfig.DebugConfig
import co.fentetia.common.core.domain.models.appconfig.ZendeskConfig
import co.fentetia.dagger.DaggerComponentOwner
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.signedUpServices

/** A server-driven screen on the app graph: the activity's component builds its fragment, which loads the screen the server publishes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GenericScreenActivityTest.App::class)
class GenericScreenActivityTest {

    /** The app's graph, built as the application builds it; the screen's component is the root's. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            DaggerAppInitializerComponent.factory().create(AppInitializerModule(this), Country.MX,
                DebugConfig(false), ZendeskConfig("https://helpcenter.example/hc"), Gson())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> semantics(view.semanticsOwner.rootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semantics(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { semantics(it) }

    /** Opens [screen] as the SDUI navigator does and waits until [text] shows; gives what the screen shows. */
    private fun open(screen: SDUIScreen, text: String): List<String> {
        val intent = Intent(context, GenericScreenActivity::class.java).putExtra("sdui_screen", screen)
        val activity = Robolectric.buildActivity(GenericScreenActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (text !in texts(activity.window.decorView) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return texts(activity.window.decorView)
    }

    @Test
    fun `the growth hub opens with the title and the sections that the server publishes for it`() {
        server.signedUpServices(context)
        TalaBuildConfig.sduiHostUrl = null
        server.sdui.publishScreen("GrowthHub", "Grow with us", listOf("GrowthHeadline", "NoSuchComponent"))
        server.sdui.publish(ComponentType.GrowthHeadline.urlPath, JsonParser.parseString("""{"type":"Text","text":"Your credit grows","textStyle":"Header1"}""").asJsonObject)

        assertTrue(open(SDUIScreen.GROWTH_HUB_SCREEN, "Your credit grows").containsAll(listOf("Grow with us", "Your credit grows")))
    }

    @Test
    fun `the profile that the profile tab's deep link opens shows the profile's components that the server publishes`() {
        server.signedUpServices(context)
        TalaBuildConfig.sduiHostUrl = null
        server.sdui.publishScreen("UserProfile", "Your profile", listOf("ProfileActions"))
        server.sdui.publish(ComponentType.ProfileActions.urlPath, JsonParser.parseString("""{"type":"Text","text":"Invite your friends","textStyle":"Header1"}""").asJsonObject)

        assertTrue(open(SDUIScreen.PROFILE_SCREEN, "Invite your friends").containsAll(listOf("Your profile", "Invite your friends")))
    }

    @Test
    fun `a masked text that the server publishes opens masked`() {
        server.signedUpServices(context)
        TalaBuildConfig.sduiHostUrl = null
        server.sdui.publishScreen("GrowthHub", "Grow with us", listOf("GrowthHeadline"))
        server.sdui.publish(ComponentType.GrowthHeadline.urlPath, JsonParser.parseString("""{"type":"MaskedText","text":"4321","textStyle":"Header1","iconColor":"#000000"}""").asJsonObject)

        val shown = open(SDUIScreen.GROWTH_HUB_SCREEN, "****")
        assertTrue("****" in shown && "4321" !in shown)
    }
}
