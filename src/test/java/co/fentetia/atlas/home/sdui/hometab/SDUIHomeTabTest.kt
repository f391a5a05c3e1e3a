package co.fentetia.atlas.home.sdui.hometab

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.work.Configuration
import co.fentetia.atlas.auth.domain.model.BiometricAuthStatus
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCase
import co.fentetia.atlas.home.deeplinkhandler.RealHomeDeeplinkHandler
import co.fentetia.atlas.lps.cards.domain.usecase.IdentifyDisbursementStatusUseCase
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.userprofile.domain.ProfileUpdateEvent
import co.fentetia.atlas.userprofile.domain.ProfileUpdateUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.RealSendNavigation
import co.fentetia.ptp.data.repositories.PtpRepo
import co.fentetia.ptp.domain.models.PtpSchedule
import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.domain.models.PtpStatus
import co.fentetia.referrals.domain.ReferralsInteractor
import co.fentetia.referrals.domain.ReferralsRepo
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTrackerImpl
import co.fentetia.utilities.preferences.SecurePreferences
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity
import co.fentetia.atlas.android.core.activities.VisibleActivity
import co.fentetia.atlas.android.core.analytics.ExitConfirmationDialogAmplitudeAnalyticsImpl
import co.fentetia.atlas.android.core.dagger.BaseActivityComponent
import co.fentetia.atlas.android.core.firebase.FirebaseTokenStorage
import co.fentetia.atlas.android.core.firebase.FirebaseTokenStorage_Factory
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.dagger.HomeActivityConfigInAppDisplayer
import co.fentetia.atlas.deeplink.MainCardProgressStatusProviderImpl
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.home.ReaderMenuDisplayer
import co.fentetia.atlas.home.cardslist.domain.GetNotShownReferralRewardsUseCaseImpl
import co.fentetia.atlas.home.cardslist.domain.MarkReferralRewardsAsShownUseCaseImpl
import co.fentetia.atlas.home.cardslist.domain.SetPendingHomeAnalyticsUseCase
import co.fentetia.atlas.home.cardslist.presentation.HomeViewModelImpl
import co.fentetia.atlas.home.dagger.HomeActivityComponent
import co.fentetia.atlas.home.dagger.HomeModule_Companion_ProvideReadersMenuConfigFactory
import co.fentetia.atlas.home.deeplinkhandler.HomeDeepLinkEvent
import co.fentetia.atlas.home.deeplinkhandler.HomeDeeplinkEventHandler
import co.fentetia.atlas.home.domain.usecase.GetVisibleTabsUseCase
import co.fentetia.atlas.home.domain.usecase.IsInformationArchitectureEnabledUseCaseImpl
import co.fentetia.atlas.home.hometab.presentation.HomeTabChildFragmentFactory_Factory
import co.fentetia.atlas.home.hometab.presentation.HomeTabChildFragmentFactory_Producer_Impl
import co.fentetia.atlas.home.hometab.presentation.HomeTabContentFragment
import co.fentetia.atlas.home.hometab.presentation.HomeTabFragment
import co.fentetia.atlas.home.hometab.presentation.HomeTabFragment_Factory
import co.fentetia.atlas.home.hometab.presentation.HomeTabViewModel
import co.fentetia.atlas.home.hometab.presentation.HomeTabViewModelImpl_Factory
import co.fentetia.atlas.home.presentation.HomeViewModel
import co.fentetia.atlas.home.presentation.TabUiStateMapperImpl_Factory
import co.fentetia.atlas.home.presentation.analytics.HomeExitDialogAmplitudeAnalyticsImpl_Factory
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
import co.fentetia.atlas.home.util.WrongLocaleTracker
import co.fentetia.atlas.lps.core.domain.usecase.UxCamForceStartChecker
import co.fentetia.atlas.referrals.ReferralPromoterPromoCodeSenderImpl
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCaseImpl
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigatorImpl_Factory
import co.fentetia.atlas.userprofile.presentation.navigation.UserProfileNavigatorImpl_Factory
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.firebase.CombinedTokenSender_Factory
import co.fentetia.firebase.TokenSender
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.navigation.RealNavigationBus
import co.fentetia.navigation.RealReceiveNavigation
import co.fentetia.referrals.data.ReferralDataToDomainMapperImpl
import co.fentetia.referrals.data.ReferralRewardDataSource
import co.fentetia.referrals.data.ReferralRewardRepoImpl
import co.fentetia.sdui.data.RealSDUIRepo
import co.fentetia.sdui.data.local.RealSDUILocalDataSource
import co.fentetia.sdui.data.network.SDUIApiModule_ProvideSDUIApiServiceFactory
import co.fentetia.sdui.data.network.SDUIRemoteDataSourceImpl
import co.fentetia.support.chat.domain.config.SupportChatDomainConfig
import co.fentetia.support.chat.presentation.SupportChatNavigatorImpl_Factory
import co.fentetia.support.chat.zendesk.ZendeskChatLauncherImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import co.fentetia.utilities.work.SafeWorkManagerHolder
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SetFactory
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices
import standin.server.failingErrorNavigator

