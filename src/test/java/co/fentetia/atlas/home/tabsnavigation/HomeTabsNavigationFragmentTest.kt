package co.fentetia.atlas.home.tabsnavigation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.home.domain.usecase.GetVisibleTabsUseCase
import co.fentetia.atlas.home.domain.usecase.IsInformationArchitectureEnabledUseCaseImpl
import co.fentetia.atlas.home.presentation.TabUiStateMapperImpl_Factory
import co.fentetia.atlas.home.presentation.config.InformationArchitectureUiConfig
import co.fentetia.atlas.home.presentation.config.LearnTabUiConfig
import co.fentetia.atlas.home.presentation.config.WalletTabUiConfig
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationFragment
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationFragment_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationStateStorage_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationStateStorage_Factory_Impl
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationViewModelImpl_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationViewModelImpl_Factory_Impl
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.HomeTabsNavigationBrazeAnalytics
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.HomeTabsNavigationBrazeStorage
import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.FragmentTabConfig
import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.HomeTabsSwitcher_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.HomeTabsSwitcher_Factory_Impl
import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.TabToFragmentClassMapper
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigatorImpl_Factory
import co.fentetia.atlas.userprofile.presentation.navigation.UserProfileNavigatorImpl_Factory
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.navigation.RealNavigationBus
import co.fentetia.navigation.RealReceiveNavigation
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.usersession.SessionInfoStorage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.internal.Provider
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.texts

