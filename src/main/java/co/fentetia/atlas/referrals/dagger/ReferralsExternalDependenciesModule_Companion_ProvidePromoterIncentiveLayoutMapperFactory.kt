/*
 * Supplies a PromoterIncentiveLayoutMapper on each get by fetching an AtlasReferralMapperFactory
 * through factoryProvider.get() and delegating to getPromoterIncentiveLayoutMapper, so each call
 * builds a new mapper.
 */
package co.fentetia.atlas.referrals.dagger

import ns.d_2
import ns.i_2

import co.fentetia.referrals.presentation.models.PromoterIncentiveLayoutMapper

public class ReferralsExternalDependenciesModule_Companion_ProvidePromoterIncentiveLayoutMapperFactory(
  private val factoryProvider: i_2<AtlasReferralMapperFactory>,
) : d_2<PromoterIncentiveLayoutMapper> {
  public override fun `get`(): PromoterIncentiveLayoutMapper =
      providePromoterIncentiveLayoutMapper(factoryProvider.get())

  public companion object {
    // Can also be called directly by code that already has a factory; @JvmStatic exposes it to
    // Java callers as a static method.
    @JvmStatic
    public fun providePromoterIncentiveLayoutMapper(factory: AtlasReferralMapperFactory):
        PromoterIncentiveLayoutMapper =
        ReferralsExternalDependenciesModule.Companion.getPromoterIncentiveLayoutMapper(factory)
  }
}