/**
 * HomeActivity opens on the home tab, whose server-driven home shows the components the server lists for the Home screen
 * and hands on the navigations that other screens send to home; back asks before leaving.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SDUIHomeTabTest.App::class)
class SDUIHomeTabTest {

    /** Each component records that it was drawn. */
    class Recorded(private val type: ComponentType, private val drawn: MutableList<ComponentType>) : BaseSDUIComponent {
        @Composable
        override fun renderComponent(modifier: Modifier) {
            drawn += type
        }
    }

    /** HomeActivity's place in the app graph: its component, built as the graph's would be. */
    class App : Application(), DaggerComponentOwner {
        lateinit var server: StandInServer
        val drawn = mutableListOf<ComponentType>()
        val handled = mutableListOf<HomeDeepLinkEvent>()
        internal val bus = RealNavigationBus()

        override val daggerComponent: Lazy<Any> = lazy {
            listOf(
                object : BaseActivityComponent.ParentBindings {
                    override fun getBaseActivityFactory() = object : BaseActivityComponent.Factory {
                        override fun create(dependencyProvider: androidx.appcompat.app.AppCompatActivity) =
                            object : BaseActivityComponent {
                                override fun injectVisibleActivity(visibleActivity: VisibleActivity) = Unit
                                override fun injectDynamicOrientationActivity(dynamicOrientationActivity: DynamicOrientationActivity) {
                                    dynamicOrientationActivity.localeManager = LocaleManagerImpl(
                                        LanguageSettingsImpl(getSharedPreferences("home_sdui", MODE_PRIVATE)),
                                        LocaleConfig("MX", listOf("es")),
                                        RealLocaleFixAndroidN,
                                    )
                                }
                            }
                    }
                },
                object : HomeActivityComponent.ParentBindings {
                    override fun homeActivityComponentFactory() = object : HomeActivityComponent.Factory {
                        override fun create(activity: HomeActivity, host: HomeActivity, owner: HomeActivity) = object : HomeActivityComponent {
                            override fun inject(activity: HomeActivity) = injectHome(activity)
                        }
                    }
                },
            )
        }

        private fun injectHome(activity: HomeActivity) {
            val preferences = getSharedPreferences("home_sdui", MODE_PRIVATE)
            val session = object : SessionInfoStorage { override val sessionId = "session-1" }
            val workManager = SafeWorkManagerHolder(this, Configuration.Builder().setTaskExecutor(Executors.newSingleThreadExecutor()).build())
            val rewards = ReferralRewardRepoImpl(ReferralRewardDataSource(preferences, ReferralDataToDomainMapperImpl()))
            val informationArchitecture = IsInformationArchitectureEnabledUseCaseImpl(FirebaseRemoteConfig.getInstance(), null)
            TalaBuildConfig.sduiHostUrl = null
            val sduiRepo = RealSDUIRepo(
                SDUIRemoteDataSourceImpl(SDUIApiModule_ProvideSDUIApiServiceFactory.provideSDUIApiService(server.signedUpServices(this))),
                Dispatchers.IO,
                RealSDUILocalDataSource(getSharedPreferences("sdui", MODE_PRIVATE)),
            )
            // Only the navigations that need no server are sent here: the others' sources stay unreached.
            fun <T> unreached(): T = throw AssertionError("not on this path")
            val deepLinks = RealHomeDeeplinkHandler(
                RealReceiveNavigation(bus),
                object : PtpRepo {
                    override suspend fun getPtpStatus() = unreached<RequestResult<PtpStatus>>()
                    override suspend fun getPtpSchedule() = unreached<RequestResult<PtpSchedule>>()
                    override suspend fun createPtp(ptpScheduleOption: PtpScheduleOption) = unreached<RequestResult<Int>>()
                },
                object : ProfileUpdateUseCase { override fun initiateProfileUpdate() = unreached<Single<ProfileUpdateEvent>>() },
                ReferralCampaignVisibilityTrackerImpl(SecurePreferences(this)),
                ReferralsInteractor(object : ReferralsRepo {}),
                object : CheckDeviceBiometricStatusUseCase { override fun determineStatus() = unreached<BiometricAuthStatus>() },
                informationArchitecture,
                object : LpsGetAccountUseCase {
                    override suspend fun invoke(accountId: Long, nullableProductType: ProductType?, updateUserInfo: Boolean, shouldSyncAccount: Boolean) =
                        unreached<RequestResult<LpsAccount>>()
                },
                SecuritySettingsImpl(preferences),
                object : IdentifyDisbursementStatusUseCase {
                    override suspend fun execute(account: LpsAccount, disbursementStatus: AccountStatus.Disbursement) =
                        unreached<Result<IdentifyDisbursementStatusUseCase.DisbursementStatus>>()
                },
            )
            val homeViewModel = HomeViewModelImpl(
                HomeExitDialogAmplitudeAnalyticsImpl_Factory.create().get(),
                HomeModule_Companion_ProvideReadersMenuConfigFactory.INSTANCE.get(),
                GetNotShownReferralRewardsUseCaseImpl(rewards),
                MarkReferralRewardsAsShownUseCaseImpl(rewards),
                ReferralPromoterPromoCodeSenderImpl(session, workManager),
                SecuritySettingsImpl(preferences),
                ReaderMenuDisplayer(),
                CombinedTokenSender_Factory(SetFactory.builder<TokenSender>(0, 0).build(), Provider { workManager }).get(),
                DoubleCheck.lazy<FirebaseTokenStorage>(FirebaseTokenStorage_Factory()),
                object : UxCamForceStartChecker { override suspend fun shouldForceStartUxCam() = false },
                object : UxCamSessionController {
                    override fun startSession() = Unit
                    override fun setUserId(userId: String) = Unit
                },
                ExitConfirmationDialogAmplitudeAnalyticsImpl(),
                WrongLocaleTracker(this, null),
                true,
            )
            val viewModels = TalaViewModelFactory(
                mapOf(
                    HomeViewModel::class.java to javax.inject.Provider { homeViewModel },
                    HomeTabViewModel::class.java to javax.inject.Provider {
                        HomeTabViewModelImpl_Factory(
                            SupportChatNavigatorImpl_Factory(ZendeskChatLauncherImpl_Factory(Provider<Activity> { activity }), Provider { SupportChatDomainConfig(false, false) }),
                        ).get()
                    },
                    SDUIBaseHomeCardsListViewModel::class.java to javax.inject.Provider {
                        SDUIHomeCardsListViewModel(
                            GetGenericScreenDataUseCaseImpl(sduiRepo), workManager, deepLinks,
                            object : SetPendingHomeAnalyticsUseCase {}, informationArchitecture,
                        )
                    },
                ),
            )
            val silentBraze = object : BrazeUserTracker {
                override fun logEvent(event: String) = Unit
                override fun logEventWithProperties(event: String, properties: Map<String, Any?>) = Unit
                override fun setUserAttributes() = Unit
                override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
            }
            val tabsViewModels = HomeTabsNavigationViewModelImpl_Factory(
                brazeAnalyticsProvider = Provider { HomeTabsNavigationBrazeAnalytics(silentBraze, HomeTabsNavigationBrazeStorage(session, preferences)) },
                initTabProvider = Provider { Tab.HOME },
                receiveNavigationProvider = Provider { RealReceiveNavigation(bus) },
                learnTabUiConfigProvider = Provider { LearnTabUiConfig(isLearnTabSupported = true) },
                isInformationArchitectureEnabledProvider = Provider { informationArchitecture },
                getVisibleTabsProvider = Provider<GetVisibleTabsUseCase> {
                    object : GetVisibleTabsUseCase { override suspend fun execute(): List<Tab> = error("the legacy tab bar does not ask") }
                },
                tabUiStateMapperFactoryProvider = TabUiStateMapperImpl_Factory(
                    Provider { WalletTabUiConfig(false, mx.com.tala.R.string.exit, TalaIconResource.AlertCircle, TalaIconResource.AlertCircle) },
                ),
            )
            // The home tab only: the learn and profile tabs' fragments are not in the build yet.
            val mapper = object : TabToFragmentClassMapper {
                override fun mapToFragmentTabConfig(tab: Tab) = FragmentTabConfig(HomeTabFragment::class.java)
            }
            val errors = failingErrorNavigator()
            val sduiHome = SDUIHomeFragment_Factory_Impl(
                SDUIHomeFragment_Factory(
                    Provider { viewModels },
                    Provider { ComponentFactory(ComponentType.entries.associateWith { type -> javax.inject.Provider<BaseSDUIComponent> { Recorded(type, drawn) } }) },
                    Provider { object : HomeDeeplinkEventHandler { override fun handleEvent(event: HomeDeepLinkEvent) { handled += event } } },
                    Provider { errors },
                    Provider { MainCardProgressStatusProviderImpl() },
                ),
            )
            val tabs = HomeTabsNavigationFragment_Factory.create(
                Provider { HomeTabsNavigationViewModelImpl_Factory_Impl(tabsViewModels) },
                HomeTabsSwitcher_Factory_Impl.create(HomeTabsSwitcher_Factory.create(Provider { mapper })).let { ns.e_2.a(it.get()) },
                HomeTabsNavigationStateStorage_Factory_Impl.createProvider(HomeTabsNavigationStateStorage_Factory()),
                Provider { activity.onBackPressedDispatcher },
                Provider { object : HelpCenterNavigator {} },
                UserProfileNavigatorImpl_Factory.create(SDUINavigatorImpl_Factory.create(Provider<Activity> { activity })),
            )
            val homeTab = HomeTabFragment_Factory.create(
                Provider { HomeTabChildFragmentFactory_Producer_Impl.create(HomeTabChildFragmentFactory_Factory.create { error("the tab hands in its content") }).get() },
                Provider<HomeTabContentFragment.HomeTabContentFragmentFactory> { sduiHome },
                Provider { viewModels },
            )
            activity.logoutPerformer = object : LogoutPerformer { override fun performLogout() = Unit }
            activity.inAppDisplayer = HomeActivityConfigInAppDisplayer()
            activity.factory = viewModels
            activity.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                    HomeTabsNavigationFragment::class.java.name -> tabs.get()
                    HomeTabFragment::class.java.name -> homeTab.get()
                    else -> super.instantiate(classLoader, className)
                }
            }
        }
    }

    private val app get() = androidx.test.core.app.ApplicationProvider.getApplicationContext<App>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    private fun startHome(): HomeActivity {
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test").build())
        }
        app.server = server
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @Test
    fun `home opens on the home tab and shows the server's Home screen, the chat button apart as its floating button`() {
        server.sdui.publishScreen("Home", "Home", listOf("InviteCard", "SupportChatFab", "ContactUsCard"))

        val home = startHome()
        fun content(): FragmentManager? = home.supportFragmentManager.fragments.filterIsInstance<HomeTabsNavigationFragment>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<HomeTabFragment>()?.singleOrNull()?.childFragmentManager
        idleMainLooperUntil { app.drawn.toSet().size == 3 }

        assertTrue(content()!!.fragments.single() is SDUIHomeFragment)
        val drawn = app.drawn.distinct()
        assertEquals(setOf(ComponentType.InviteCard, ComponentType.ContactUsCard, ComponentType.SupportChatFab), drawn.toSet())
        assertTrue(drawn.indexOf(ComponentType.InviteCard) < drawn.indexOf(ComponentType.ContactUsCard))

        // A screen asks for the referral screen and the help center: the home hands each on as its event.
        runBlocking {
            RealSendNavigation(app.bus).send(Navigation.Invite)
            RealSendNavigation(app.bus).send(Navigation.HelpCenter)
        }
        idleMainLooperUntil { app.handled.size == 2 }
        assertEquals(listOf(HomeDeepLinkEvent.LaunchReferralScreen, HomeDeepLinkEvent.NavigateToHelpCenter), app.handled)
    }

    @Test
    fun `back at home shows the exit confirmation`() {
        startHome().onBackPressedDispatcher.onBackPressed()

        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }
}
