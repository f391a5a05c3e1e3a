/*
 * Builds the biometrics enrollment component by passing the parent app component, a new auth
 * service module, the enrollment activity, a fragment manager and a host activity to the Impl
 * constructor.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.auth.biometrics.presentation.BiometricsEnrollmentActivity
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.BiometricsEnrollmentComponent

internal class DaggerAppInitializerComponentBiometricsEnrollmentComponent_e4f17595Factory(
      val appInitializerComponentImpl: DaggerAppInitializerComponentAppInitializerComponentImpl)
      : BiometricsEnrollmentComponent.Factory {
  override
      fun create(biometricsEnrollmentActivity: BiometricsEnrollmentActivity,
      fragmentManager: FragmentManager, hostActivity: BiometricsEnrollmentActivity):
      BiometricsEnrollmentComponent {
    // biometricsEnrollmentActivity and hostActivity have the same type, so swapping them would
    // still compile. Keep them in this order.
    return DaggerAppInitializerComponentBiometricsEnrollmentComponent_e4f17595Impl(appInitializerComponentImpl,
        AtlasAuthServiceModule(), biometricsEnrollmentActivity, fragmentManager, hostActivity)
  }
}
