package co.fentetia.atlas.home.tabsnavigation

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.braze.BrazeInstance
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.braze.BrazeInitializerImpl
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.home.hometab.presentation.HomeTabFragment
import co.fentetia.atlas.home.learntab.presentation.LearnFragment
import co.fentetia.atlas.userprofile.presentation.UserProfileTabFragment
import com.braze.Braze
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/** HomeActivity on the app graph: its tab bar's buttons open the profile tab, the learn tab with the blog's topics and articles and home again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class HomeTabsFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()

    @After
    fun stop() {
        server.close()
        System.clearProperty("app.brazeApiKey")
        BrazeInstance.initialized = false
    }

    @Test
    fun `the tab buttons open the profile tab with the server's profile, the learn tab with the blog's topics and articles, and home`() {
        server.signedUpServices(app)
        val userId = (SecuritySettingsLegacy.getInstance(app) as SecuritySettingsImpl).personId
        server.profiles.setProfile(userId, "ana", "lopez", "ana@example.com")
        startTestFirebaseApp()
        // The app's start initializes Braze, whose banners the home tab's cards list shows; offline here.
        Braze.outboundNetworkRequestsOffline = true
        System.setProperty("app.brazeApiKey", "test-braze-key")
        TalaBuildConfig.brazeApiKey = null
        BrazeInitializerImpl(app).initializeBraze(isPiiEnabled = false)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tabs = home.supportFragmentManager.findFragmentById(R.id.root_container)!!
        fun shown(): Fragment? = tabs.childFragmentManager.findFragmentById(R.id.tabs_container)
            ?.let { tabs.childFragmentManager.fragments.singleOrNull { !it.isHidden } }
        fun press(tab: Int) = tabs.requireView().findViewById<View>(tab)!!.performClick()
        idleMainLooperUntil { shown() is HomeTabFragment }
        assertEquals(HomeTabFragment::class.java, shown()?.javaClass)

        press(R.id.tab_profile)
        idleMainLooperUntil { shown() is UserProfileTabFragment }
        fun title() = shown()?.view?.findViewById<TextView>(R.id.header_title)?.text?.toString()?.takeIf(String::isNotEmpty)
        idleMainLooperUntil { title() != null }
        assertEquals("Ana L.", title())

        // The learn tab lists the topics and articles that the blog at the stand-in has from the start (its seed).
        press(R.id.tab_learn)
        fun list(id: Int) = shown()?.view?.findViewById<RecyclerView>(id)?.takeIf { it.childCount > 0 }
        fun first(list: Int, text: Int) = list(list)!!.getChildAt(0).findViewById<TextView>(text)!!.text.toString()
        idleMainLooperUntil { list(R.id.top_topics_recycler_view) != null && list(R.id.articles_recycler_view) != null }
        assertEquals(LearnFragment::class.java, shown()?.javaClass)
        assertEquals("Préstamos", first(R.id.top_topics_recycler_view, R.id.topic_title))
        assertEquals("Cómo armar tu presupuesto", first(R.id.articles_recycler_view, R.id.title))

        press(R.id.tab_home)
        idleMainLooperUntil { shown() is HomeTabFragment }
        assertEquals(HomeTabFragment::class.java, shown()?.javaClass)
    }
}
