/*
 * Creates a ProductTourComponent by handing the shared AppInitializerComponentImpl, fresh module
 * instances built on every create call, and the activity and fragment manager to
 * ProductTourComponent_aabea842Impl.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.producttour.di.ProductTourComponent
import co.fentetia.atlas.producttour.presentation.ProductTourActivity
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class ProductTourComponent_aabea842Factory(
  val appInitializerComponentImpl: AppInitializerComponentImpl,
) : ProductTourComponent.Factory {
  /**
   * activity and productTourActivity share the type ProductTourActivity. If they are swapped at a
   * call site, the code still compiles but the Impl gets each activity in the other's slot.
   */
  override fun create(
    activity: ProductTourActivity,
    fragmentManager: FragmentManager,
    productTourActivity: ProductTourActivity,
  ): ProductTourComponent {
    // The arguments are positional, so this order must match the Impl constructor's parameter
    // order.
    return ProductTourComponent_aabea842Impl(appInitializerComponentImpl, AtlasAuthServiceModule(), AttributionApiModule(0), RecaptchaVerifyServiceModule(0), ThirdPartyModule(), CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0), activity, fragmentManager, productTourActivity)
  }
}
