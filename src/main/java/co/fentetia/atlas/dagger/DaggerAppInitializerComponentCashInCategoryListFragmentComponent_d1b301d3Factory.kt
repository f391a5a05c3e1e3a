/*
 * Creates the component for the cash-in category list fragment. Each create call instantiates nine
 * modules, adding CashInModule and CryptoTransferApiModule to the set the other cash-in factories
 * use. It passes them, along with the screen's runtime inputs, to the Impl, which keeps them for
 * that component.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.tiab.cashin.dagger.component.CashInCategoryListFragmentComponent
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoTransferApiModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class DaggerAppInitializerComponentCashInCategoryListFragmentComponent_d1b301d3Factory(val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl) : CashInCategoryListFragmentComponent.Factory {
    /**
     * flag, parameters and amountPattern are not modules; they are forwarded unchanged after the
     * fragment-related arguments, at the end of the Impl's parameter list.
     */
    override fun create(host: m0, fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, flag: CashInV3FeatureFlag, parameters: CashInCategoryListScreenParameters, amountPattern: MoneyAmountFormatPattern): CashInCategoryListFragmentComponent {
        val atlasAuthServiceModule = AtlasAuthServiceModule()
        val attributionApiModule = AttributionApiModule(0)
        val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
        val thirdPartyModule = ThirdPartyModule()
        // CashInModule and CryptoTransferApiModule are built only in this factory among these
        // cash-in factories. Removing either here needs the same change in the Impl constructor,
        // which takes all nine modules in this order.
        val cashInModule = CashInModule()
        val crossmintApiModule = CrossmintApiModule(0)
        val cryptoConfigModule = CryptoConfigModule(0)
        val cryptoTransferApiModule = CryptoTransferApiModule()
        val cryptoWalletApiModule = CryptoWalletApiModule(0)
        return DaggerAppInitializerComponentCashInCategoryListFragmentComponent_d1b301d3Impl(appInitializerComponent, atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule, cashInModule, crossmintApiModule, cryptoConfigModule, cryptoTransferApiModule, cryptoWalletApiModule, host, fragmentManager, lifecycleOwner, flag, parameters, amountPattern)
    }
}
