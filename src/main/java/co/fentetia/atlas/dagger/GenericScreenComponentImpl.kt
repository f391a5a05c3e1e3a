package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.home.sdui.components.biometricbannerhome.BiometricBannerHomeComponent
import co.fentetia.atlas.home.sdui.components.biometricbannerprofile.BiometricBannerProfileComponent_Factory
import co.fentetia.atlas.auth.biometrics.presentation.BiometricEnrollmentNavigatorImpl_Factory
import co.fentetia.atlas.home.sdui.components.brazebannercards.BrazeBannerCardsComponent_Factory
import co.fentetia.atlas.home.sdui.components.customersupport.ContactCustomerSupportCardComponent_Factory
import co.fentetia.atlas.home.dagger.ContactCustomerSupportLayoutModule_ProvideContactCustomerSupportCardLayoutFactory
import co.fentetia.atlas.home.sdui.components.contactus.ContactUsCardComponent_Factory
import co.fentetia.atlas.home.sdui.components.homecards.growthcard.GrowthCardComponent_Factory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory
import co.fentetia.atlas.home.dagger.HomeModule_Companion_ProvideFragmentManagerFactory
import co.fentetia.atlas.home.sdui.components.invite.InviteCardComponent_Factory
import co.fentetia.atlas.home.sdui.components.learntoolbar.LearnToolBarComponent_Factory
import co.fentetia.payment.plans.impl.create.presentation.navigation.PaymentPlanCreationNavigatorImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateNavigatorImpl_Factory
import co.fentetia.atlas.producttour.navigation.ProductTourNavigatorImpl_Factory
import co.fentetia.atlas.home.sdui.components.profileactions.ProfileActionsComponent_Factory
import co.fentetia.atlas.home.sdui.components.recentarticles.RecentArticlesComponent_Factory
import co.fentetia.atlas.home.sdui.components.recommendedofferbanner.RecommendedOfferBannerComponent_Factory
import co.fentetia.atlas.home.sdui.components.recoveryoffersbanner.RecoveryOffersBannerComponent_Factory
import co.fentetia.atlas.home.sdui.components.supportchat.SupportChatFabComponent_Factory
import co.fentetia.atlas.home.sdui.components.toptopics.TopTopicsComponent_Factory
import co.fentetia.atlas.home.sdui.components.waiver.WaiverCardComponent_Factory
import co.fentetia.atlas.home.config.di.HomeConfigModule
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesHomeUiConfigFactory
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.atlas.userprofile.presentation.ProfileUpdateEventHandler
import androidx.fragment.app.FragmentActivity
import co.fentetia.support.chat.presentation.SupportChatNavigatorImpl_Factory
import co.fentetia.support.chat.zendesk.ZendeskChatLauncherImpl_Factory
import co.fentetia.support.chat.config.di.SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory
import co.fentetia.support.chat.config.di.SupportChatConfigModule
import co.fentetia.atlas.home.profiletab.presentation.ProfileUpdateEventHandlerImpl_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideHomeConfigFactory
import co.fentetia.support.chat.presentation.SupportChatNavigator
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection.CashbackHowItWorksSectionComponent_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditchart.CreditChartComponent_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.creditpricingcard.CreditPricingCardComponent_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthanalysissection.GrowthAnalysisSectionComponent_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthcashbackdashboard.GrowthCashbackDashboardComponent_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthfooter.GrowthFooterComponent_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline.GrowthHeadlineComponent_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthlatebanner.GrowthLateBannerComponent_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthreferralsection.GrowthReferralSectionComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthseparator.GrowthSeparatorComponent_Factory
import co.fentetia.atlas.growth.sdui.presentation.hub.components.repaymentstreakscard.RepaymentStreaksCardComponent_Factory
import co.fentetia.atlas.navigation.RecoveriesToLoanNavigatorImpl
import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigatorImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.navigation.RecoveriesToPaymentPlanNavigatorImpl_Factory
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl_Factory
import co.fentetia.referrals.dagger.ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory
import dagger.internal.InstanceFactory
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory_Factory
import co.fentetia.atlas.sdui.presentation.error.InvisibleComponent_Factory
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenActivity
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenFragment
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenFragment_Factory
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenViewModel
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenViewModelImpl_Factory
import co.fentetia.atlas.sdui.presentation.genericscreen.di.GenericScreenComponent
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.utilities.fragment.CombinedFragmentFactory
import dagger.internal.MapProviderFactory
import dagger.internal.Provider
import ns.DoubleCheck
import ns.e_2

