/*
 * Builds the mapper on demand. It reads the UI config from its provider on every get call, so each
 * call yields a new mapper instance.
 */
package co.fentetia.payment.plans.impl.domain.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigurationFactory
import ns.Factory
import ns.Provider

internal class PaymentPlanDetailsUiStateMapperImpl_Factory(
  androidCoreConfigFactory: AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigurationFactory,
) : Factory<PaymentPlanDetailsUiStateMapperImpl> {
  /**
   * The config factory passed in is held under its Provider type.
   */
  @JvmField
  val androidCoreConfigProvider: Provider<AndroidCoreUiConfig> = androidCoreConfigFactory

  public override fun `get`(): PaymentPlanDetailsUiStateMapperImpl {
    val config: AndroidCoreUiConfig = androidCoreConfigProvider.`get`()
    return PaymentPlanDetailsUiStateMapperImpl(config)
  }

  companion object
}
