/*
 * Builds the how-to-repay component: each create call makes a new component object from the shared
 * app-level component, nine freshly made modules and all three create arguments. Five of the
 * modules are constructed with the argument 0 and the other four with none, unlike the
 * home-activity factory, which builds every one of its modules with no arguments.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.HowToRepayActivity
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.dagger.HowToRepayActivityComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class DaggerAppInitializerComponentHowToRepayActivityComponent_f45ae020Factory(
    @JvmField val appInitializerComponentImpl: DaggerAppInitializerComponentAppInitializerComponentImpl,
) : HowToRepayActivityComponent.Factory {
  /**
   * All three arguments are passed on in the order activity, fragmentManager, activityContext.
   * Because activity and activityContext are both HowToRepayActivity, swapping them still
   * compiles, and this positional order has to match the component constructor's parameters.
   */
  override fun create(
    activity: HowToRepayActivity,
    fragmentManager: FragmentManager,
    activityContext: HowToRepayActivity,
  ): HowToRepayActivityComponent = DaggerAppInitializerComponentHowToRepayActivityComponent_f45ae020Impl(
  appInitializerComponentImpl, LoanDataModuleAtlas(),
      AtlasAuthServiceModule(), AttributionApiModule(0), RecaptchaVerifyServiceModule(0),
      ThirdPartyModule(), CashInModule(), CrossmintApiModule(0), CryptoConfigModule(0),
      CryptoWalletApiModule(0), activity, fragmentManager, activityContext)
}
