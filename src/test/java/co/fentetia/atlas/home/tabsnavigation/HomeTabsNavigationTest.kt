package co.fentetia.atlas.home.tabsnavigation

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.home.domain.usecase.GetVisibleTabsUseCase
import co.fentetia.atlas.home.domain.usecase.IsInformationArchitectureEnabledUseCaseImpl
import co.fentetia.atlas.home.presentation.TabUiStateMapperImpl_Factory
import co.fentetia.atlas.home.presentation.config.LearnTabUiConfig
import co.fentetia.atlas.home.presentation.config.WalletTabUiConfig
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationStateStorage
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationViewModel
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationViewModel.UiState
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationViewModelImpl_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationViewModelImpl_Factory_Impl
import co.fentetia.atlas.home.tabsnavigation.presentation.TabUiState
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.HomeTabsNavigationBrazeAnalytics
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.HomeTabsNavigationBrazeStorage
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.RealNavigationBus
import co.fentetia.navigation.RealReceiveNavigation
import co.fentetia.navigation.RealSendNavigation
import co.fentetia.usersession.SessionInfoStorage
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's tab bar as its view model loads, restores and switches tabs. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsNavigationTest {

    private class RecordingTracker : BrazeUserTracker {
        val events = mutableListOf<String>()
        override fun logEvent(event: String) = logEventWithProperties(event, emptyMap())
        override fun logEventWithProperties(event: String, properties: Map<String, Any?>) {
            events += event
        }
        override fun setUserAttributes() = Unit
        override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val braze = RecordingTracker()
    private val bus = RealNavigationBus()
    private val session = object : SessionInfoStorage { override val sessionId = "session-1" }

    init {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test").build(),
            )
        }
    }

    private fun tabsViewModel(storage: HomeTabsNavigationStateStorage, defaultTab: Tab): HomeTabsNavigationViewModel {
        val delegate = HomeTabsNavigationViewModelImpl_Factory(
            brazeAnalyticsProvider = Provider {
                HomeTabsNavigationBrazeAnalytics(
                    braze,
                    HomeTabsNavigationBrazeStorage(session, context.getSharedPreferences("home_tabs_test", Context.MODE_PRIVATE)),
                )
            },
            initTabProvider = Provider { defaultTab },
            receiveNavigationProvider = Provider { RealReceiveNavigation(bus) },
            learnTabUiConfigProvider = Provider { LearnTabUiConfig(isLearnTabSupported = true) },
            // No information-architecture settings for this market: the legacy tab bar.
            isInformationArchitectureEnabledProvider = Provider { IsInformationArchitectureEnabledUseCaseImpl(FirebaseRemoteConfig.getInstance(), null) },
            getVisibleTabsProvider = Provider<GetVisibleTabsUseCase> {
                object : GetVisibleTabsUseCase {
                    override suspend fun execute(): List<Tab> = error("the legacy tab bar does not ask for the visible tabs")
                }
            },
            tabUiStateMapperFactoryProvider = TabUiStateMapperImpl_Factory(
                Provider { WalletTabUiConfig(false, R.string.exit, TalaIconResource.AlertCircle, TalaIconResource.AlertCircle) },
            ),
        )
        return HomeTabsNavigationViewModel.provideFactory(HomeTabsNavigationViewModelImpl_Factory_Impl(delegate), storage)
            .create(HomeTabsNavigationViewModel::class.java)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun HomeTabsNavigationViewModel.loaded() = uiState.value as UiState.Legacy

    private fun UiState.Legacy.active() = availableTabs.filter {
        when (it) {
            is TabUiState.Legacy -> it.isActive
            is TabUiState.InformationArchitecture -> it.isActive
        }
    }.map { it.tab }

    @Test
    fun `the legacy bar shows home, learn and profile, restores the stored tab and follows switches and navigation`() {
        val storage = HomeTabsNavigationStateStorage()
        val tabs = tabsViewModel(storage, defaultTab = Tab.LEARN)
        tabs.restoreSelectedTab()
        idle()
        assertEquals(listOf(Tab.HOME, Tab.LEARN, Tab.PROFILE), tabs.loaded().availableTabs.map { it.tab })
        // Nothing stored: the default tab.
        assertEquals(Tab.LEARN, tabs.loaded().activeTab)
        assertEquals(listOf(Tab.LEARN), tabs.loaded().active())

        tabs.selectTab(Tab.HOME)
        idle()
        assertEquals(Tab.HOME, tabs.loaded().activeTab)
        assertEquals(listOf(Tab.HOME), tabs.loaded().active())

        // Another screen asks for the profile tab through the navigation bus.
        runBlocking { RealSendNavigation(bus).send(Navigation.ProfileTab) }
        idle()
        assertEquals(Tab.PROFILE, tabs.loaded().activeTab)
        assertEquals(listOf("View Learn Tab", "View: Home Screen", "View Profile Tab"), braze.events)

        // A stored tab wins over the default.
        storage.activeTab = Tab.PROFILE
        val restored = tabsViewModel(storage, defaultTab = Tab.LEARN)
        restored.restoreSelectedTab()
        idle()
        assertEquals(Tab.PROFILE, restored.loaded().activeTab)
    }
}
