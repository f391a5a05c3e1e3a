/*
 * Builds TopUpAccountMapper instances from three wrapped dependencies. create stores the i_2
 * holders for the preferences, security settings and telephony tools. Each get() reads all three
 * holders and passes their values through newInstance to the mapper constructor in that order.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.android.core.simtools.TelephonyTools
import co.fentetia.atlas.topup.preference.TopUpPreferenceLocalDataSource
import co.fentetia.preferences.SecuritySettings
import ns.d_2
import ns.i_2

class TopUpAccountMapper_Factory private constructor(
  private val preferences: i_2<TopUpPreferenceLocalDataSource>,
  private val securitySettings: i_2<SecuritySettings>,
  private val telephonyTools: i_2<TelephonyTools>,
) : d_2<TopUpAccountMapper> {
  /**
   * Reads the holders again and constructs the mapper on every call, so callers get a new mapper
   * each time.
   */
  override fun get(): TopUpAccountMapper =
      newInstance(preferences.get(), securitySettings.get(), telephonyTools.get())

  companion object {
    @JvmStatic
    fun create(
      preferences: i_2<TopUpPreferenceLocalDataSource>,
      securitySettings: i_2<SecuritySettings>,
      telephonyTools: i_2<TelephonyTools>,
    ): TopUpAccountMapper_Factory = TopUpAccountMapper_Factory(preferences, securitySettings, telephonyTools)

    @JvmStatic
    fun newInstance(
      preferences: TopUpPreferenceLocalDataSource,
      securitySettings: SecuritySettings,
      telephonyTools: TelephonyTools,
    ): TopUpAccountMapper = TopUpAccountMapper(preferences, securitySettings, telephonyTools)
  }
}
