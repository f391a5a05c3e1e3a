/*
 * Supplies a ShareMainOptionButtonVisibilityMapper on each get by fetching an
 * AtlasReferralMapperFactory through factoryProvider.get() and delegating to
 * getShareMainOptionButtonVisibilityMapper, so each call builds a new mapper.
 */
package co.fentetia.atlas.referrals.dagger

import ns.d_2
import ns.i_2

import co.fentetia.referrals.presentation.models.ShareMainOptionButtonVisibilityMapper

public class ReferralsExternalDependenciesModule_Companion_ProvideShareMainOptionButtonVisibilityMapperFactory(
  private val factoryProvider: i_2<AtlasReferralMapperFactory>,
) : d_2<ShareMainOptionButtonVisibilityMapper> {
  public override fun `get`(): ShareMainOptionButtonVisibilityMapper =
      provideShareMainOptionButtonVisibilityMapper(factoryProvider.get())

  public companion object {
    // Can also be called directly by code that already has a factory; @JvmStatic exposes it to
    // Java callers as a static method.
    @JvmStatic
    public fun provideShareMainOptionButtonVisibilityMapper(factory: AtlasReferralMapperFactory):
        ShareMainOptionButtonVisibilityMapper =
        ReferralsExternalDependenciesModule.Companion.getShareMainOptionButtonVisibilityMapper(factory)
  }
}
