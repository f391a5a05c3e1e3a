/*
 * Builds the payment-instructions component for one screen. It forwards the shared app component,
 * eight newly made module objects and four screen-side arguments to the component implementation.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.MPesaPaymentInstructionsComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Holds only the app component, which every component this factory creates receives.
 */
internal class MPesaPaymentInstructionsComponent_a2ac95bfFactory(
  private val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : MPesaPaymentInstructionsComponent.Factory {
  /**
   * Arguments reach the implementation by position: app component, the eight modules, then
   * activity, fragment manager, handler and lifecycle. Handler has the same
   * SessionTrackingActivity type as activity, so swapping those two would still compile. Each call
   * makes fresh module objects.
   */
  override fun createComponent(
    activity: SessionTrackingActivity,
    fragmentManager: FragmentManager,
    handler: SessionTrackingActivity,
    lifecycle: Lifecycle,
  ): MPesaPaymentInstructionsComponent = MPesaPaymentInstructionsComponent_a2ac95bfImpl(appInitializerComponent,
      AtlasAuthServiceModule(), AttributionApiModule(), RecaptchaVerifyServiceModule(), ThirdPartyModule(),
      CrossmintApiModule(), CryptoConfigModule(), CryptoWalletApiModule(), activity, fragmentManager,
      handler, lifecycle)
}
