/*
 * Creates the component for ConfirmOtcDetailsBottomSheet. Each create call builds a new
 * DaggerAppInitializerComponentConfirmOtcDetailsBottomSheetComponentImpl from the stored parent
 * component, seven freshly constructed modules and the four values the caller supplies. Every
 * component made here shares the same appInitializerComponentImpl but gets its own module
 * instances.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmOtcDetailsBottomSheet
import co.fentetia.atlas.cashout.dagger.ConfirmOtcDetailsBottomSheetComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class DaggerAppInitializerComponentConfirmOtcDetailsBottomSheetComponentFactory(
  val appInitializerComponentImpl: DaggerAppInitializerComponentAppInitializerComponentImpl,
) : ConfirmOtcDetailsBottomSheetComponent.Factory {
  /**
   * The Impl constructor takes its arguments by position: the parent first, then the seven
   * modules, then fragmentManager, supportFragmentManager, sheet and data. Adding, removing or
   * reordering a module means changing both this call and that constructor.
   */
  override fun create(
    fragmentManager: m0,
    supportFragmentManager: FragmentManager,
    sheet: ConfirmOtcDetailsBottomSheet,
    data: CashOutData,
  ): ConfirmOtcDetailsBottomSheetComponent =
      DaggerAppInitializerComponentConfirmOtcDetailsBottomSheetComponentImpl(appInitializerComponentImpl,
      AtlasAuthServiceModule(), AttributionApiModule(0), RecaptchaVerifyServiceModule(0),
          ThirdPartyModule(), CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0),
          fragmentManager, supportFragmentManager, sheet, data)
}
