/*
 * Contributes a provider of the UnifiedCashInApi Retrofit interface to the app-scoped graph by
 * building a ServicesGenerator from the injected context, config and services builder and asking
 * it to create the service.
 */
package co.fentetia.atlas.tiab.cashin.dagger.module

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.tiab.cashin.data.UnifiedCashInApi
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import retrofit2.Converter

@Module
@ContributesTo(AppScope::class)
abstract class UnifiedCashInApiModule {

  /**
   * Provides methods live in the companion so Dagger can call them without an instance of the
   * abstract module.
   */
  companion object {
    /**
     * Unscoped, so each request for the API builds a new generator and service.
     */
    @Provides
    fun provideUnifiedCashInApi(
      context: Context,
      servicesGeneratorConfig: ServicesGeneratorConfig,
      converterFactory: Converter.Factory,
      servicesBuilder: ServicesBuilder
    ): UnifiedCashInApi = ServicesGenerator(context, servicesGeneratorConfig, servicesBuilder)
        .createService(
          UnifiedCashInApi::class.java,
          loggingInterceptor = converterFactory
        )
  }
}
