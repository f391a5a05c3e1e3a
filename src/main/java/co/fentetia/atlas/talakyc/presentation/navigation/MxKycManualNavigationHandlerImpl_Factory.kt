/*
 * Dagger factory that builds MxKycManualNavigationHandlerImpl from a provider for the activity and
 * one for the navigator factory. Each get call asks both providers again, so whether instances
 * repeat is decided by the providers, not here.
 */
package co.fentetia.atlas.talakyc.presentation.navigation

import android.app.Activity

import co.fentetia.kyc.common.manual.kycnavigator.HomePostKycNavigatorFactory
import co.fentetia.kyc.common.manual.kycnavigator.HomePostKycNavigatorFactory_Factory

import dagger.internal.Factory
import dagger.internal.Provider

public class MxKycManualNavigationHandlerImpl_Factory(
  private val activity: Provider<Activity>,
  private val homePostKycNavigatorFactory: Provider<HomePostKycNavigatorFactory>,
) : Factory<MxKycManualNavigationHandlerImpl> {
  public override fun `get`(): MxKycManualNavigationHandlerImpl =
      MxKycManualNavigationHandlerImpl(activity.get(),
      homePostKycNavigatorFactory.get())

  public companion object {
    // The navigator factory argument is typed as HomePostKycNavigatorFactory_Factory but stored as
    // a Provider, so that generated factory must be such a provider.
    @JvmStatic
    public fun create(activity: Provider<Activity>,
        homePostKycNavigatorFactory: HomePostKycNavigatorFactory_Factory):
        MxKycManualNavigationHandlerImpl_Factory =
        MxKycManualNavigationHandlerImpl_Factory(activity, homePostKycNavigatorFactory)
  }
}
