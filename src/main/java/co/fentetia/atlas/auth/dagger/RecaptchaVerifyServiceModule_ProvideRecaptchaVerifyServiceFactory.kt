/*
 * Creates the RecaptchaVerifyApi service. On each call, get pulls a ServicesGenerator from its
 * provider and passes it, with the module instance, to provideRecaptchaVerifyService. Nothing is
 * cached here.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.auth.recaptcha.data.services.RecaptchaVerifyApi
import ns.Factory
import ns.Provider2

public class RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory constructor(
  private val module: RecaptchaVerifyServiceModule,
  private val servicesGeneratorProvider: Provider2<ServicesGenerator>,
) : Factory<RecaptchaVerifyApi> {
  override fun `get`(): RecaptchaVerifyApi = provideRecaptchaVerifyService(module,
      servicesGeneratorProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(module: RecaptchaVerifyServiceModule, servicesGenerator: Provider2<ServicesGenerator>): RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory =
        RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory(module,
            servicesGenerator)

    // Uses the generator's createService method rather than the create method the attribution
    // factory calls. A null result throws IllegalStateException with the message below.
    @JvmStatic
    public fun provideRecaptchaVerifyService(module: RecaptchaVerifyServiceModule,
        servicesGenerator: ServicesGenerator): RecaptchaVerifyApi =
        checkNotNull(servicesGenerator.createService(RecaptchaVerifyApi::class.java)) {
            "Cannot return null from a non-@Nullable @Provides method"
        }
  }
}
