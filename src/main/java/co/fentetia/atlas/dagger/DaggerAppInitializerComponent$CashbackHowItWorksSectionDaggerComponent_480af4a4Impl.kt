/*
 * Holds the providers set by the matching factory's create and serves the view-model factory from
 * them. All three fields start as null and are filled in by create.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection.CashbackHowItWorksSectionDaggerComponent
import co.fentetia.atlas.growth.sdui.presentation.hub.components.cashbackhowitworkssection.CashbackHowItWorksSectionViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import providers.Provider2

internal class `DaggerAppInitializerComponent$CashbackHowItWorksSectionDaggerComponent_480af4a4Impl` :
    CashbackHowItWorksSectionDaggerComponent {
  @JvmField
  public var getGenericComponentDataUseCaseFactoryProvider: GetGenericComponentDataUseCaseImpl_Factory? = null

  @JvmField
  public var factoryProvider: CashbackHowItWorksSectionViewModelImpl_Factory? = null

  @JvmField
  public var sduiViewModelFactoryProvider: Provider2<*>? = null

  /**
   * Throws a NullPointerException if create has not set sduiViewModelFactoryProvider, and casts
   * the provider's result, so a value of another type fails with a ClassCastException.
   */
  public override fun buildViewModelFactory(): SDUIViewModelFactory =
      sduiViewModelFactoryProvider!!.get() as SDUIViewModelFactory
}
