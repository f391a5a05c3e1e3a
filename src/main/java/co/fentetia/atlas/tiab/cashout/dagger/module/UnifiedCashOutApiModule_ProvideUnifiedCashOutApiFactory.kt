/*
 * Dagger factory that produces UnifiedCashOutApi on each get(). It collects a context, the
 * services config, a Converter.Factory and a ServicesBuilder, and forwards them to
 * UnifiedCashOutApiModule.provideUnifiedCashOutApi. None of these inputs or the result is cached,
 * so each call makes a new service.
 */
package co.fentetia.atlas.tiab.cashout.dagger.module

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.android.core.webapi.config.di.ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.tiab.cashout.data.UnifiedCashOutApi
import co.fentetia.atlas.tiab.cico.common.dagger.module.SectionItemDtoDeserializerModule_ProvideConverterFactoryFactory
import retrofit2.Converter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The constructor takes concrete factory classes rather than plain Providers, so only those exact
 * factories can build this one.
 */
public class UnifiedCashOutApiModule_ProvideUnifiedCashOutApiFactory(
  contextProvider: AppInitializerModule_ProvideContextFactory,
  converterProvider: SectionItemDtoDeserializerModule_ProvideConverterFactoryFactory,
  servicesBuilderProvider: ServicesBuilder_Factory,
) : Factory<UnifiedCashOutApi> {
  private val contextProvider: Provider<Context> = contextProvider

  /**
   * Unlike the other two providers, this field keeps its concrete factory type, not the Provider
   * interface.
   */
  private val converterProvider: SectionItemDtoDeserializerModule_ProvideConverterFactoryFactory = converterProvider

  private val servicesBuilderProvider: Provider<ServicesBuilder> = servicesBuilderProvider

  /**
   * The inputs are fetched in the order they are passed on: the context, then the config from a
   * static call, then the converter, then the builder.
   */
  override fun get(): UnifiedCashOutApi {
    val context = contextProvider.get()
    val servicesGeneratorConfig: ServicesGeneratorConfig =
      ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory.get()
    // The converter factory is taken from the section-item deserializer factory and reaches
    // provideUnifiedCashOutApi as sectionContentDeserializer.
    val sectionContentDeserializer: Converter.Factory = converterProvider.get()
    val servicesBuilder = servicesBuilderProvider.get()
    // A null return from the provider method makes checkNotNull throw NullPointerException with
    // this message instead of handing back null.
    return Preconditions.checkNotNull(
      UnifiedCashOutApiModule.provideUnifiedCashOutApi(
        context,
        servicesGeneratorConfig,
        sectionContentDeserializer,
        servicesBuilder
      ),
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }

  public companion object
}
