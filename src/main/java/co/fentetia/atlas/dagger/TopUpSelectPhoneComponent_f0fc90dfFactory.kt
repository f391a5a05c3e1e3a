/*
 * Builds a TopUpSelectPhoneComponent for one TopUpSelectPhoneFragment. It reuses the parent
 * component held by the factory and makes fresh module objects on every create call, so no module
 * instance is shared between two components.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.topup.ui.selectphone.TopUpSelectPhoneFragment
import co.fentetia.atlas.topup.ui.selectphone.di.TopUpSelectPhoneComponent
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Stores the parent AppInitializerComponentImpl once, and every component this factory creates
 * receives that same instance.
 */
internal class `DaggerAppInitializerComponent$TopUpSelectPhoneComponent_f0fc90dfFactory`(
        private val component: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    ) : TopUpSelectPhoneComponent.Factory {
        override fun create(lifecycleOwner: m0, viewModelStoreOwner: m0,savedStateRegistryOwner: FragmentManager,
            fragment: TopUpSelectPhoneFragment,): TopUpSelectPhoneComponent {
        // AtlasAuthServiceModule and ThirdPartyModule are built with no arguments and the other
        // five modules with 0. After the modules, viewModelStoreOwner, savedStateRegistryOwner and
        // fragment are passed in that order.
        return `DaggerAppInitializerComponent$TopUpSelectPhoneComponent_f0fc90dfImpl`(component, AtlasAuthServiceModule(), AttributionApiModule(0), RecaptchaVerifyServiceModule(0), ThirdPartyModule(), CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0), viewModelStoreOwner,savedStateRegistryOwner, fragment)
}
    }
