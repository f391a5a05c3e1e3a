/*
 * A Dagger factory that holds the three providers without resolving them. A provider is read only
 * inside get(), and each call reads all three again, so whether dependencies are shared depends on
 * their own bindings.
 */
package co.fentetia.atlas.talakyc.domain

import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.atlas.talakyc.data.ImagesStorage
import co.fentetia.dss.upload.DocumentUploader
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds AtlasKycImagesUseCaseImpl from the document uploader (DataSynchronizerModule's), the survey
 * store and the image records. Each get() creates a new instance.
 */
class AtlasKycImagesUseCaseImpl_Factory(
  private val documentUploaderProvider: Provider<out DocumentUploader>,
  private val surveyDataSourceLocalProvider: Provider<out SurveyDataSourceLocal>,
  private val imagesStorageProvider: Provider<out ImagesStorage>,
) : Factory<AtlasKycImagesUseCaseImpl> {
  /**
   * The arguments follow the constructor's order: uploader, survey store, image storage. Any
   * change to the constructor's parameters must be repeated here.
   */
  override fun `get`(): AtlasKycImagesUseCaseImpl =
      AtlasKycImagesUseCaseImpl(documentUploaderProvider.get(), surveyDataSourceLocalProvider.get(), imagesStorageProvider.get())

  /**
   * create only wraps the providers and resolves none of them.
   */
  public companion object {
    // With @JvmStatic, Java callers can write AtlasKycImagesUseCaseImpl_Factory.create(...)
    // without going through Companion.
    @JvmStatic
    public fun create(
      documentUploaderProvider: Provider<out DocumentUploader>,
      surveyDataSourceLocalProvider: Provider<out SurveyDataSourceLocal>,
      imagesStorageProvider: Provider<out ImagesStorage>,
    ): AtlasKycImagesUseCaseImpl_Factory =
        AtlasKycImagesUseCaseImpl_Factory(documentUploaderProvider, surveyDataSourceLocalProvider, imagesStorageProvider)
  }
}