/**
 * Written as Dagger would generate it from [GenericScreenComponent] and what [GenericScreenActivity]
 * injects (no file held it): every component made here reads the same app-level graph.
 */
internal class GenericScreenComponent_Factory(
    val appComponent: AppInitializerComponentImpl,
) : GenericScreenComponent.Factory {
    override fun create(
        activity: GenericScreenActivity,
        owner: GenericScreenActivity,
        fragmentManager: FragmentManager,
        host: GenericScreenActivity,
    ): GenericScreenComponent = GenericScreenComponentImpl(appComponent, activity, fragmentManager)
}

/**
 * One GenericScreenActivity's graph: the activity's features, and the fragment factory that builds
 * its GenericScreenFragment with the SDUI component factory, the error navigator and the view models.
 * The component map holds the SDUI components that every screen registers (SduiScreenComponents); a
 * type not in it renders as the invisible component.
 */
internal class GenericScreenComponentImpl(
    val appComponent: AppInitializerComponentImpl,
    activity: GenericScreenActivity,
    fragmentManager: FragmentManager,
) : GenericScreenComponent {
    val activityProvider = e_2.a(activity)

    val hostProvider = InstanceFactory.create<Activity>(activity) as InstanceFactory<Activity>

    val logoutPerformerProvider = DoubleCheck.provider<LogoutPerformer> { LogoutPerformerImpl(activityProvider.get() as Activity) }

    val actionableErrorNavigatorProvider = DoubleCheck.provider<ActionableErrorNavigator> {
        ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(
            e_2.a(fragmentManager),
            e_2.a<LifecycleOwner>(activity),
            Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)),
        ).get() as ActionableErrorNavigator
    }

    private val helpCenterNavigatorProvider = appComponent.helpCenterNavigatorFor(hostProvider)

    private val homeConfigModule = HomeConfigModule()

    /** The server-driven components that the app registers for every screen (the growth hub's, the profile's), over this screen's navigators. */
    val componentFactoryProvider = ComponentFactory_Factory(
        SduiScreenComponents(
            appComponent, activity, hostProvider, actionableErrorNavigatorProvider, helpCenterNavigatorProvider,
            ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory.create(hostProvider).let { navigators -> Provider<ReferralNavigator> { navigators.get() } },
            SupportChatNavigatorImpl_Factory(
                ZendeskChatLauncherImpl_Factory(hostProvider),
                SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory(SupportChatConfigModule(), appComponent.provideSupportChatConfigProvider),
            ).let { navigators -> Provider<SupportChatNavigator> { navigators.get() } },
            ProfileUpdateEventHandlerImpl_Factory(hostProvider, PhoneNumberUpdateNavigatorImpl_Factory.create(hostProvider), helpCenterNavigatorProvider)
                .let { handlers -> Provider<ProfileUpdateEventHandler> { handlers.get() } },
            homeConfigModule,
            HomeConfigModule_ProvidesHomeUiConfigFactory(homeConfigModule, GlobalConfigModule_ProvideHomeConfigFactory(appComponent.provideGlobalConfigProvider)),
        ).registerIn(MapProviderFactory.builder<ComponentType, BaseSDUIComponent>(40)).build(),
    )

    val viewModelFactoryProvider = DoubleCheck.provider<ViewModelProvider.Factory> {
        TalaViewModelFactory(
            mapOf(
                GenericScreenViewModel::class.java to GenericScreenViewModelImpl_Factory.create(
                    GetGenericScreenDataUseCaseImpl_Factory.create(appComponent.realSDUIRepoProvider),
                ),
            ),
        )
    }

    val fragmentFactoryProvider = DoubleCheck.provider {
        CombinedFragmentFactory(
            CombinedFragmentFactory.FragmentBinding(
                GenericScreenFragment::class.java,
                GenericScreenFragment_Factory.create(componentFactoryProvider, actionableErrorNavigatorProvider, viewModelFactoryProvider),
            ),
        )
    }

    override fun inject(activity: GenericScreenActivity) {
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, appComponent.localeManagerImplProvider.get() as LocaleManager),
            SessionTrackingActivityStatesListener(
                SessionTrackerImpl(appComponent.provideApplicationContextProvider.get()),
                logoutPerformerProvider.get(),
            ),
        )
        activity.fragmentFactory = fragmentFactoryProvider.get()
    }
}

