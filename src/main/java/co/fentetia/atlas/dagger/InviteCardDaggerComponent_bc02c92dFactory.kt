package co.fentetia.atlas.dagger

import androidx.fragment.app.o1_2

import co.fentetia.atlas.home.sdui.components.invite.InviteCardComponentViewModel
import co.fentetia.atlas.home.sdui.components.invite.InviteCardComponentViewModelImpl_Factory
import co.fentetia.atlas.home.sdui.components.invite.InviteCardDaggerComponent
import co.fentetia.atlas.home.cardslist.domain.GetInviteCardModelUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory

import dependencies.DependencyProvider

import ls.a_2
import ls.b_2

import ns.c_2
import ns.h_2

/**
 * Builds InviteCardDaggerComponent instances wired from the shared app component. Each
 * createComponent call yields a new impl with its own provider fields.
 */
internal class InviteCardDaggerComponent_bc02c92dFactory(
    val appInitializerComponentImpl: AppInitializerComponentImpl,
) : InviteCardDaggerComponent.Factory {
    override fun createComponent(
        fragmentManager: o1_2,
        componentDependencyAggregator: DependencyProvider,
        componentDependencyAggregatorAuthenticated: DependencyProvider,
    ): InviteCardDaggerComponent {
        val impl = InviteCardDaggerComponent_bc02c92dImpl()
        val appComponent = appInitializerComponentImpl
        // These three use-case providers are stored on impl first and read back a few lines below.
        // They must stay above the view model provider that consumes them, because reading an
        // unset field of impl throws UninitializedPropertyAccessException.
        impl.getGenericComponentDataUseCaseProvider =
            GetGenericComponentDataUseCaseImpl_Factory.create(appComponent.sduiRepoProvider)
        impl.handleAnalyticsActionUseCaseProvider =
            HandleAnalyticsActionUseCaseImpl_Factory.create(appComponent.analyticsRepoProvider)
        impl.shouldComponentUseSDUIProvider =
            ShouldComponentUseSDUIImpl_Factory.create(appComponent.sduiRepoProvider)
        val isReferralsEnabled = appComponent.provideIsReferralEnabledFactory
        val inviteCardRepo = appComponent.referralsDataSourceFactory
        // Built locally and never stored on impl, so it reaches the component only through the
        // view model provider.
        val getInviteCardModelUseCase = GetInviteCardModelUseCaseImpl_Factory(isReferralsEnabled, inviteCardRepo)
        val getGenericComponentDataUseCase = impl.getGenericComponentDataUseCaseProvider
        val handleAnalyticsActionUseCase = impl.handleAnalyticsActionUseCaseProvider
        val shouldUseSDUI = impl.shouldComponentUseSDUIProvider
        val analytics = appComponent.homeAmplitudeAnalyticsV2ImplFactory
        // The arguments are positional, and their order must match the constructor of
        // InviteCardComponentViewModelImpl_Factory.
        impl.inviteCardComponentViewModelFactoryProvider = InviteCardComponentViewModelImpl_Factory(
            getGenericComponentDataUseCase,
            handleAnalyticsActionUseCase,
            shouldUseSDUI,
            analytics,
            getInviteCardModelUseCase,
        )
        // View model class -> provider map backing the SDUI view model factory
        val viewModelProviders = a_2.Z(1)
        val inviteCardComponentViewModelProvider = impl.inviteCardComponentViewModelFactoryProvider
        b_2.m(inviteCardComponentViewModelProvider, "provider")
        // Keyed by the InviteCardComponentViewModel interface class, not the Impl class. A lookup
        // by the Impl class therefore finds no entry.
        viewModelProviders.put(InviteCardComponentViewModel::class.java, inviteCardComponentViewModelProvider)
        // Kept after the put so the map already holds its one entry when it is passed on.
        impl.viewModelFactoryProvider = c_2.c(TalaSDUIViewModelFactory_Factory.create(h_2(viewModelProviders)))
        // All five impl fields are assigned by this point, which sduiViewModelFactory depends on.
        return impl
    }
}
