/*
 * Builds a new BrazeUserTrackerImpl on each get(). Its dependencies come from the injected
 * providers, and each is cast to the type the constructor expects. A provider that returns another
 * type fails with a ClassCastException when get() is called. Every tracker gets its own new
 * GenderToAppboyMapper.
 */
package co.fentetia.atlas.braze

import co.fentetia.analytics.config.AnalyticsConfig
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeFactory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.i18n.LocaleManagerImpl_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideAnalyticsConfigFactory
import co.fentetia.preferences.SecuritySettings
import ns.c_2
import ns.d_2
import ns.e_2
import ns.i_2

public class BrazeUserTrackerImpl_Factory(
  braze: AppInitializerModule_ProvideBrazeFactory,
  securitySettings: SecuritySettingsImpl_Factory,
  localeManager: LocaleManagerImpl_Factory,
  country: e_2<*>,
  analyticsConfig: GlobalConfigModule_ProvideAnalyticsConfigFactory,
) : d_2<BrazeUserTrackerImpl> {
  public val braze: i_2<*> = braze

  public val securitySettings: i_2<*> = securitySettings

  public val localeManager: i_2<*> = localeManager

  public val country: i_2<*> = country

  /**
   * Unlike the other providers, this one is kept under its concrete factory type rather than i_2.
   */
  public val analyticsConfig: GlobalConfigModule_ProvideAnalyticsConfigFactory = analyticsConfig

  /**
   * The braze provider is passed as c_2.a(braze) rather than as a resolved value. The tracker
   * calls get() on it each time it uses Braze.
   */
  override fun get(): BrazeUserTrackerImpl = BrazeUserTrackerImpl(
      c_2.a(braze), securitySettings.get() as SecuritySettings, localeManager.get() as LocaleManager,
      GenderToAppboyMapper(), country.get() as Country, analyticsConfig.get() as AnalyticsConfig
      )

  public companion object
}
