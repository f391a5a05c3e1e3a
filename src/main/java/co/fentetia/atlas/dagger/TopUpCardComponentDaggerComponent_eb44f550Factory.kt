/*
 * Builds a TopUpCardComponentDaggerComponent_eb44f550Impl by creating use-case factories from
 * providers held on the shared AppInitializerComponentImpl, then chaining them into a view model
 * factory and finally into the SDUI view model factory. The steps must run in this order: each
 * lateinit field on the component is set before a later step reads it.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import co.fentetia.atlas.topup.di.TopUpCardComponentDaggerComponent
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCaseImpl_Factory
import co.fentetia.atlas.topup.ui.card.sdui.presentation.TopUpCardComponentViewModel
import co.fentetia.atlas.topup.ui.card.sdui.presentation.TopUpCardComponentViewModelImpl_Factory
import androidx.appcompat.app.AppCompatActivity
import ls.a_2
import ls.b_2
import ns.c_2
import ns.h_2

/**
 * Every component it creates draws its repositories and trackers from the one
 * appInitializerComponent passed in here.
 */
internal class TopUpCardComponentDaggerComponent_eb44f550Factory(
    val appInitializerComponent: AppInitializerComponentImpl,
) : TopUpCardComponentDaggerComponent.Factory {
  override fun create(
    sduiViewModelDependency: FragmentManager,
    fragmentManager2: AppCompatActivity,
    lifecycleOwner: AppCompatActivity,
  ): TopUpCardComponentDaggerComponent {
    val component = TopUpCardComponentDaggerComponent_eb44f550Impl()
    component.handleAnalyticsActionUseCase = HandleAnalyticsActionUseCaseImpl_Factory.create(
        appInitializerComponent.brazeUserTrackerFactory,
    )
    component.getTopUpCardUiStateUseCase = GetTopUpCardUiStateUseCaseImpl_Factory.create(
        appInitializerComponent.referralProvider,
    )
    // Both this use case and the ShouldComponentUseSDUI factory below are built from the same
    // sduiRepo provider.
    component.getGenericComponentDataUseCase = GetGenericComponentDataUseCaseImpl_Factory.create(
        appInitializerComponent.sduiRepo,
    )
    val shouldComponentUseSDUIImplProvider =
        ShouldComponentUseSDUIImpl_Factory.create(appInitializerComponent.sduiRepo)
    // The view model factory takes the three use-case factories stored on the component plus the
    // local ShouldComponentUseSDUIImpl_Factory, which is held only in a local and never stored on
    // the component.
    component.provider = TopUpCardComponentViewModelImpl_Factory(component.handleAnalyticsActionUseCase,
        component.getTopUpCardUiStateUseCase, component.getGenericComponentDataUseCase,
        shouldComponentUseSDUIImplProvider)
    // The map holds a single entry, keyed by the TopUpCardComponentViewModel class, whose value is
    // the view model factory built above, so component.provider must already be set here.
    val sduiViewModelMapKey: LinkedHashMap<Class<*>, Any> = a_2.Z(1)
    b_2.m(component.provider, "provider")
    sduiViewModelMapKey.put(TopUpCardComponentViewModel::class.java,
        component.provider)
    // The stored i_2 value is what viewModelFactory() on the component reads, so a component
    // returned before this line would fail on that call.
    component.viewModelFactoryProvider =
        c_2.c(TalaSDUIViewModelFactory_Factory.create(h_2(sduiViewModelMapKey)))
    return component
  }
}
