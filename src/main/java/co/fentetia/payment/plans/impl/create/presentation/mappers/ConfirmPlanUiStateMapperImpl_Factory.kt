/*
 * Creates ConfirmPlanUiStateMapperImpl instances for Dagger. get asks the stored provider for the
 * UI config on every call and hands it to newInstance, which only calls the constructor.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigurationFactory

import dagger.internal.Factory
import javax.inject.Provider

class ConfirmPlanUiStateMapperImpl_Factory(
  configProvider: AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigurationFactory,
) : Factory<ConfirmPlanUiStateMapperImpl> {
  /**
   * Kept as a Provider so the config is requested on each get call, not when the factory is built.
   */
  private val configProvider: Provider<AndroidCoreUiConfig> = configProvider

  override fun `get`(): ConfirmPlanUiStateMapperImpl =
      newInstance(configProvider.get())

  public companion object {
    // JvmStatic lets Java code call newInstance on the class without going through Companion.
    @JvmStatic
    public fun newInstance(config: AndroidCoreUiConfig): ConfirmPlanUiStateMapperImpl =
        ConfirmPlanUiStateMapperImpl(config)
  }
}
