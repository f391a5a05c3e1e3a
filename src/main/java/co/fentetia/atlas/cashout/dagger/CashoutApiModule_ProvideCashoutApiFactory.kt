/*
 * Provides the CashoutApi service for the Dagger graph. Each get call resolves a Context and a
 * ServicesBuilder from the two stored providers and takes the services config from its module
 * factory's static get. It then has a new ServicesGenerator create the service for the CashoutApi
 * interface.
 */
package co.fentetia.atlas.cashout.dagger

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.android.core.webapi.config.di.ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory
import co.fentetia.atlas.cashout.data.CashoutApi
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import ls.b_2
import ns.d_2
import ns.i_2

public class CashoutApiModule_ProvideCashoutApiFactory(
  contextProvider: AppInitializerModule_ProvideContextFactory,
  builderProvider: ServicesBuilder_Factory,
) : d_2<CashoutApi> {
  /**
   * The constructor takes the concrete factory types but stores them as i_2 values, which both
   * factories must be assignable to.
   */
  public val contextProvider: i_2<Context> = contextProvider
  public val builderProvider: i_2<ServicesBuilder> = builderProvider

  public override fun `get`(): CashoutApi {
    val context: Context = contextProvider.get()
    // The config comes from a static call and not from an injected provider, so it is looked up
    // again on every get.
    val config: ServicesGeneratorConfig =
        ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory.get()
    val builder: ServicesBuilder = builderProvider.get()
    // There is no caching here: every get constructs a new ServicesGenerator, and createService is
    // handed the interface's Java class.
    val api = ServicesGenerator(context, config, builder).createService(CashoutApi::class.java)
    // The created api is passed to b_2.m together with the non-nullable provider message before it
    // is returned.
    b_2.m(api, "Cannot return null from a non-@Nullable @Provides method")
    return api
  }

  public companion object
}
