/*
 * Builds a RedeemCashbackDialogComponent for a dialog. Each create call returns a new component
 * holding the parent component and the given FragmentManager.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.cashback.di.component.RedeemCashbackDialogComponent

internal class DaggerAppInitializerComponentRedeemCashbackDialogComponentFactory(
  val component: DaggerAppInitializerComponentImpl
) : RedeemCashbackDialogComponent.Factory {
  override fun create(
    talaSnackBarLambda: m0,
    dodSnackBarLambda: m0,
    fragmentManager: FragmentManager
  ): RedeemCashbackDialogComponent {
    return DaggerAppInitializerComponentRedeemCashbackDialogComponentImpl(component,
        fragmentManager)
  }
}
