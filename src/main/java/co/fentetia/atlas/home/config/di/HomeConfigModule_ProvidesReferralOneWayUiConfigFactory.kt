/*
 * Supplies the required referral one-way UI config: get() reads a HomeUiConfig from the home UI
 * config factory and returns its referralOneWayUiConfig.
 */
package co.fentetia.atlas.home.config.di

import co.fentetia.atlas.home.presentation.config.HomeUiConfig
import co.fentetia.atlas.home.presentation.config.ReferralOneWayUiConfig
import ls.b_2
import ns.d_2

public class HomeConfigModule_ProvidesReferralOneWayUiConfigFactory(`module`:
    HomeConfigModule, public val homeUiConfigFactory: HomeConfigModule_ProvidesHomeUiConfigFactory) :
    d_2<ReferralOneWayUiConfig> {
  public override fun `get`(): ReferralOneWayUiConfig {
    val result = providesReferralOneWayUiConfig(homeUiConfigFactory.get())
    return result
  }

  public companion object {
    @JvmStatic
    public fun providesReferralOneWayUiConfig(homeUiConfig: HomeUiConfig):
        ReferralOneWayUiConfig {
      // The value passes through b_2.m with the non-@Nullable message before it is returned, as
      // with the wallet tab config and unlike the locale tracker config.
      val referralOneWayUiConfig = homeUiConfig.referralOneWayUiConfig
      b_2.m(referralOneWayUiConfig, "Cannot return null from a non-@Nullable @Provides method")
      return referralOneWayUiConfig
    }
  }
}
