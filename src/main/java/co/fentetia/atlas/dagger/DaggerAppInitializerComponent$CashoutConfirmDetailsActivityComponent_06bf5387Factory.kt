/*
 * Creates the confirm-details activity component by pairing the shared app component with a new
 * instance of each of eight modules and the given activity.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsActivity
import co.fentetia.atlas.cashout.dagger.CashoutConfirmDetailsActivityComponent
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class `DaggerAppInitializerComponent$CashoutConfirmDetailsActivityComponent_06bf5387Factory`(
  @JvmField
  public val appComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
) : CashoutConfirmDetailsActivityComponent.Factory {
  /**
   * Every call constructs new module objects, so no module state carries over from one component
   * to the next. The arguments are positional and must follow the order of the component
   * constructor's parameters, with the activity last.
   */
  public override fun create(
    activity: ConfirmDetailsActivity,
    fragmentManager: FragmentManager,
  ): CashoutConfirmDetailsActivityComponent = CashoutConfirmDetailsActivityComponentImpl(appComponentImpl,
      AtlasAuthServiceModule(), AttributionApiModule(), RecaptchaVerifyServiceModule(),
      ThirdPartyModule(), CashOutDomainConfigModule(), CrossmintApiModule(),
      CryptoConfigModule(), CryptoWalletApiModule(), activity)
}
