/*
 * Creates the loan-not-approved activity component from the parent component and a single
 * activity, building seven module objects per call. No loan data module is created here. The Impl
 * therefore receives only the auth, attribution, recaptcha and third-party modules plus the three
 * crypto modules.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedActivity
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedActivityComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class `DaggerAppInitializerComponent$LoanNotApprovedActivityComponent_61648e67Factory`(
  @JvmField val appInitializerComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : LoanNotApprovedActivityComponent.Factory {
  /**
   * Each call returns a new component with its own module instances; only
   * appInitializerComponentImpl is shared between the components this factory returns.
   */
  override fun create(activity: LoanNotApprovedActivity): LoanNotApprovedActivityComponent {
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule()
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule()
    val thirdPartyModule = ThirdPartyModule()
    val crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule = CryptoWalletApiModule(0)
    // activity goes last, after all modules, matching the Impl's positional parameters.
    return `DaggerAppInitializerComponent$LoanNotApprovedActivityComponent_61648e67Impl`(appInitializerComponentImpl,
        atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule,
        crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, activity)
  }
}
