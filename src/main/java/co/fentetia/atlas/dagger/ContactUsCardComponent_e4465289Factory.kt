/*
 * Builds the contact us card component in a single constructor call. The call passes the app-wide
 * component, a fresh instance of each listed module and the snack bar lambda to the
 * implementation.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.home.config.di.HomeConfigModule
import co.fentetia.atlas.home.dagger.ContactUsCardComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class ContactUsCardComponent_e4465289Factory(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl
) : ContactUsCardComponent.Factory {
    override fun create(
        snackBarLambda: m0,
        successSnackBarLambda: m0,
        fragmentManager: FragmentManager
    ): ContactUsCardComponent {
        // Each call constructs new module objects, so no module instance is reused between
        // components created by this factory. Shared state reaches them only through appComponent.
        return ContactUsCardComponent_e4465289Impl(appComponent, AtlasAuthServiceModule(),
                AttributionApiModule(0), RecaptchaVerifyServiceModule(0), HomeConfigModule(),
                ThirdPartyModule(), CashInModule(), CrossmintApiModule(0), CryptoConfigModule(0),
                CryptoWalletApiModule(0), snackBarLambda)
    }
}
