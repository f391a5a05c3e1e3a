/*
 * Creates the where-to-pay fragment component, passing the app component and fresh module
 * instances into its constructor.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.cashin.dagger.component.WhereToPayFragmentComponent
import co.fentetia.cashin.presentation.wheretopay.view.WhereToPayFragment
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class `DaggerAppInitializerComponent$WhereToPayFragmentComponent_b2f8663dFactory`(
    @JvmField val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : WhereToPayFragmentComponent.Factory {
    /**
     * Each call builds new auth, attribution, recaptcha, third-party, cash-in and crypto module
     * instances, so no module state carries over between components.
     */
    override fun create(snackBarLambda: m0, childFragmentManager: FragmentManager, fragment: WhereToPayFragment, whereToPayFragment: WhereToPayFragment): WhereToPayFragmentComponent {
        // Arguments go to the constructor in a fixed order; fragment and whereToPayFragment share
        // a type, so swapping them would still compile but put each in the other's slot.
        return `DaggerAppInitializerComponent$WhereToPayFragmentComponent_b2f8663dImpl`(appComponent, AtlasAuthServiceModule(), AttributionApiModule(0), RecaptchaVerifyServiceModule(0), ThirdPartyModule(), CashInModule(), CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0), snackBarLambda, childFragmentManager, fragment, whereToPayFragment)
    }
}
