/*
 * Supplies GetRecaptchaTokenUseCaseImpl for injection, creating a new use case on each get call
 * from the reCAPTCHA client provider and the airplane mode checker factory.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.recaptcha.RecaptchaClientFacade
import ns.d_2
import ns.i_2

public class GetRecaptchaTokenUseCaseImpl_Factory(
  private val recaptchaClientProvider: i_2<RecaptchaClientFacade>,
  private val airplaneModeCheckerProvider: AirplaneModeCheckerImpl_Factory,
) : d_2<GetRecaptchaTokenUseCaseImpl> {
  override fun `get`(): GetRecaptchaTokenUseCaseImpl =
      GetRecaptchaTokenUseCaseImpl(recaptchaClientProvider.get(), airplaneModeCheckerProvider.get())

  public companion object {
    // create only forwards both providers to the constructor, in the same order, and adds no
    // caching.
    @JvmStatic
    public fun create(recaptchaClientFacade: i_2<RecaptchaClientFacade>,
        airplaneModeCheckerProvider: AirplaneModeCheckerImpl_Factory) =
        GetRecaptchaTokenUseCaseImpl_Factory(recaptchaClientFacade, airplaneModeCheckerProvider)
  }
}
