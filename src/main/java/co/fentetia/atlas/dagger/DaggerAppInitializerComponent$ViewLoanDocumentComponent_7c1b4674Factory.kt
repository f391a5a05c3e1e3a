/*
 * Builds a ViewLoanDocumentComponent for a ViewLoanAgreementActivity. On each call, create makes a
 * fresh set of module objects and hands them to the matching Impl class, together with the shared
 * parent component and the activity.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.loans.repayment.viewloanagreement.dagger.ViewLoanDocumentComponent
import co.fentetia.atlas.loans.repayment.viewloanagreement.presentation.ViewLoanAgreementActivity
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Keeps the parent component passed in at construction. Every component this factory creates
 * receives that same reference.
 */
internal class `DaggerAppInitializerComponent$ViewLoanDocumentComponent_7c1b4674Factory`(
  val appInitializerComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
): ViewLoanDocumentComponent.Factory {
  override fun create(activity: ViewLoanAgreementActivity): ViewLoanDocumentComponent {
    // The modules are created anew on every call, so two components made by separate create calls
    // never share module objects.
    val authServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule()
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule()
    val thirdPartyModule = ThirdPartyModule()
    val crossmintApiModule = CrossmintApiModule()
    val cryptoConfigModule = CryptoConfigModule()
    val cryptoWalletApiModule = CryptoWalletApiModule()
    // The argument order here must match the parameter order of the Impl constructor. Swapping two
    // modules of different types would fail to compile.
    return `DaggerAppInitializerComponent$ViewLoanDocumentComponent_7c1b4674Impl`(appInitializerComponentImpl, authServiceModule,
        attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule, crossmintApiModule,
        cryptoConfigModule, cryptoWalletApiModule, activity)
  }
}
