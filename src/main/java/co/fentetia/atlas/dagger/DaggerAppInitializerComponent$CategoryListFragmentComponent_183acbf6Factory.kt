/*
 * Creates the cash-out category list fragment component from the shared app component, seven new
 * modules, and the snackbar value, fragment manager and fragment given to create.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.tiab.cashout.dagger.component.CategoryListFragmentComponent
import co.fentetia.atlas.tiab.cashout.presentation.category.CashOutCategoryListFragment
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class `DaggerAppInitializerComponent$CategoryListFragmentComponent_183acbf6Factory`(
  @JvmField
  public val appComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
) : CategoryListFragmentComponent.Factory {
  /**
   * Each call returns a new component with its own module objects, and the three arguments keep
   * their declared order after the modules. Five modules are constructed with 0, while the auth
   * service and third-party modules take no argument.
   */
  public override fun create(
    snackbarLambdaProvider: m0,
    fragmentManager: FragmentManager,
    cashOutCategoryListFragment: CashOutCategoryListFragment,
  ): CategoryListFragmentComponent =
      `DaggerAppInitializerComponent$CategoryListFragmentComponent_183acbf6Impl`(appComponentImpl,
      AtlasAuthServiceModule(), AttributionApiModule(0), RecaptchaVerifyServiceModule(0),
      ThirdPartyModule(), CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0),
      snackbarLambdaProvider, fragmentManager, cashOutCategoryListFragment)
}
