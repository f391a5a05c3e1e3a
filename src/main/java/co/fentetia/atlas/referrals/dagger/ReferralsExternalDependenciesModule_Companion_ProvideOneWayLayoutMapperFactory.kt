/*
 * Supplies a OneWayLayoutMapper on each get by fetching an AtlasReferralMapperFactory through
 * factoryProvider.get() and passing it to getOneWayLayoutMapper. Each call yields a new mapper, or
 * throws for an unsupported country.
 */
package co.fentetia.atlas.referrals.dagger

import ns.d_2
import ns.i_2

import co.fentetia.referrals.presentation.models.OneWayLayoutMapper

public class ReferralsExternalDependenciesModule_Companion_ProvideOneWayLayoutMapperFactory(
  private val factoryProvider: i_2<AtlasReferralMapperFactory>,
) : d_2<OneWayLayoutMapper> {
  public override fun `get`(): OneWayLayoutMapper =
      provideOneWayLayoutMapper(factoryProvider.get())

  public companion object {
    @JvmStatic
    public fun provideOneWayLayoutMapper(factory: AtlasReferralMapperFactory): OneWayLayoutMapper
        = ReferralsExternalDependenciesModule.Companion.getOneWayLayoutMapper(factory)
  }
}
