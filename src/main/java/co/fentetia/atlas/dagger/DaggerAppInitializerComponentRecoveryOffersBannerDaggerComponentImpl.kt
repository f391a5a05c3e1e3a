/*
 * Exposes a view model factory for the recovery offers banner: createViewModelFactory reads
 * whatever viewModelProvider yields and casts it to SDUIViewModelFactory. The three lateinit
 * fields have no initializer here, so something outside this class must assign them after
 * construction.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.home.sdui.components.recoveryoffersbanner.RecoveryOffersBannerDaggerComponent
import co.fentetia.atlas.home.sdui.components.recoveryoffersbanner.presentation.RecoveryOffersBannerViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import providers.Provider2

internal class DaggerAppInitializerComponentRecoveryOffersBannerDaggerComponentImpl(
) : RecoveryOffersBannerDaggerComponent {

  lateinit var recoveryOffersBannerViewModelFactory:
      RecoveryOffersBannerViewModelImpl_Factory

  lateinit var getGenericComponentDataUseCaseFactory:
      GetGenericComponentDataUseCaseImpl_Factory

  lateinit var viewModelProvider: Provider2<*>

  /**
   * Reading viewModelProvider before it is assigned throws UninitializedPropertyAccessException,
   * and a result that is not an SDUIViewModelFactory throws ClassCastException.
   */
  override fun createViewModelFactory(): SDUIViewModelFactory {
    return viewModelProvider.get() as SDUIViewModelFactory
  }
}
