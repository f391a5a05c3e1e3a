/*
 * Builds a LateFeeDialogComponent on each create call. It creates new auth, third-party, cash-in
 * and crypto module objects and passes them, with the shared app component and two of the caller
 * values, to LateFeeDialogComponent_71b2efd1Impl.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.lps.presentation.latefee.di.LateFeeDialogComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class LateFeeDialogComponent_71b2efd1Factory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LateFeeDialogComponent.Factory {
  /**
   * activityResultHelper and fragmentManager are forwarded to the Impl after the modules, in that
   * order. Unlike the KYC and loan-approval factories, the attribution and recaptcha modules here
   * are built with an argument.
   */
  public override fun create(
    activityResultHelper: m0,
    fragmentManager: m0,
    navigator: FragmentManager,
  ): LateFeeDialogComponent {
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule(0)
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
    val thirdPartyModule = ThirdPartyModule()
    // CashInModule is created only in this factory among those shown. It is passed between the
    // third-party module and the crypto modules, which fixes its place in the Impl constructor.
    val cashInModule = CashInModule()
    val crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule = CryptoWalletApiModule(0)
    return LateFeeDialogComponent_71b2efd1Impl(appComponent,
        atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule,
        cashInModule, crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule,
        activityResultHelper, fragmentManager)
  }
}
