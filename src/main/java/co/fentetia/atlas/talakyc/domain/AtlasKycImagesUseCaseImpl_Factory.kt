package co.fentetia.atlas.talakyc.domain

import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule_ProvideAtlasDocumentUploaderFactory
import dagger.internal.Factory

/**
 * Builds AtlasKycImagesUseCaseImpl from the uploader given by the DataSynchronizerModule provider
 * factory. Each get() creates a new instance.
 */
class AtlasKycImagesUseCaseImpl_Factory(
  private val documentUploaderProvider: DataSynchronizerModule_ProvideAtlasDocumentUploaderFactory
) : Factory<AtlasKycImagesUseCaseImpl> {
  override fun `get`(): AtlasKycImagesUseCaseImpl =
      AtlasKycImagesUseCaseImpl(documentUploaderProvider.get())

  public companion object {
    @JvmStatic
    public fun create(documentUploaderProvider: DataSynchronizerModule_ProvideAtlasDocumentUploaderFactory):
        AtlasKycImagesUseCaseImpl_Factory = AtlasKycImagesUseCaseImpl_Factory(documentUploaderProvider)
  }
}
