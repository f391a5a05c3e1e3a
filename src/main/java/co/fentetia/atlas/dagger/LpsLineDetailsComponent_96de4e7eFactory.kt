package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.o1_2
import androidx.lifecycle.w_2

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Each create call builds a new component with new module instances. Two components made by the
 * same factory share only appComponent, never module state.
 */
internal class LpsLineDetailsComponent_96de4e7eFactory(
        val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl
) :
        LpsLineDetailsComponent.Factory {
    /**
     * fragment, fragmentManager and activity may be null and are passed on unchecked; lifecycle is
     * never null.
     */
    override fun create(
        fragment: m0?,
        fragmentManager: o1_2?,
        activity: m0?,
        lifecycle: w_2
    ): co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsComponent {
        // fragment and activity share the type m0, so passing them in swapped order still
        // compiles. The order must match the Impl constructor.
        return DaggerAppInitializerComponent.LpsLineDetailsComponent_96de4e7eImpl(
                appComponent, AtlasAuthServiceModule(), AttributionApiModule(),
                RecaptchaVerifyServiceModule(), ThirdPartyModule(), CashInModule(),
                CrossmintApiModule(), CryptoConfigModule(), CryptoWalletApiModule(),
                fragment, fragmentManager, activity, lifecycle)
    }
}
