/*
 * Resolves the Google web client id string used for sign-in. get pulls an AuthUiConfig from its
 * provider, and provideGoogleWebClientId picks the value according to the build environment.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.auth.presentation.config.AuthUiConfig
import co.fentetia.utilities.Environment
import ns.Factory
import ns.Provider2

public class AuthConfigModule_ProvideGoogleWebClientIdFactory constructor(
  private val provider: Provider2<AuthUiConfig>,
) : Factory<String> {
  override fun `get`(): String = provideGoogleWebClientId(provider.`get`())

  public companion object {
    // Takes the UI config factory, so the id chain runs from the global AuthConfig to its uiConfig
    // and then to this string.
    @JvmStatic
    public fun create(authUiConfig: AuthConfigModule_ProvideAuthUiConfigFactory): AuthConfigModule_ProvideGoogleWebClientIdFactory =
        AuthConfigModule_ProvideGoogleWebClientIdFactory(authUiConfig)

    // Production uses a fixed web client id; other environments take it from the UI config.
    @JvmStatic
    public fun provideGoogleWebClientId(authUiConfig: AuthUiConfig): String =
        if (TalaBuildConfig.getEnvironment() == Environment.PROD) {
            "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"
        } else {
            // Any environment other than PROD lands here, and the environment is read again on
            // every call.
            authUiConfig.googleWebClientIdNonProd
        }
  }
}
