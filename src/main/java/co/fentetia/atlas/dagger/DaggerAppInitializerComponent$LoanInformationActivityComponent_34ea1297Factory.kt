/*
 * Supplies the loan information activity component: each create call builds nine fresh module
 * objects. It passes them to the Impl with the parent component, the activity, its fragment
 * manager and a second activity argument. The factory keeps only the parent reference, so
 * components made from it share that parent but not their modules. Unlike the loan-pending
 * factory, it adds an effective interest rates mapper module, placed between the recaptcha and
 * third-party modules in the Impl's argument list.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.offer.common.di.EffectiveInterestRatesMapperModule
import co.fentetia.atlas.loans.offer.loaninformation.presentation.dagger.LoanInformationActivityComponent
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationActivity
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class `DaggerAppInitializerComponent$LoanInformationActivityComponent_34ea1297Factory`(
  @JvmField val appInitializerComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : LoanInformationActivityComponent.Factory {
  override fun create(
    activity: LoanInformationActivity,
    fragmentManager: FragmentManager,
    activity2: LoanInformationActivity
  ): LoanInformationActivityComponent {
    val loanDataModuleAtlas = LoanDataModuleAtlas()
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule()
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule()
    val effectiveInterestRatesMapperModule = EffectiveInterestRatesMapperModule()
    val thirdPartyModule = ThirdPartyModule()
    val crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule = CryptoWalletApiModule(0)
    // The Impl binds arguments purely by position, so inserting or removing a module means
    // changing this list and the Impl constructor together.
    return `DaggerAppInitializerComponent$LoanInformationActivityComponent_34ea1297Impl`(appInitializerComponentImpl,
        loanDataModuleAtlas, atlasAuthServiceModule, attributionApiModule,
        recaptchaVerifyServiceModule, effectiveInterestRatesMapperModule, thirdPartyModule,
        crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, activity, fragmentManager,
        activity2)
  }
}
