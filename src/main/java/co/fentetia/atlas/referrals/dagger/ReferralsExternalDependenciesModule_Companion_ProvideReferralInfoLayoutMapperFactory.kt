/*
 * Supplies a ReferralInfoLayoutMapper on each get by fetching an AtlasReferralMapperFactory
 * through factoryProvider.get() and delegating to getReferralInfoLayoutMapper. Each call yields a
 * new mapper, or throws for an unsupported country.
 */
package co.fentetia.atlas.referrals.dagger

import ns.d_2
import ns.i_2

import co.fentetia.referrals.presentation.models.ReferralInfoLayoutMapper

public class ReferralsExternalDependenciesModule_Companion_ProvideReferralInfoLayoutMapperFactory(
  private val factoryProvider: i_2<AtlasReferralMapperFactory>,
) : d_2<ReferralInfoLayoutMapper> {
  public override fun `get`(): ReferralInfoLayoutMapper =
      provideReferralInfoLayoutMapper(factoryProvider.get())

  public companion object {
    @JvmStatic
    public fun provideReferralInfoLayoutMapper(factory: AtlasReferralMapperFactory):
        ReferralInfoLayoutMapper =
        ReferralsExternalDependenciesModule.Companion.getReferralInfoLayoutMapper(factory)
  }
}