/**
 * The growth hub's sections, which the home's registry and the generic screen's both hold, over the screen's activity
 * and error navigator. The late banner and the repayment streaks card open the recovery options (the home's growth
 * card too): a payment plan, a promise to pay, or the loan's payment.
 */
internal class GrowthHubSections(
    appComponent: AppInitializerComponentImpl,
    activity: AppCompatActivity,
    private val hostProvider: InstanceFactory<Activity>,
    private val errorNavigatorProvider: Provider<ActionableErrorNavigator>,
) {
    val recoveriesOptionsNavigatorProvider = RecoveriesOptionsNavigatorImpl_Factory.create(
        hostProvider,
        Provider { RecoveriesToLoanNavigatorImpl(PaymentPlanDetailsComponentImpl(appComponent, activity).startPaymentNavigator()) },
        RecoveriesToPaymentPlanNavigatorImpl_Factory.create(hostProvider),
    )

    fun registerIn(registry: MapProviderFactory.Builder<ComponentType, BaseSDUIComponent>): MapProviderFactory.Builder<ComponentType, BaseSDUIComponent> = registry
        .put(ComponentType.CashbackHowItWorksSection, Provider<BaseSDUIComponent> { CashbackHowItWorksSectionComponent_Factory.create(errorNavigatorProvider).get() })
        .put(ComponentType.CreditChart, Provider<BaseSDUIComponent> { CreditChartComponent_Factory.create(errorNavigatorProvider).get() })
        .put(ComponentType.CreditPricingCard, Provider<BaseSDUIComponent> { CreditPricingCardComponent_Factory.create(errorNavigatorProvider).get() })
        .put(ComponentType.GrowthHeadline, Provider<BaseSDUIComponent> { GrowthHeadlineComponent_Factory.create(errorNavigatorProvider).get() })
        .put(ComponentType.GrowthSeparator, Provider<BaseSDUIComponent> { GrowthSeparatorComponent_Factory.create(errorNavigatorProvider).get() })
        .put(ComponentType.GrowthAnalysisSection, Provider<BaseSDUIComponent> { GrowthAnalysisSectionComponent_Factory.create(errorNavigatorProvider).get() })
        .put(ComponentType.GrowthCashbackDashboard, Provider<BaseSDUIComponent> {
            GrowthCashbackDashboardComponent_Factory.create(SDUINavigatorImpl_Factory.create(hostProvider), errorNavigatorProvider).get()
        })
        .put(ComponentType.GrowthFooter, Provider<BaseSDUIComponent> { GrowthFooterComponent_Factory.create(errorNavigatorProvider).get() })
        .put(ComponentType.RepaymentStreaksCard, Provider<BaseSDUIComponent> {
            RepaymentStreaksCardComponent_Factory.create(recoveriesOptionsNavigatorProvider, errorNavigatorProvider).get()
        })
        .put(ComponentType.GrowthLateBanner, Provider<BaseSDUIComponent> {
            GrowthLateBannerComponent_Factory.create(recoveriesOptionsNavigatorProvider.widen(), errorNavigatorProvider).get()
        })
        .put(ComponentType.GrowthReferralSection, Provider<BaseSDUIComponent> {
            GrowthReferralSectionComponent(ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory.create(hostProvider).get())
                .also { AbstractSDUIComponent_MembersInjector.injectErrorNavigator(it, errorNavigatorProvider.get()) }
        })
}

/**
 * The server-driven components that every screen's registry holds, as the app registers them for all its screens: the
 * home's tabs and the generic screen (the growth hub, the profile that the profile tab's deep link opens). Built over the
 * screen's activity, its error navigator and the navigators that the components open; the home adds its due
 * information card and its lending card, over its cards list and its main product.
 */
