/*
 * Constructs HelpCenterNavigatorImpl for Dagger and holds one provider for each constructor
 * argument. Each get call asks every provider for a value, in constructor order, and passes the
 * values to newInstance, which calls the constructor directly.
 */
package co.fentetia.atlas.zendesk.navigator

import co.fentetia.atlas.zendesk.dagger.HelpCenterConfig
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.launcher.SupportCenterLauncher
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfigurationFactory

import dagger.internal.Factory
import dagger.internal.Provider

class HelpCenterNavigatorImpl_Factory(
  private val securitySettingsProvider: Provider<SecuritySettings>,
  private val requestConfigurationFactoryProvider: Provider<SupportRequestConfigurationFactory>,
  private val supportCenterLauncherProvider: Provider<SupportCenterLauncher>,
  private val pushNotificationDisplayerProvider: Provider<ZendeskPushNotificationDisplayer>,
  private val helpCenterConfigProvider: Provider<HelpCenterConfig>
) : Factory<HelpCenterNavigatorImpl> {
  /**
   * Builds a new HelpCenterNavigatorImpl on every call and queries each provider again each time.
   */
  override fun `get`(): HelpCenterNavigatorImpl = newInstance(
      securitySettingsProvider.`get`(),
      requestConfigurationFactoryProvider.`get`(),
      supportCenterLauncherProvider.`get`(),
      pushNotificationDisplayerProvider.`get`(),
      helpCenterConfigProvider.`get`()
  )

  companion object {
    // Takes ZendeskPushNotificationDisplayer_Factory for the displayer slot and passes it on as
    // that constructor's provider argument.
    @JvmStatic
    fun create(
      securitySettings: Provider<SecuritySettings>,
      requestConfigFactory: Provider<SupportRequestConfigurationFactory>,
      supportCenterLauncher: Provider<SupportCenterLauncher>,
      pushNotificationDisplayer: ZendeskPushNotificationDisplayer_Factory,
      helpCenterConfig: Provider<HelpCenterConfig>
    ): HelpCenterNavigatorImpl_Factory = HelpCenterNavigatorImpl_Factory(
        securitySettings, requestConfigFactory, supportCenterLauncher, pushNotificationDisplayer, helpCenterConfig)

    // Lets callers build the navigator from ready values without going through providers.
    @JvmStatic
    fun newInstance(
      securitySettings: SecuritySettings,
      requestConfigFactory: SupportRequestConfigurationFactory,
      supportCenterLauncher: SupportCenterLauncher,
      pushNotificationDisplayer: ZendeskPushNotificationDisplayer,
      helpCenterConfig: HelpCenterConfig
    ): HelpCenterNavigatorImpl = HelpCenterNavigatorImpl(securitySettings, requestConfigFactory, supportCenterLauncher, pushNotificationDisplayer, helpCenterConfig)
  }
}
