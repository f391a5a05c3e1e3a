/*
 * Dagger factory that supplies PrivacyPolicyApi. On each get call it asks the injected
 * ServicesGenerator to create a service for that interface and fails with NullPointerException if
 * the result is null.
 */
package co.fentetia.userconsent.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.userconsent.data.services.PrivacyPolicyApi
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory(
  `module`: UserConsentServiceModule,
  public val servicesGeneratorProvider: Provider<ServicesGenerator>
) : Factory<PrivacyPolicyApi> {
  public override fun `get`(): PrivacyPolicyApi {
    val servicesGenerator = servicesGeneratorProvider.get()
    return Preconditions.checkNotNull(
        servicesGenerator.createService(PrivacyPolicyApi::class.java),
        "Cannot return null from a non-@Nullable @Provides method")
  }

  /**
   * create passes a ServicesGenerator_Factory where the constructor expects
   * Provider<ServicesGenerator>, so that factory type must itself be such a provider.
   */
  public companion object {
    @JvmStatic
    public fun create(
      module: UserConsentServiceModule,
      servicesGenerator: ServicesGenerator_Factory
    ): UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory =
        UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory(module,
        servicesGenerator)
  }
}
