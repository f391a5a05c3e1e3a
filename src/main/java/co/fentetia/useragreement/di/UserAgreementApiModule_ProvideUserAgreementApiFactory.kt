/*
 * Supplies UserAgreementRetrofit by taking a ServicesGenerator from its provider and passing it to
 * the module's provide method. It does this on every get call and caches nothing.
 */
package co.fentetia.useragreement.di

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.useragreement.service.UserAgreementRetrofit
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class UserAgreementApiModule_ProvideUserAgreementApiFactory(servicesGeneratorFactory: ServicesGenerator_Factory) : Factory<UserAgreementRetrofit> {
  /**
   * The generator factory is held as a Provider, so each get fetches a generator at call time
   * rather than at construction.
   */
  private val servicesGenerator: Provider<out ServicesGenerator> = servicesGeneratorFactory

  override fun `get`(): UserAgreementRetrofit {
    val generator: ServicesGenerator = servicesGenerator.`get`()
    val retrofit = UserAgreementApiModule.provideUserAgreementApi(servicesGenerator = generator)
    // Throws with this message if the provide method yields null.
    return Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object
}
