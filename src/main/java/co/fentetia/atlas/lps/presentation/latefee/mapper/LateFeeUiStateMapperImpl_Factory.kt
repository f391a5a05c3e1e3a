/*
 * Creates a new LateFeeUiStateMapperImpl on each get, pulling both configs from their providers in
 * constructor order. The concrete config module factories passed in are stored as generic Provider
 * fields.
 */
package co.fentetia.atlas.lps.presentation.latefee.mapper

import co.fentetia.atlas.lps.presentation.config.LpsLateFeeUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLateFeeUiConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import ns.Factory
import ns.Provider

internal class LateFeeUiStateMapperImpl_Factory(
  uiConfigProvider: GlobalConfigModule_ProvideLpsUiConfigFactory,
  lateFeeUiConfigProvider: LpsUiConfigModule_ProvideLateFeeUiConfigFactory,
) : Factory<LateFeeUiStateMapperImpl> {
  private val uiConfigProvider: Provider<out LpsUiConfig> = uiConfigProvider
  private val lateFeeUiConfigProvider: Provider<out LpsLateFeeUiConfig> = lateFeeUiConfigProvider

  override fun `get`(): LateFeeUiStateMapperImpl {
    // Each provider result is cast to the exact config type the constructor requires.
    val uiConfig = uiConfigProvider.get() as LpsUiConfig
    val lateFeeUiConfig = lateFeeUiConfigProvider.get() as LpsLateFeeUiConfig
    return LateFeeUiStateMapperImpl(uiConfig, lateFeeUiConfig)
  }

  public companion object
}
