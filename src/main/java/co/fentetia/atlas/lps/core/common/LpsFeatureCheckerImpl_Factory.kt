/*
 * Holds a Provider and, on each get(), pulls the current remote config object and builds a new
 * LpsFeatureCheckerImpl through newInstance.
 */
package co.fentetia.atlas.lps.core.common

import com.google.firebase.remoteconfig.f
import eg.e_2
import javax.inject.Provider

public class LpsFeatureCheckerImpl_Factory(
  private val firebaseRemoteConfig: Provider<f>,
) : e_2<LpsFeatureCheckerImpl> {
  public override fun `get`(): LpsFeatureCheckerImpl = newInstance(firebaseRemoteConfig.`get`())

  public companion object {
    @JvmStatic
    public fun create(firebaseRemoteConfig: Provider<f>): LpsFeatureCheckerImpl_Factory =
        LpsFeatureCheckerImpl_Factory(firebaseRemoteConfig)

    // Builds straight from a given instance, bypassing any Provider.
    @JvmStatic
    public fun newInstance(firebaseRemoteConfig: f): LpsFeatureCheckerImpl =
        LpsFeatureCheckerImpl(firebaseRemoteConfig)
  }
}
