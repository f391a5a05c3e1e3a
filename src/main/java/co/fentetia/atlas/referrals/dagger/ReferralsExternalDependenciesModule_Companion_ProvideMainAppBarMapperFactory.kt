/*
 * Supplies a MainAppBarMapper on each get by fetching an AtlasReferralMapperFactory through
 * factoryProvider.get() and passing it to getMainAppBarMapper. Every call therefore yields a new
 * mapper, or an exception for unsupported countries.
 */
package co.fentetia.atlas.referrals.dagger

import ns.d_2
import ns.i_2

import co.fentetia.referrals.presentation.models.MainAppBarMapper

public class ReferralsExternalDependenciesModule_Companion_ProvideMainAppBarMapperFactory(
  private val factoryProvider: i_2<AtlasReferralMapperFactory>,
) : d_2<MainAppBarMapper> {
  public override fun `get`(): MainAppBarMapper =
      provideMainAppBarMapper(factoryProvider.get())

  public companion object {
    @JvmStatic
    public fun provideMainAppBarMapper(factory: AtlasReferralMapperFactory): MainAppBarMapper =
        ReferralsExternalDependenciesModule.Companion.getMainAppBarMapper(factory)
  }
}
