/*
 * Supplies the feature-enabled Boolean by asking the domain-config factory for its config on every
 * get and reading its isUnderwritingDocUploadFeatureEnabled field.
 */
package co.fentetia.atlas.underwritingdocupload.api.config

import dagger.internal.Factory

public class UnderwritingDocUploadConfigModule_ProvideIsUnderwritingDocUploadEnabledFactory(
    private val domainConfigFactory: UnderwritingDocUploadConfigModule_ProvideUnderwritingDocUploadDomainConfigFactory
) : Factory<Boolean> {
  public override fun `get`(): Boolean = domainConfigFactory.get().isUnderwritingDocUploadFeatureEnabled

  public companion object
}
