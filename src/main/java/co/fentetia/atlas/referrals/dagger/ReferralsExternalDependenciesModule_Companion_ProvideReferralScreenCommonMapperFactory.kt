/*
 * Supplies a ReferralScreenCommonMapper on each get by fetching an AtlasReferralMapperFactory
 * through factoryProvider.get() and delegating to getReferralScreenCommonMapper. Each call yields
 * a new mapper, or throws for an unsupported country.
 */
package co.fentetia.atlas.referrals.dagger

import ns.d_2
import ns.i_2

import co.fentetia.referrals.presentation.models.ReferralScreenCommonMapper

public class ReferralsExternalDependenciesModule_Companion_ProvideReferralScreenCommonMapperFactory(
  private val factoryProvider: i_2<AtlasReferralMapperFactory>,
) : d_2<ReferralScreenCommonMapper> {
  public override fun `get`(): ReferralScreenCommonMapper =
      provideReferralScreenCommonMapper(factoryProvider.get())

  public companion object {
    @JvmStatic
    public fun provideReferralScreenCommonMapper(factory: AtlasReferralMapperFactory):
        ReferralScreenCommonMapper =
        ReferralsExternalDependenciesModule.Companion.getReferralScreenCommonMapper(factory)
  }
}
