/*
 * A Dagger factory that builds a new launcher implementation on each get call. It takes the
 * Activity from its provider at that moment, not when the factory itself is constructed.
 */
package co.fentetia.commonkycsdk.presentation.kycverifying

import android.app.Activity
import dagger.internal.Factory
import dagger.internal.Provider

class ThirdPartyKycVerifyingLauncherImpl_Factory(
  private val activityProvider: Provider<Activity>,
) : Factory<ThirdPartyKycVerifyingLauncherImpl> {
  override fun `get`(): ThirdPartyKycVerifyingLauncherImpl = ThirdPartyKycVerifyingLauncherImpl(activityProvider.`get`())

  public companion object {
  }
}
