/*
 * Supplies the underwriting doc upload domain config for injection by taking the domainConfig
 * field from whatever the global config factory returns.
 */
package co.fentetia.atlas.underwritingdocupload.api.config

import co.fentetia.atlas.underwritingdocupload.api.domain.config.UnderwritingDocUploadDomainConfig
import co.fentetia.configs.GlobalConfigModule_ProvideUnderwritingDocUploadConfigFactory
import dagger.internal.Factory

public class UnderwritingDocUploadConfigModule_ProvideUnderwritingDocUploadDomainConfigFactory(
    private val configFactory: GlobalConfigModule_ProvideUnderwritingDocUploadConfigFactory
) : Factory<UnderwritingDocUploadDomainConfig> {
  /**
   * Nothing is cached here, so every get calls the global factory again.
   */
  public override fun `get`(): UnderwritingDocUploadDomainConfig =
      configFactory.get().domainConfig

  public companion object
}
