/*
 * Builds a new loan-decision-pending component on each call by creating eight module objects. It
 * passes them to the Impl in a fixed positional order, together with the parent component, the
 * activity and the fragment manager. Nothing beyond the parent reference persists between calls,
 * so module instances are never reused across components.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.loanpending.dagger.LoanDecisionIsPendingComponent
import co.fentetia.atlas.loanpending.presentation.mvvm.LoanDecisionIsPendingActivity
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class `DaggerAppInitializerComponent$LoanDecisionIsPendingComponent_e3d36822Factory`(
  @JvmField val appInitializerComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : LoanDecisionIsPendingComponent.Factory {
  override fun create(
    activity: LoanDecisionIsPendingActivity,
    fragmentManager: FragmentManager,
    activity2: LoanDecisionIsPendingActivity
  ): LoanDecisionIsPendingComponent {
    val loanDataModuleAtlas = LoanDataModuleAtlas()
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule()
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule()
    val thirdPartyModule = ThirdPartyModule()
    // The three crypto modules are given a constructor argument of 0 here, while the loan data,
    // auth, attribution, recaptcha and third-party modules take none.
    val crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule = CryptoWalletApiModule(0)
    // activity and activity2 are both LoanDecisionIsPendingActivity, so the compiler cannot catch
    // them being swapped in this call.
    return `DaggerAppInitializerComponent$LoanDecisionIsPendingComponent_e3d36822Impl`(appInitializerComponentImpl, loanDataModuleAtlas,
        atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule,
        crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, activity, fragmentManager,
        activity2)
  }
}
