package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.o1_2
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
        fragmentManager: o1_2,
        host: GenericScreenActivity,
    ): GenericScreenComponent = GenericScreenComponentImpl(appComponent, activity, fragmentManager)
}

/**
 * One GenericScreenActivity's graph: the activity's features, and the fragment factory that builds
 * its GenericScreenFragment with the SDUI component factory, the error navigator and the view models.
 * The component map holds the SDUI components whose own subcomponents the root provides; a type not
 * in it renders as the invisible component.
 */
internal class GenericScreenComponentImpl(
    val appComponent: AppInitializerComponentImpl,
    activity: GenericScreenActivity,
    fragmentManager: o1_2,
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

    /** The growth hub's sections (the screen that the growth card opens), as the home registers them. */
    val componentFactoryProvider = ComponentFactory_Factory(
        GrowthHubSections(appComponent, activity, hostProvider, actionableErrorNavigatorProvider).registerIn(
            MapProviderFactory.builder<ComponentType, BaseSDUIComponent>(12)
                .put(ComponentType.Unknown, Provider<BaseSDUIComponent> { InvisibleComponent_Factory.create(actionableErrorNavigatorProvider).get() }),
        ).build(),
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
