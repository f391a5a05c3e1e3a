/*
 * Dagger factory that produces CashOutOtpApi on each get() by collecting its three inputs and
 * passing them to CashOutApiModule.provideCashoutApi. Nothing is cached, so each call builds a
 * fresh service.
 */
package co.fentetia.atlas.tiab.cashout.dagger.module

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesBuilder
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.android.core.webapi.config.di.ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.tiab.cashout.data.otp.CashOutOtpApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class CashOutApiModule_ProvideCashoutApiFactory(
  contextProvider: AppInitializerModule_ProvideContextFactory,
  servicesBuilderProvider: ServicesBuilder_Factory,
) : Factory<CashOutOtpApi> {
  /**
   * The concrete factory passed to the constructor is stored under its Provider type, so get()
   * depends only on the Provider contract.
   */
  private val contextProvider: Provider<Context> = contextProvider

  private val servicesBuilderProvider: Provider<ServicesBuilder> = servicesBuilderProvider

  override fun get(): CashOutOtpApi {
    val context = contextProvider.get()
    val servicesGeneratorConfig: ServicesGeneratorConfig =
      ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory.get()
    val servicesBuilder = servicesBuilderProvider.get()
    // checkNotNull throws NullPointerException with the given message if the provider method
    // returns null, so callers never get a null API.
    return Preconditions.checkNotNull(
      CashOutApiModule.provideCashoutApi(context, servicesGeneratorConfig, servicesBuilder),
      "Cannot return null from a non-@Nullable @Provides method"
    )
  }

  public companion object
}
