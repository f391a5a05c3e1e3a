/*
 * Builds a LoanApprovedComponent on each create call. It creates a loan data module plus new auth,
 * third-party and crypto modules, then passes them with the shared app component and the three
 * caller values to LoanApprovedComponent_af3fd4adImpl.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.offer.approval.presentation.dagger.LoanApprovedComponent
import co.fentetia.atlas.loans.offer.approval.presentation.mvp.LoanApprovedActivity
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class LoanApprovedComponent_af3fd4adFactory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LoanApprovedComponent.Factory {
  /**
   * The LoanApprovedActivity is taken as both activityResultHelper and navigator. Both go to the
   * Impl along with the fragment manager, in the order result helper, fragment manager, navigator.
   */
  override fun create(
    activityResultHelper: LoanApprovedActivity,
    fragmentManager: FragmentManager,
    navigator: LoanApprovedActivity,
  ): LoanApprovedComponent {
    // The loan data module is created only in this factory among those shown. It comes right after
    // appComponent in the Impl arguments, ahead of the auth modules.
    val loanDataModuleAtlas = LoanDataModuleAtlas()
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule()
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule()
    val thirdPartyModule = ThirdPartyModule()
    val crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule = CryptoWalletApiModule(0)
    // The argument order must match the Impl constructor: app component, loan data module, four
    // auth and third-party modules, three crypto modules, then the caller values.
    return LoanApprovedComponent_af3fd4adImpl(appComponent,loanDataModuleAtlas,
        atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule,
        crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, activityResultHelper,
        fragmentManager, navigator)
  }
}
