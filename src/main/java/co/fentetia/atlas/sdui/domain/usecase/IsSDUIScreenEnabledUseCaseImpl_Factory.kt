/*
 * Builds IsSDUIScreenEnabledUseCaseImpl from providers of the repo, domain config and security
 * settings; the demo flag repo comes from NoOpDemoSduiFlagRepo_Factory rather than a constructor
 * provider.
 */
package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.sdui.config.di.SDUIConfigAppModule_ProvidesSDUIDomainConfigFactory
import co.fentetia.atlas.sdui.domain.config.SDUIDomainConfig
import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import co.fentetia.atlas.sduiflag.DemoSduiFlagRepo
import co.fentetia.atlas.sduiflag.noop.NoOpDemoSduiFlagRepo_Factory
import co.fentetia.preferences.SecuritySettings
import co.fentetia.sdui.data.RealSDUIRepo_Factory
import injection.Factory
import injection.Provider2

class IsSDUIScreenEnabledUseCaseImpl_Factory(
  private val sduiRepoProvider: Provider2<out SDUIRepo>,
  private val configProvider: Provider2<out SDUIDomainConfig>,
  private val securitySettingsProvider: Provider2<out SecuritySettings>,
) : Factory<IsSDUIScreenEnabledUseCaseImpl> {
  /**
   * Each get pulls fresh values from all three providers and NoOpDemoSduiFlagRepo_Factory, then
   * goes through newInstance, so get and direct newInstance callers build it the same way.
   */
  override fun `get`(): IsSDUIScreenEnabledUseCaseImpl = newInstance(sduiRepoProvider.get(),
      configProvider.get(), NoOpDemoSduiFlagRepo_Factory.get(), securitySettingsProvider.get())

  companion object {
    // create fixes the concrete factory for each input: RealSDUIRepo_Factory for the repo, the
    // SDUI config module's factory for config, and SecuritySettingsImpl_Factory for settings.
    @JvmStatic
    fun create(
      sduiRepo: RealSDUIRepo_Factory,
      config: SDUIConfigAppModule_ProvidesSDUIDomainConfigFactory,
      securitySettings: SecuritySettingsImpl_Factory,
    ): IsSDUIScreenEnabledUseCaseImpl_Factory = IsSDUIScreenEnabledUseCaseImpl_Factory(sduiRepo,
        config, securitySettings)

    @JvmStatic
    fun newInstance(
      sduiRepo: SDUIRepo,
      config: SDUIDomainConfig,
      demoFlagRepo: DemoSduiFlagRepo,
      securitySettings: SecuritySettings,
    ): IsSDUIScreenEnabledUseCaseImpl = IsSDUIScreenEnabledUseCaseImpl(sduiRepo, config,
        demoFlagRepo, securitySettings)
  }
}
