package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.home.cardslist.domain.ConsumePendingHomeAnalyticsUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.HasMainProductCardStateChangedUseCaseImpl_Factory
import co.fentetia.atlas.home.dagger.SDUILendingCardDaggerComponent
import co.fentetia.atlas.home.presentation.MainProductCardFactoryImpl
import co.fentetia.atlas.home.sdui.components.homecards.lendingcard.presentation.LendingCardComponentViewModel
import co.fentetia.atlas.home.sdui.components.homecards.lendingcard.presentation.LendingCardComponentViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigatorImpl
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import inject.ProviderMap
import l.DependencyProvider

/**
 * Captures the parent component so every lending-card component built here shares the
 * app-level providers instead of creating its own.
 */
internal class SDUILendingCardDaggerComponent_c86a5bf2Factory(
    val appInitializerComponent: AppInitializerComponentImpl
) :
    SDUILendingCardDaggerComponent.Factory {
    /**
     * The same three arguments are forwarded unchanged. Only the module instance is created
     * here.
     */
    override fun create(
        fm: FragmentManager,
        hostFragment: DependencyProvider,
        viewModelStoreOwner: DependencyProvider
    ): SDUILendingCardDaggerComponent {
        // A fresh LoanDataModuleAtlas is created on every create() call, so no two
        // lending-card components share a module instance.
        val atlas = LoanDataModuleAtlas()
        // Constructor arguments are positional and ordered differently from create's
        // parameters. hostFragment and viewModelStoreOwner share the type DependencyProvider,
        // so swapping them would still compile and silently wire the wrong owner.
        return SDUILendingCardDaggerComponent_c86a5bf2Impl(
            appInitializerComponent,
            atlas,
            hostFragment,
            fm,
            viewModelStoreOwner
        )
    }
}

/**
 * Keeps the parent component, the module and the three create() arguments for the component's
 * lifetime. The card's main product (its model and its views) and the error navigator come from
 * the home's graph for the activity that shows the card, as the home's cards list reads them.
 */
internal class SDUILendingCardDaggerComponent_c86a5bf2Impl(
    private val appInitializerComponent: AppInitializerComponentImpl,
    private val atlas: LoanDataModuleAtlas,
    private val hostFragment: DependencyProvider,
    private val fm: FragmentManager,
    private val viewModelStoreOwner: DependencyProvider
) : SDUILendingCardDaggerComponent {
    private val home by lazy {
        val activity = hostFragment as HomeActivity
        appInitializerComponent.homeActivityComponentFactory().create(activity, activity, activity)
            as DaggerAppInitializerComponentHomeActivityComponent_ed6578eaImpl
    }

    override fun provideMainProductCardFactory(): MainProductCardFactoryImpl = home.mainProductCardFactoryProvider.get()

    override fun provideUpgradeRequiredNavigator() = LpsUpgradeRequiredNavigatorImpl(hostFragment)

    override fun provideActionableErrorNavigator(): ActionableErrorNavigator = home.actionableErrorNavigatorProvider.get()

    override fun provideViewModelFactory(): SDUIViewModelFactory {
        val app = appInitializerComponent
        val viewModel = LendingCardComponentViewModelImpl_Factory(
            GetGenericComponentDataUseCaseImpl_Factory.create(app.sduiRepoProvider),
            HandleAnalyticsActionUseCaseImpl_Factory.create(app.brazeUserTrackerFactoryProvider),
            ShouldComponentUseSDUIImpl_Factory.create(app.sduiRepoProvider),
            home.getMainProductCardModelUseCaseProvider,
            home.triggerScreenViewedAnalyticsUseCaseProvider,
            HasMainProductCardStateChangedUseCaseImpl_Factory(),
            ConsumePendingHomeAnalyticsUseCaseImpl_Factory(home.homeAnalyticsRepoProvider),
        )
        return TalaSDUIViewModelFactory_Factory.create(ProviderMap(mapOf(LendingCardComponentViewModel::class.java to viewModel))).get()
    }
}
