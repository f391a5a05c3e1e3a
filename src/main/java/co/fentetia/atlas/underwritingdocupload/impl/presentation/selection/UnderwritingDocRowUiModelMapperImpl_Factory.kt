/*
 * Builds the row mapper by hand. Each get call constructs a new mapper and a new
 * DocTypeUiModelMapperImpl, and asks the config factory for the UI config on every call.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection

import co.fentetia.atlas.underwritingdocupload.api.config.UnderwritingDocUploadConfigModule_ProvideUnderwritingDocUploadUiConfigFactory
import co.fentetia.atlas.underwritingdocupload.impl.presentation.utils.DocTypeUiModelMapperImpl

import ns.BindingFactory

public class UnderwritingDocRowUiModelMapperImpl_Factory(
  private val configProvider: UnderwritingDocUploadConfigModule_ProvideUnderwritingDocUploadUiConfigFactory
) : BindingFactory<UnderwritingDocRowUiModelMapperImpl> {
  override fun `get`(): UnderwritingDocRowUiModelMapperImpl =
      UnderwritingDocRowUiModelMapperImpl(DocTypeUiModelMapperImpl(), configProvider.`get`())

  public companion object
}
