/*
 * Supplies a ReferralCampaignScreenConfig on each get by fetching a ReferralUiConfig through
 * configProvider.get() and reading its campaign config through getReferralCampaignScreenConfig. No
 * new config object is built.
 */
package co.fentetia.atlas.referrals.dagger

import co.fentetia.atlas.referrals.presentation.config.ReferralUiConfig
import co.fentetia.referrals.presentation.models.ReferralCampaignScreenConfig

import ls.b_2

import ns.d_2
import ns.i_2

public class ReferralsExternalDependenciesModule_Companion_ProvideReferralCampaignScreenConfigFactory(
  private val configProvider: i_2<ReferralUiConfig>,
) : d_2<ReferralCampaignScreenConfig> {
  public override fun `get`(): ReferralCampaignScreenConfig =
      provideReferralCampaignScreenConfig(configProvider.get())

  public companion object {
    @JvmStatic
    public fun provideReferralCampaignScreenConfig(config: ReferralUiConfig):
        ReferralCampaignScreenConfig {
      val campaignScreenConfig =
          ReferralsExternalDependenciesModule.Companion.getReferralCampaignScreenConfig(config)
      // The config read from ReferralUiConfig is passed to b_2.m together with a message about
      // null results. The same value is then returned unchanged.
      b_2.m(campaignScreenConfig, "Cannot return null from a non-@Nullable @Provides method")
      return campaignScreenConfig
    }
  }
}
