/*
 * Builds a PermissionsActivityComponent: create returns a new
 * PermissionsActivityComponent_0f6289b3Impl that wraps the shared app initializer component, new
 * module instances and the given activity.
 */
package co.fentetia.atlas.dagger

import android.app.Activity

import co.fentetia.atlas.auth.activities.PermissionsActivityComponent
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

import androidx.appcompat.app.AppCompatActivity

internal class PermissionsActivityComponent_0f6289b3Factory(
  val appInitializerComponentImpl: AppInitializerComponentImpl,
) : PermissionsActivityComponent.Factory {
  override fun create(dependencyProvider: AppCompatActivity, activity: Activity):
      PermissionsActivityComponent {
    // Module instances are created fresh on each call, so components built here share no module
    // objects. They do all share appInitializerComponentImpl.
    return PermissionsActivityComponent_0f6289b3Impl(appInitializerComponentImpl, AtlasAuthServiceModule(), AttributionApiModule(), RecaptchaVerifyServiceModule(), ThirdPartyModule(), CrossmintApiModule(), CryptoConfigModule(), CryptoWalletApiModule(), activity)
  }
}
