/*
 * Factory that produces a UnifiedCashInApi by pulling a context, converter factory and services
 * builder from its providers and fetching the services config through a static factory call. It
 * hands all four to the module's provide method in that method's parameter order: context, config,
 * converter, builder. The result is checked for null before it is returned.
 */
package co.fentetia.atlas.tiab.cashin.dagger.module

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.android.core.webapi.config.di.ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.tiab.cashin.data.UnifiedCashInApi
import co.fentetia.atlas.tiab.cico.common.dagger.module.SectionItemDtoDeserializerModule_ProvideConverterFactoryFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Converter

/**
 * The constructor takes concrete factory types, and the fields below widen them to Provider
 * interfaces; each assignment compiles only because that factory is also a Provider of the
 * matching type.
 */
class UnifiedCashInApiModule_ProvideUnifiedCashInApiFactory(
  contextProvider: AppInitializerModule_ProvideContextFactory,
  converterProvider: SectionItemDtoDeserializerModule_ProvideConverterFactoryFactory,
  servicesBuilderProvider: ServicesBuilder_Factory
) : Factory<UnifiedCashInApi> {
  private val contextProvider: Provider<Context> = contextProvider
  private val converterProvider: Provider<Converter.Factory> = converterProvider
  private val servicesBuilderProvider: Provider<ServicesBuilder> = servicesBuilderProvider

  /**
   * Nothing is cached: each get() asks every provider again and calls the module again, while the
   * config comes from its factory's static get() rather than from a stored provider.
   */
  override fun `get`(): UnifiedCashInApi = provideUnifiedCashInApi(contextProvider.`get`(),
      ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory.get(), converterProvider.`get`(),
      servicesBuilderProvider.`get`())

  companion object {
    // @JvmStatic exposes this as a plain static method to Java callers; Preconditions.checkNotNull
    // throws a NullPointerException carrying the given message if the module returns null.
    @JvmStatic
    fun provideUnifiedCashInApi(
      context: Context,
      servicesGeneratorConfig: ServicesGeneratorConfig,
      converterFactory: Converter.Factory,
      servicesBuilder: ServicesBuilder
    ): UnifiedCashInApi = Preconditions.checkNotNull(
        UnifiedCashInApiModule.provideUnifiedCashInApi(context, servicesGeneratorConfig,
            converterFactory, servicesBuilder),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
