/*
 * Supplies a ReferralScreenConfig on each get by fetching a ReferralUiConfig through
 * configProvider.get() and delegating to getReferralScreenConfig. That function builds a new
 * config every time, with its last two arguments fixed as false and null.
 */
package co.fentetia.atlas.referrals.dagger

import co.fentetia.atlas.referrals.presentation.config.ReferralUiConfig

import ns.d_2
import ns.i_2

import co.fentetia.referrals.presentation.models.ReferralScreenConfig

public class ReferralsExternalDependenciesModule_Companion_ProvideReferralScreenConfigFactory(
  private val configProvider: i_2<ReferralUiConfig>,
) : d_2<ReferralScreenConfig> {
  public override fun `get`(): ReferralScreenConfig =
      provideReferralScreenConfig(configProvider.get())

  public companion object {
    @JvmStatic
    public fun provideReferralScreenConfig(config: ReferralUiConfig): ReferralScreenConfig =
        ReferralsExternalDependenciesModule.Companion.getReferralScreenConfig(config)
  }
}
