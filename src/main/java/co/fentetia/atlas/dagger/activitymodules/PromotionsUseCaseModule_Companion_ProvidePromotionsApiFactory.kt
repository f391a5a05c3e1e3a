/*
 * Dagger Factory that produces a PromotionsApi. It reads a Context and a ServicesBuilder from its
 * providers and passes them to PromotionsUseCaseModule.providePromotionsApi. The providers are
 * read on every get, so nothing is cached here.
 */
package co.fentetia.atlas.dagger.activitymodules

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.loans.core.referrals.network.PromotionsApi
import dagger.internal.Factory
import dagger.internal.Provider

class PromotionsUseCaseModule_Companion_ProvidePromotionsApiFactory(
    private val contextProvider: Provider<Context>,
    private val servicesBuilderProvider: Provider<ServicesBuilder>
) : Factory<PromotionsApi> {
  /**
   * checkNotNull enforces the non-null return, and a null result would throw
   * IllegalStateException.
   */
  override fun get(): PromotionsApi = checkNotNull(PromotionsUseCaseModule.providePromotionsApi(contextProvider.get(),
      servicesBuilderProvider.get()))

  companion object {
    // JvmStatic lets Java callers use create without the Companion reference. The arguments go
    // straight to the constructor as its providers.
    @JvmStatic
    fun create(contextProvider: AppInitializerModule_ProvideContextFactory,
        servicesBuilderProvider: ServicesBuilder_Factory):
        PromotionsUseCaseModule_Companion_ProvidePromotionsApiFactory =
        PromotionsUseCaseModule_Companion_ProvidePromotionsApiFactory(contextProvider,
        servicesBuilderProvider)
  }
}
