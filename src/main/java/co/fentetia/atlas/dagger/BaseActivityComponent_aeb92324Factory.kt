/*
 * Builds a BaseActivityComponent from the held AppInitializerComponentImpl and a new instance of
 * each of seven modules. These are the same seven, in the same order, that
 * AuthComponent_38dd2ddaFactory passes, but here no activity is handed to the component.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.dagger.BaseActivityComponent
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

import dependencies.DependencyProvider

internal class BaseActivityComponent_aeb92324Factory(
  val appInitializerComponent: AppInitializerComponentImpl
) : BaseActivityComponent.Factory {
  override fun create(dependencyProvider: DependencyProvider): BaseActivityComponent {
    // Fresh modules per call mean each component gets its own module objects, while all components
    // from one factory share appInitializerComponent.
    return BaseActivityComponent_aeb92324Impl(
        appInitializerComponent,
        AtlasAuthServiceModule(),
        AttributionApiModule(),
        RecaptchaVerifyServiceModule(),
        ThirdPartyModule(),
        CrossmintApiModule(),
        CryptoConfigModule(),
        CryptoWalletApiModule()
    )
  }
}