internal class SduiScreenComponents(
    val app: AppInitializerComponentImpl,
    val activity: AppCompatActivity,
    val activityProvider: InstanceFactory<Activity>,
    val actionableErrorNavigatorProvider: Provider<ActionableErrorNavigator>,
    val helpCenterNavigatorProvider: Provider<HelpCenterNavigator>,
    val referralNavigatorProvider: Provider<ReferralNavigator>,
    val supportChatNavigatorProvider: Provider<SupportChatNavigator>,
    val profileUpdateEventHandlerImplProvider: Provider<ProfileUpdateEventHandler>,
    val homeConfigModule: HomeConfigModule,
    val homeUiConfigProvider: HomeConfigModule_ProvidesHomeUiConfigFactory,
) {
    val growthHubSections = GrowthHubSections(app, activity, activityProvider, actionableErrorNavigatorProvider)
    private val fragmentActivityProvider = InstanceFactory.create<FragmentActivity>(activity) as InstanceFactory<FragmentActivity>
    private val lifecycleOwnerProvider = InstanceFactory.create<LifecycleOwner>(activity)

    fun registerIn(registry: MapProviderFactory.Builder<ComponentType, BaseSDUIComponent>): MapProviderFactory.Builder<ComponentType, BaseSDUIComponent> =
        growthHubSections.registerIn(registry)
            .put(ComponentType.Unknown, Provider<BaseSDUIComponent> { InvisibleComponent_Factory.create(actionableErrorNavigatorProvider).get() })
            .put(ComponentType.GrowthCashbackCard, dagger.internal.Provider<BaseSDUIComponent> {
                co.fentetia.atlas.home.sdui.components.growthcashback.GrowthCashbackCardComponent_Factory.create(
                    co.fentetia.cashback.presentation.navigation.RedeemCashbackNavigatorImpl_Factory(
                        HomeModule_Companion_ProvideFragmentManagerFactory(fragmentActivityProvider), lifecycleOwnerProvider,
                    ),
                    co.fentetia.atlas.sdui.presentation.navigation.SDUINavigatorImpl_Factory.create(activityProvider),
                    actionableErrorNavigatorProvider,
                ).get() as BaseSDUIComponent
            })
            .put(ComponentType.BiometricBannerHome, dagger.internal.Provider<BaseSDUIComponent> {
                BiometricBannerHomeComponent(BiometricEnrollmentNavigatorImpl_Factory.create(activityProvider).get())
                    .also { AbstractSDUIComponent_MembersInjector.injectErrorNavigator(it, actionableErrorNavigatorProvider.get()) }
            })
            .put(ComponentType.BiometricBannerProfile, dagger.internal.Provider<BaseSDUIComponent> {
                BiometricBannerProfileComponent_Factory.create(BiometricEnrollmentNavigatorImpl_Factory.create(activityProvider), actionableErrorNavigatorProvider).get()
            })
            .put(ComponentType.BrazeBannerCard, dagger.internal.Provider<BaseSDUIComponent> { BrazeBannerCardsComponent_Factory.create(actionableErrorNavigatorProvider).get() })
            .put(ComponentType.ContactCustomerSupportCard, dagger.internal.Provider<BaseSDUIComponent> {
                ContactCustomerSupportCardComponent_Factory.create(
                    helpCenterNavigatorProvider,
                    ContactCustomerSupportLayoutModule_ProvideContactCustomerSupportCardLayoutFactory.create(
                        HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory(homeConfigModule, homeUiConfigProvider),
                    ),
                    actionableErrorNavigatorProvider,
                ).get()
            })
            .put(ComponentType.ContactUsCard, dagger.internal.Provider<BaseSDUIComponent> { ContactUsCardComponent_Factory.create(actionableErrorNavigatorProvider).get() })
            .put(ComponentType.LearnToolbar, dagger.internal.Provider<BaseSDUIComponent> { LearnToolBarComponent_Factory.create(actionableErrorNavigatorProvider).get() })
            .put(ComponentType.ProfileActions, dagger.internal.Provider<BaseSDUIComponent> {
                ProfileActionsComponent_Factory.create(referralNavigatorProvider, helpCenterNavigatorProvider, actionableErrorNavigatorProvider).get()
            })
            .put(ComponentType.RecoveryOffersBanner, dagger.internal.Provider<BaseSDUIComponent> {
                RecoveryOffersBannerComponent_Factory.create(PaymentPlanCreationNavigatorImpl_Factory.create(activityProvider).widen(), actionableErrorNavigatorProvider).get()
            })
            .put(ComponentType.TopTopics, dagger.internal.Provider<BaseSDUIComponent> { TopTopicsComponent_Factory.create(actionableErrorNavigatorProvider).get() })
            .put(ComponentType.RecentArticles, dagger.internal.Provider<BaseSDUIComponent> { RecentArticlesComponent_Factory.create(actionableErrorNavigatorProvider).get() })
            .put(ComponentType.InviteCard, dagger.internal.Provider<BaseSDUIComponent> {
                InviteCardComponent_Factory.create(referralNavigatorProvider, actionableErrorNavigatorProvider).get()
            })
            .put(ComponentType.SupportChatFab, dagger.internal.Provider<BaseSDUIComponent> {
                SupportChatFabComponent_Factory.create(supportChatNavigatorProvider.widen(), actionableErrorNavigatorProvider).get()
            })
            .put(ComponentType.WaiverCard, dagger.internal.Provider<BaseSDUIComponent> { WaiverCardComponent_Factory.create(actionableErrorNavigatorProvider).get() })
            .put(ComponentType.LendingCardV2, dagger.internal.Provider<BaseSDUIComponent> {
                // The line's card over the server's layout: each action goes to the handler that the LPS card's own contents use.
                val lps = LpsCreditScreensBindings(app, activity, activity.lifecycle)
                val card = LpsCardComponentImpl(app, co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule(0), activity, activity)
                val disbursementNavigator = LpsCardComponentImpl.disbursementCardNavigator(app, activity)
                co.fentetia.atlas.home.sdui.components.lendingcardv2.LendingCardV2Component_Factory(
                    dagger.internal.Provider { card.applicationListener() },
                    dagger.internal.Provider { LpsCardComponentImpl.borrowNavigationEventHandler(app, activity, lps) },
                    dagger.internal.Provider { card.preApprovedCardListener() },
                    dagger.internal.Provider {
                        LpsCardComponentImpl.disbursementCashOutHandler(app, activity, disbursementNavigator, lps.errorNavigator(activity.supportFragmentManager, activity))
                    },
                    dagger.internal.Provider { LpsCardComponentImpl.disbursementAwaitingFundsHandler(app, disbursementNavigator) },
                    dagger.internal.Provider { LpsCardComponentImpl.makePaymentHandler(app, activity, lps) },
                    dagger.internal.Provider { LpsCardComponentImpl.needHelpWithPaymentHandler(app, activity) },
                    dagger.internal.Provider { LpsCardComponentImpl.closedCardBorrowActionHandler(app, activity) },
                    dagger.internal.Provider { LpsCardComponentImpl.drawAvailableBorrowActionHandler(app, activity, lps) },
                    dagger.internal.Provider { lps.paymentNavigationHandler() },
                    actionableErrorNavigatorProvider,
                ).get()
            })
            .put(ComponentType.PersonalizedOfferCard, dagger.internal.Provider<BaseSDUIComponent> {
                val lps = LpsCreditScreensBindings(app, activity, activity.lifecycle)
                co.fentetia.atlas.home.sdui.components.personalizedoffercard.PersonalizedOfferCardComponent_Factory(
                    dagger.internal.Provider { LpsCardComponentImpl.makePaymentHandler(app, activity, lps) },
                    dagger.internal.Provider { lps.paymentNavigationHandler() },
                    dagger.internal.Provider { co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation.CreditDetailsNavigatorImpl(activity) },
                    co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigatorImpl_Factory.create(activityProvider),
                    actionableErrorNavigatorProvider,
                ).get()
            })
            .put(ComponentType.ProfileToolbar, dagger.internal.Provider<BaseSDUIComponent> {
                co.fentetia.atlas.home.sdui.components.profiletoolbar.ProfileToolBarComponent_Factory.create(
                    PhoneNumberUpdateNavigatorImpl_Factory.create(activityProvider).widen(), profileUpdateEventHandlerImplProvider, actionableErrorNavigatorProvider,
                ).get()
            })
            .put(ComponentType.GrowthCard, dagger.internal.Provider<BaseSDUIComponent> {
                GrowthCardComponent_Factory.create(
                    co.fentetia.atlas.sdui.presentation.navigation.SDUINavigatorImpl_Factory.create(activityProvider),
                    growthHubSections.recoveriesOptionsNavigatorProvider,
                    ProductTourNavigatorImpl_Factory.create(activityProvider),
                    actionableErrorNavigatorProvider,
                ).get()
            })
            .put(ComponentType.RecommendedOfferBanner, dagger.internal.Provider<BaseSDUIComponent> {
                RecommendedOfferBannerComponent_Factory.create(PaymentPlanCreationNavigatorImpl_Factory.create(activityProvider), actionableErrorNavigatorProvider).get()
            })
}
