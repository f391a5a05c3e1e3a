/*
 * Dagger-style factory for the waiver offers repository: get() takes a ServicesGenerator from the
 * provider, and provideWaiverOffersRepository uses it to create a WaiverOffersApi service, which
 * it pairs with a new WaiverOffersInfoDataToDomainMapper.
 */
package co.fentetia.atlas.waiver.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.cashoutoptions.dagger.CashoutOptionsApiModule_ProvideConfigFactory
import co.fentetia.atlas.waiver.data.WaiverOffersApi
import co.fentetia.atlas.waiver.data.WaiverOffersInfoDataToDomainMapper
import co.fentetia.atlas.waiver.data.WaiverOffersRepositoryImpl
import dagger.internal.Factory
import dagger.internal.Provider

public class WaiverOffersInteractorModule_ProvideWaiverOffersRepositoryFactory(
  private val servicesGeneratorProvider: Provider<ServicesGenerator>
) : Factory<WaiverOffersRepositoryImpl> {
  /**
   * The provider is read on every call, so each get() returns a new repository with its own API
   * service and mapper.
   */
  public override fun `get`(): WaiverOffersRepositoryImpl = provideWaiverOffersRepository(servicesGeneratorProvider.get())

  public companion object {
    @JvmStatic
    public fun
        // Only stores the provider, and no repository is built until get() is called.
        create(servicesGenerator: Provider<ServicesGenerator>):
        WaiverOffersInteractorModule_ProvideWaiverOffersRepositoryFactory =
        WaiverOffersInteractorModule_ProvideWaiverOffersRepositoryFactory(servicesGenerator)

    @JvmStatic
    public fun provideWaiverOffersRepository(servicesGenerator: ServicesGenerator):
        WaiverOffersRepositoryImpl =
        WaiverOffersRepositoryImpl(
          servicesGenerator.createService(WaiverOffersApi::class.java),
          WaiverOffersInfoDataToDomainMapper()
        )
  }
}
