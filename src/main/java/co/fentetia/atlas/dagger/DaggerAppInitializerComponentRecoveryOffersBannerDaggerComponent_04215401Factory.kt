/*
 * Builds a recovery offers banner component from the parent app initializer component, wiring one
 * view model factory into an SDUI view model provider. create makes a fresh component object and
 * fills its generic-data use case from the parent's sduiRepoProvider. It builds an analytics use
 * case from the parent's user tracker provider and combines both into the banner view model
 * factory. That factory is then registered under RecoveryOffersBannerViewModel's class in the map
 * wrapped for the SDUI view model factory.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.home.sdui.components.recoveryoffersbanner.RecoveryOffersBannerDaggerComponent
import co.fentetia.atlas.home.sdui.components.recoveryoffersbanner.presentation.RecoveryOffersBannerViewModel
import co.fentetia.atlas.home.sdui.components.recoveryoffersbanner.presentation.RecoveryOffersBannerViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory

import androidx.appcompat.app.AppCompatActivity

import ls.a_2
import ls.b_2

import ns.c_2
import ns.h_2
import inject.ProviderMap

internal class DaggerAppInitializerComponentRecoveryOffersBannerDaggerComponent_04215401Factory(
  val appInitializerComponent: DaggerAppInitializerComponentAppInitializerComponentImpl
) : RecoveryOffersBannerDaggerComponent.Factory {
  public override fun create(
    childFragmentManager: FragmentManager,
    dependencies: AppCompatActivity,
    uiDependencies: AppCompatActivity
  ): RecoveryOffersBannerDaggerComponent {
    val impl = DaggerAppInitializerComponentRecoveryOffersBannerDaggerComponentImpl()

    // Stored on impl first because the view model factory below reads it back from impl; reading
    // that lateinit field before this assignment would throw.
    impl.getGenericComponentDataUseCaseFactory =
        GetGenericComponentDataUseCaseImpl_Factory.create(appInitializerComponent.sduiRepoProvider)

    // Kept as a local, not written to impl, and passed only to the view model factory below.
    val handleAnalyticsActionUseCaseFactory =
        HandleAnalyticsActionUseCaseImpl_Factory.create(appInitializerComponent.brazeUserTrackerFactoryProvider)

    impl.recoveryOffersBannerViewModelFactory =
        RecoveryOffersBannerViewModelImpl_Factory(impl.getGenericComponentDataUseCaseFactory,
        handleAnalyticsActionUseCaseFactory)

    // Single-entry view model map keyed by the view model class
    val map: LinkedHashMap<Any, Any> = a_2.Z(1)
    val recoveryOffersBannerViewModelFactory = impl.recoveryOffersBannerViewModelFactory
    b_2.m(recoveryOffersBannerViewModelFactory, "provider")
    map.put(RecoveryOffersBannerViewModel::class.java, recoveryOffersBannerViewModelFactory)

    impl.viewModelProvider =
        c_2.c(TalaSDUIViewModelFactory_Factory.create(ProviderMap(map)))

    return impl
  }
}
