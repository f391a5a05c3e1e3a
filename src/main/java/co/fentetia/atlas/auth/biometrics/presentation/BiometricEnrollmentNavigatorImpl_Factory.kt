/*
 * Creates BiometricEnrollmentNavigatorImpl objects. create stores an Activity provider, and each
 * get() reads it once and passes the result to newInstance, which calls the constructor directly.
 * Callers that already have an Activity can use newInstance without a provider.
 */
package co.fentetia.atlas.auth.biometrics.presentation

import android.app.Activity
import ns.Factory
import ns.Provider2

class BiometricEnrollmentNavigatorImpl_Factory(
  private val activityProvider: Provider2<Activity>,
) : Factory<BiometricEnrollmentNavigatorImpl> {
  public override fun `get`(): BiometricEnrollmentNavigatorImpl =
      newInstance(activityProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(activity: Provider2<Activity>): BiometricEnrollmentNavigatorImpl_Factory =
        BiometricEnrollmentNavigatorImpl_Factory(activity)

    @JvmStatic
    public fun newInstance(activity: Activity): BiometricEnrollmentNavigatorImpl =
        BiometricEnrollmentNavigatorImpl(activity)
  }
}
