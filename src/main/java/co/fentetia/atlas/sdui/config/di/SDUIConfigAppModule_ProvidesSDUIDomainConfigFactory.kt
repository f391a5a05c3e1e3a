/*
 * Supplies the SDUIDomainConfig on each get() by asking the global SDUIConfig provider for an
 * SDUIConfig and returning its sduiDomainConfig field.
 */
package co.fentetia.atlas.sdui.config.di

import co.fentetia.atlas.sdui.config.SDUIConfig
import co.fentetia.atlas.sdui.domain.config.SDUIDomainConfig
import co.fentetia.configs.GlobalConfigModule_ProvideSDUIConfigFactory
import dagger.internal.Factory

class SDUIConfigAppModule_ProvidesSDUIDomainConfigFactory(
  module: SDUIConfigAppModule,
  val sduiConfigProvider: GlobalConfigModule_ProvideSDUIConfigFactory,
) : Factory<SDUIDomainConfig> {
  /**
   * The cast throws if the global provider returns anything other than an SDUIConfig.
   */
  override fun get(): SDUIDomainConfig {
    val sduiConfig = sduiConfigProvider.get() as SDUIConfig
    return sduiConfig.sduiDomainConfig
  }

  companion object
}
