/*
 * Creates a new ReferralRewardDialogComponentImpl on each call, passing the parent component and
 * the snack bar lambda straight through to its constructor.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import co.fentetia.referrals.dagger.ReferralRewardDialogComponent

internal class DaggerAppInitializerComponentReferralRewardDialogComponentFactory(
  val component: DaggerAppInitializerComponentImpl
) : ReferralRewardDialogComponent.Factory {
  override  fun createComponent(talaSnackBarLambda: m0):
      ReferralRewardDialogComponent {
    return DaggerAppInitializerComponentReferralRewardDialogComponentImpl(component,
        talaSnackBarLambda)
  }
}
