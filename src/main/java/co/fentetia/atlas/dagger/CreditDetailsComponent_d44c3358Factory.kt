package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.lifecycle.c0_2
import androidx.lifecycle.w_2

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.lps.presentation.installments.creditdetails.di.CreditDetailsComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

class `DaggerAppInitializerComponent$CreditDetailsComponent_d44c3358Factory`(
    val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : CreditDetailsComponent.Factory {
    override fun create(
        fragmentHost: m0,
        lifecycleOwner: c0_2,
        lifecycle: w_2
    ): CreditDetailsComponent {
        // Fresh module instances are built on every create call, so each returned component gets
        // its own module objects.
        val atlasAuthServiceModule = AtlasAuthServiceModule()
        val attributionApiModule = AttributionApiModule(0)
        val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
        val thirdPartyModule = ThirdPartyModule()
        val cashInModule = CashInModule()
        val crossmintApiModule = CrossmintApiModule(0)
        val cryptoConfigModule = CryptoConfigModule(0)
        val cryptoWalletApiModule = CryptoWalletApiModule(0)
        // Arguments are positional, so their order must match the Impl constructor's parameter
        // list. The three host arguments from create come last.
        return `DaggerAppInitializerComponent$CreditDetailsComponent_d44c3358Impl`(
            appInitializerComponent, atlasAuthServiceModule, attributionApiModule,
            recaptchaVerifyServiceModule, thirdPartyModule, cashInModule, crossmintApiModule,
            cryptoConfigModule, cryptoWalletApiModule, fragmentHost, lifecycleOwner, lifecycle
        )
    }
}
