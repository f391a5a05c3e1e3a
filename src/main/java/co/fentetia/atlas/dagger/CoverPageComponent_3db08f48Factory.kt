/*
 * Creates the cover page activity's component in one step. It passes the app-wide component, fresh
 * instances of the listed modules, the activity and its lifecycle to the implementation
 * constructor.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.loan.ui.acceptance.coverpage.CoverPageActivity
import co.fentetia.loan.ui.acceptance.dagger.CoverPageComponent

internal class CoverPageComponent_3db08f48Factory(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl
) : CoverPageComponent.Factory {
    override fun create(
        activity: CoverPageActivity,
        hostActivity: CoverPageActivity,
        fragmentManager: FragmentManager,
        contextActivity: CoverPageActivity,
        lifecycle: Lifecycle
    ): CoverPageComponent {
        // Throws IllegalStateException if lifecycle is null, before any module is constructed.
        checkNotNull(lifecycle)
        // Unlike ContactUsCardComponent_e4465289Factory, every module here is built with no
        // arguments. Each call creates new module objects, so none is reused between components.
        return CoverPageComponentImpl(appComponent, AtlasAuthServiceModule(),
                AttributionApiModule(), RecaptchaVerifyServiceModule(), ThirdPartyModule(),
                CrossmintApiModule(), CryptoConfigModule(), CryptoWalletApiModule(), activity,
                lifecycle)
    }
}