/** Home's tab bar on screen: the tab fragments it shows, switching, and the tab kept across recreation. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsNavigationFragmentTest {

    class TabFragment : Fragment()

    /** Hosts the tabs screen as HomeActivity does: the fragment factory builds it through its Dagger factory. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            supportFragmentManager.fragmentFactory = tabsFragmentFactory(this)
            setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_home_tabs_navigation)
        }
    }

    /** The same for a market whose home has the information-architecture tabs. */
    class InformationArchitectureHost : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            supportFragmentManager.fragmentFactory = tabsFragmentFactory(this, informationArchitecture = true)
            setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_home_tabs_navigation)
        }
    }

    companion object {
        private val context get() = ApplicationProvider.getApplicationContext<Context>()
        private val silentBraze = object : BrazeUserTracker {
            override fun logEvent(event: String) = Unit
            override fun logEventWithProperties(event: String, properties: Map<String, Any?>) = Unit
            override fun setUserAttributes() = Unit
            override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
        }

        /** Each tab shows a plain fragment, so the test sees which tab's fragment the switcher put up. */
        private val mapper = object : TabToFragmentClassMapper {
            override fun mapToFragmentTabConfig(tab: Tab) = FragmentTabConfig(TabFragment::class.java)
        }

        fun tabsFragmentFactory(activity: AppCompatActivity, informationArchitecture: Boolean = false): FragmentFactory {
            val session = object : SessionInfoStorage { override val sessionId = "session-1" }
            val viewModels = HomeTabsNavigationViewModelImpl_Factory(
                brazeAnalyticsProvider = Provider {
                    HomeTabsNavigationBrazeAnalytics(
                        silentBraze,
                        HomeTabsNavigationBrazeStorage(session, context.getSharedPreferences("home_tabs_screen_test", Context.MODE_PRIVATE)),
                    )
                },
                initTabProvider = Provider { Tab.HOME },
                receiveNavigationProvider = Provider { RealReceiveNavigation(RealNavigationBus()) },
                learnTabUiConfigProvider = Provider { LearnTabUiConfig(isLearnTabSupported = true) },
                isInformationArchitectureEnabledProvider = Provider {
                    IsInformationArchitectureEnabledUseCaseImpl(
                        FirebaseRemoteConfig.getInstance(),
                        InformationArchitectureUiConfig(isEnabled = true).takeIf { informationArchitecture },
                    )
                },
                getVisibleTabsProvider = Provider<GetVisibleTabsUseCase> {
                    object : GetVisibleTabsUseCase {
                        override suspend fun execute(): List<Tab> = listOf(Tab.HOME, Tab.WALLET)
                    }
                },
                tabUiStateMapperFactoryProvider = TabUiStateMapperImpl_Factory(
                    Provider { WalletTabUiConfig(false, R.string.exit, TalaIconResource.AlertCircle, TalaIconResource.AlertCircle) },
                ),
            )
            val tabs = HomeTabsNavigationFragment_Factory.create(
                Provider { HomeTabsNavigationViewModelImpl_Factory_Impl(viewModels) },
                HomeTabsSwitcher_Factory_Impl.create(HomeTabsSwitcher_Factory.create(Provider { mapper })).let { ns.e_2.a(it.get()) },
                HomeTabsNavigationStateStorage_Factory_Impl.createProvider(HomeTabsNavigationStateStorage_Factory()),
                Provider { activity.onBackPressedDispatcher },
                Provider { object : HelpCenterNavigator {} },
                UserProfileNavigatorImpl_Factory.create(SDUINavigatorImpl_Factory.create(Provider<Activity> { activity })),
            )
            return object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className == HomeTabsNavigationFragment::class.java.name) tabs.get() else super.instantiate(classLoader, className)
            }
        }
    }

    init {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test").build(),
            )
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun HomeTabsNavigationFragment.shownTab(): String? =
        childFragmentManager.fragments.singleOrNull { !it.isHidden }?.tag

    @Test
    fun `the tab bar opens on home, switches to the tab picked and keeps it when the screen is recreated`() {
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        idle()
        var tabs = controller.get().supportFragmentManager.fragments.single() as HomeTabsNavigationFragment
        val bar = tabs.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        assertEquals(Tab.HOME.name, tabs.shownTab())
        assertEquals(R.id.tab_home, bar.selectedItemId)
        assertTrue(bar.menu.findItem(R.id.tab_learn).isVisible)

        tabs.onTabItemSelected(bar.menu.findItem(R.id.tab_profile))
        idle()
        assertEquals(Tab.PROFILE.name, tabs.shownTab())
        assertEquals(R.id.tab_profile, bar.selectedItemId)
        // The home tab's fragment stays, hidden, so coming back keeps its state.
        assertTrue(tabs.childFragmentManager.findFragmentByTag(Tab.HOME.name)!!.isHidden)

        // A new screen from the saved state (its view model is new too) comes back on the tab last shown.
        val saved = Bundle()
        controller.saveInstanceState(saved)
        val restored = Robolectric.buildActivity(Host::class.java).setup(saved)
        idle()
        tabs = restored.get().supportFragmentManager.fragments.single() as HomeTabsNavigationFragment
        assertEquals(Tab.PROFILE.name, tabs.shownTab())
    }

    @Test
    fun `with the information-architecture flag on, the home shows its tabs and a tab tap shows that tab`() {
        // The remote flag, as the app reads it: the fetched values, else the defaults.
        val flag = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("InformationArchitectureEnabled" to true))
        idleMainLooperUntil { flag.isComplete }
        val activity = Robolectric.buildActivity(InformationArchitectureHost::class.java).setup().get()
        val tabs = activity.supportFragmentManager.fragments.single() as HomeTabsNavigationFragment
        idleMainLooperUntil { tabs.shownTab() == Tab.HOME.name }
        assertFalse(tabs.requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.isShown)
        assertTrue(tabs.requireView().findViewById<ComposeView>(R.id.information_architecture_navigation)!!.isShown)
        // The tab's fragment is shown in the screen's own container.
        val home = tabs.childFragmentManager.findFragmentByTag(Tab.HOME.name)!!
        assertEquals(R.id.information_architecture_tabs_container, home.id)

        val wallet = { semanticsNodes(activity.window.decorView).firstOrNull { context.getString(R.string.exit) in texts(it) } }
        idleMainLooperUntil { wallet() != null }
        wallet()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { tabs.shownTab() == Tab.WALLET.name }
        assertEquals(Tab.WALLET.name, tabs.shownTab())
        assertTrue(home.isHidden)
    }
}
