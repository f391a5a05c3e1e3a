/*
 * Creates the row UI state mapper for Dagger. It takes the UI config from the config module's
 * factory and constructs the doc type mapper itself.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection

import co.fentetia.atlas.underwritingdocupload.api.config.UnderwritingDocUploadConfigModule_ProvideUnderwritingDocUploadUiConfigFactory
import co.fentetia.atlas.underwritingdocupload.api.presentation.UnderwritingDocUploadUiConfig
import co.fentetia.atlas.underwritingdocupload.impl.presentation.utils.DocTypeUiMapperImpl
import dagger.internal.Factory
import dagger.internal.Provider

public class UnderwritingDocRowUiStatesMapperImpl_Factory(
    uiConfigProvider: UnderwritingDocUploadConfigModule_ProvideUnderwritingDocUploadUiConfigFactory
) : Factory<UnderwritingDocRowUiStatesMapperImpl> {
  /**
   * Stored as a Provider, which the config factory is, so that get can request a config on each
   * call.
   */
  private val uiConfigProvider: Provider<UnderwritingDocUploadUiConfig> = uiConfigProvider

  /**
   * DocTypeUiMapperImpl is constructed here rather than injected, so each mapper built gets its
   * own new instance.
   */
  public override fun `get`(): UnderwritingDocRowUiStatesMapperImpl =
      UnderwritingDocRowUiStatesMapperImpl(DocTypeUiMapperImpl(), uiConfigProvider.get())

  public companion object
}
