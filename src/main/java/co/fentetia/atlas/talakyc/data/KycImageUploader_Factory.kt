/*
 * Builds KycImageUploader from five providers: images manager, WorkManager holder, KYC repository,
 * network error displayer and session info storage. get resolves each provider once per call and
 * passes the results positionally to the KycImageUploader constructor, and create binds the
 * concrete factories to those providers.
 */
package co.fentetia.atlas.talakyc.data

import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayer
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayerImpl_Factory
import co.fentetia.atlas.kyc.core.KycRepository
import co.fentetia.atlas.survey.kyc.data.KycRepositoryImpl_Factory
import co.fentetia.atlas.talakyc.dagger.ImagesManagerModule_ProvideImagesManagerFactory
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.utilities.work.SafeWorkManagerHolder

class KycImageUploader_Factory(
  @JvmField val imagesManagerProvider: dagger.internal.i<out ImagesManager>,
  @JvmField val workManagerHolderProvider: dagger.internal.i<SafeWorkManagerHolder>,
  @JvmField val kycRepositoryProvider: dagger.internal.i<out KycRepository>,
  @JvmField val errorsDisplayerProvider: dagger.internal.i<out NetworkErrorsDisplayer>,
  @JvmField val sessionInfoStorageProvider: dagger.internal.i<SessionInfoStorage>
) : dagger.internal.d<KycImageUploader> {
  /**
   * Produces a new KycImageUploader on every call; whether its dependencies are shared depends on
   * what each provider returns.
   */
  override fun get(): KycImageUploader {
    return KycImageUploader(imagesManagerProvider.get(), workManagerHolderProvider.get(),
        kycRepositoryProvider.get(), errorsDisplayerProvider.get(),
        sessionInfoStorageProvider.get())
  }

  companion object {
    /**
     * Arguments map to fields by position, matching the constructor order used in get.
     */
    @JvmStatic
    fun create(imagesManager: ImagesManagerModule_ProvideImagesManagerFactory,
        workManagerHolder: dagger.internal.b<SafeWorkManagerHolder>,
        kycRepository: KycRepositoryImpl_Factory,
        errorsDisplayer: NetworkErrorsDisplayerImpl_Factory,
        sessionInfoStorage: dagger.internal.i<SessionInfoStorage>):
        KycImageUploader_Factory = KycImageUploader_Factory(imagesManager,
        workManagerHolder, kycRepository, errorsDisplayer,
        sessionInfoStorage)
  }
}
