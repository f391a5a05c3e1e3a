/*
 * Builds the use-case implementation for Dagger and creates a new instance on every get, passing
 * in the Boolean that the provider returns at that moment.
 */
package co.fentetia.atlas.underwritingdocupload.impl.domain

import co.fentetia.atlas.underwritingdocupload.api.config.UnderwritingDocUploadConfigModule_ProvideIsUnderwritingDocUploadEnabledFactory
import dagger.internal.Factory
import dagger.internal.Provider

public class IsUnderwritingDocUploadEnabledUseCaseImpl_Factory(
    private val isFeatureEnabled: Provider<Boolean>
) : Factory<IsUnderwritingDocUploadEnabledUseCaseImpl> {
  /**
   * The Boolean is read once here and stays fixed for the life of the instance built.
   */
  public override fun `get`(): IsUnderwritingDocUploadEnabledUseCaseImpl =
      IsUnderwritingDocUploadEnabledUseCaseImpl(isFeatureEnabled.get())

  public companion object {
    // Accepts the config module's factory directly, because a Dagger Factory is itself a Provider,
    // here a Provider of Boolean.
    @JvmStatic
    public fun create(isFeatureEnabled: UnderwritingDocUploadConfigModule_ProvideIsUnderwritingDocUploadEnabledFactory): IsUnderwritingDocUploadEnabledUseCaseImpl_Factory =
        IsUnderwritingDocUploadEnabledUseCaseImpl_Factory(isFeatureEnabled)
  }
}
