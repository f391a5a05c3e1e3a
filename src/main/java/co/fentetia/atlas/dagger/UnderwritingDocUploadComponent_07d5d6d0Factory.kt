/*
 * Builds an UnderwritingDocUploadComponent for an UnderwritingDocUploadActivity. It combines the
 * parent component held by the factory with module objects made fresh on each call and with the
 * activity-side arguments, so separate calls share only the parent.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.underwritingdocupload.impl.di.UnderwritingDocUploadComponent
import co.fentetia.atlas.underwritingdocupload.impl.presentation.main.UnderwritingDocUploadActivity
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Keeps one parent component reference, and every createComponent call passes that same instance
 * to the component it builds.
 */
internal class `DaggerAppInitializerComponent$UnderwritingDocUploadComponent_07d5d6d0Factory`(
        private val component: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    ) : UnderwritingDocUploadComponent.Factory {
        /**
         * Four of the five parameters are typed UnderwritingDocUploadActivity, so a caller can
         * pass the same activity for each. Only savedStateRegistryOwner differs, being a
         * FragmentManager.
         */
        override fun createComponent(
            lifecycleOwner: UnderwritingDocUploadActivity,
            viewModelStoreOwner: UnderwritingDocUploadActivity,
            savedStateRegistryOwner: FragmentManager,
            viewModelScopeContext: UnderwritingDocUploadActivity,
            activity: UnderwritingDocUploadActivity,
        ): UnderwritingDocUploadComponent {
            // Passes the parent first, then seven modules: the first four built with no arguments
            // and the three crypto modules with 0. Last come savedStateRegistryOwner,
            // viewModelScopeContext and activity, in that order.
            return UnderwritingDocUploadComponent_07d5d6d0Impl(
                component,
                AtlasAuthServiceModule(),
                AttributionApiModule(),
                RecaptchaVerifyServiceModule(),
                ThirdPartyModule(),
                CrossmintApiModule(0),
                CryptoConfigModule(0),
                CryptoWalletApiModule(0),
                savedStateRegistryOwner,
                viewModelScopeContext,
                activity,
            )
        }
    }
