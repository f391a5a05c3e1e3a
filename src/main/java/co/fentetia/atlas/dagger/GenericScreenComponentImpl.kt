package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.o1_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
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

    val logoutPerformerProvider = DoubleCheck.provider<LogoutPerformer> { LogoutPerformerImpl(activityProvider.get() as Activity) }

    val actionableErrorNavigatorProvider = DoubleCheck.provider<ActionableErrorNavigator> {
        ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(
            e_2.a(fragmentManager),
            e_2.a<LifecycleOwner>(activity),
            Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)),
        ).get() as ActionableErrorNavigator
    }

    val componentFactoryProvider = ComponentFactory_Factory(
        MapProviderFactory.builder<ComponentType, BaseSDUIComponent>(1)
            .put(ComponentType.Unknown, Provider<BaseSDUIComponent> { InvisibleComponent_Factory.create(actionableErrorNavigatorProvider).get() })
            .build(),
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
