package co.fentetia.atlas.home.sdui

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.dagger.DaggerAppInitializerComponentHomeActivityComponent_ed6578eaImpl
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.home.dagger.HomeActivityComponent
import co.fentetia.atlas.home.sdui.components.recentarticles.RecentArticlesComponent
import co.fentetia.atlas.home.sdui.components.recentarticles.RecentArticlesComponentViewModel
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.presentation.error.InvisibleComponent
import co.fentetia.atlas.sdui.render.sections.TextSection
import co.fentetia.dagger.findBindings
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The server-driven home's components, as the home's graph registers them: a type the server names gets its
 * component, whose view model loads the layout the server publishes for it; a type with none renders invisibly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class HomeSduiComponentsFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    @Test
    fun `the home's registry gives the recent articles component, which shows the server's layout`() {
        server.signedUpServices(context)
        TalaBuildConfig.sduiHostUrl = null
        server.sdui.publish("RecentArticles", JsonParser.parseString("""{"type":"Text","text":"Saving tips","textStyle":"Header1"}""").asJsonObject)
        val home = Robolectric.buildActivity(HomeActivity::class.java).get()
        val graph = context.findBindings<HomeActivityComponent.ParentBindings>().homeActivityComponentFactory().create(home, home, home)
        val components = (graph as DaggerAppInitializerComponentHomeActivityComponent_ed6578eaImpl).componentFactoryProvider.get()

        assertTrue(components.createComponent(ComponentType.WaiverCard) is InvisibleComponent)
        val articles = components.createComponent(ComponentType.RecentArticles) as RecentArticlesComponent
        val viewModel = articles.createViewModelFactory(home).create(RecentArticlesComponentViewModel::class.java)
        viewModel.fetchData()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value !is DataWrapper.Loaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Saving tips", ((viewModel.uiState.value as DataWrapper.Loaded).data as TextSection).text)
    }
}
