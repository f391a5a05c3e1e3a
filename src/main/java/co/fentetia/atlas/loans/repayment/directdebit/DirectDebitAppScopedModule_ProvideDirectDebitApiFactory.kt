/*
 * Builds the direct debit network API for Dagger: each get takes the app context and a services
 * builder from their providers, reads the services generator config, and gives all three to a new
 * ServicesGenerator that creates a DirectDebitApi implementation.
 */
package co.fentetia.atlas.loans.repayment.directdebit

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.android.core.webapi.config.di.ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.loans.repayment.directdebit.network.DirectDebitApi
import dagger.internal.Preconditions

public class DirectDebitAppScopedModule_ProvideDirectDebitApiFactory(
  module: DirectDebitAppScopedModule,
  contextProvider: AppInitializerModule_ProvideContextFactory,
  servicesBuilderProvider: ServicesBuilder_Factory,
) : dagger.internal.Factory<DirectDebitApi> {
  /**
   * The concrete factory arguments are held as plain providers of their values.
   */
  private val contextProvider: dagger.internal.Provider<Context> = contextProvider
  private val servicesBuilderProvider: dagger.internal.Provider<ServicesBuilder> =
      servicesBuilderProvider

  public override fun `get`(): DirectDebitApi {
    val context: Context = contextProvider.`get`()
    // The config comes from a static factory call, not from an injected provider.
    val config: ServicesGeneratorConfig =
        ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory.`get`()
    val builder: ServicesBuilder = servicesBuilderProvider.`get`()
    // A null result from create throws with the given message instead of being returned.
    return Preconditions.checkNotNull(
        ServicesGenerator(context, config, builder).create(DirectDebitApi::class.java),
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object
}
