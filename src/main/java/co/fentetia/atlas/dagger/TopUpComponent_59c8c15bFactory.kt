/*
 * Creates a TopUpComponent_59c8c15bImpl from the shared AppInitializerComponentImpl, the same
 * seven module types built fresh on each call, and four caller-supplied Android objects. In the
 * constructor call the caller's arguments come after the modules, in the order snackBarLambda,
 * fragmentManager2, lifecycleOwner, activity.
 */
package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class TopUpComponent_59c8c15bFactory(
  val appInitializerComponent: AppInitializerComponentImpl,
) : TopUpComponent.Factory {
  /**
   * Each call constructs a new component with new module instances, while appInitializerComponent
   * is the same object for every component this factory returns.
   */
  override fun create(
    snackBarLambda: m0,
    fragmentManager2: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    activity: Activity,
  ): TopUpComponent = TopUpComponent_59c8c15bImpl(appInitializerComponent, AtlasAuthServiceModule
      (), AttributionApiModule (), RecaptchaVerifyServiceModule (), ThirdPartyModule (),
      CrossmintApiModule (), CryptoConfigModule (), CryptoWalletApiModule (), snackBarLambda,
      fragmentManager2, lifecycleOwner, activity)
}
