/*
 * Builds an AuthComponent for an AuthActivity. createComponent first checks the lifecycle, then
 * passes the held AppInitializerComponentImpl, a new instance of each of seven modules and the
 * activity to the AuthComponent_38dd2ddaImpl constructor.
 */
package co.fentetia.atlas.dagger

import android.content.pm.PackageManager

import androidx.lifecycle.Lifecycle

import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.activities.AuthComponent
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

import dagger.internal.Preconditions

internal class AuthComponent_38dd2ddaFactory(
  val appInitializerComponent: AppInitializerComponentImpl
) : AuthComponent.Factory {
  override fun createComponent(
    lifecycle: Lifecycle,
    context: PackageManager,
    activity: AuthActivity
  ): AuthComponent {
    // Preconditions.checkNotNull throws NullPointerException when lifecycle is null. A null
    // arriving from Java callers therefore stops creation before any module is built.
    Preconditions.checkNotNull(lifecycle)
    // Module instances are created on every call, so two components from this factory share
    // appInitializerComponent but no module objects.
    return AuthComponent_38dd2ddaImpl(
        appInitializerComponent,
        AtlasAuthServiceModule(),
        AttributionApiModule(),
        RecaptchaVerifyServiceModule(),
        ThirdPartyModule(),
        CrossmintApiModule(),
        CryptoConfigModule(),
        CryptoWalletApiModule(),
        activity
    )
  }
}
