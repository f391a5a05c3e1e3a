package co.fentetia.atlas.talakyc.domain

import android.net.Uri
import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.atlas.talakyc.data.ImagesStorage
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageStatus
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.dss.upload.DocumentUploader
import co.fentetia.dss.upload.DssProgress
import co.fentetia.dss.upload.FileDocument
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxObservable

/**
 * Bound app-wide as KycImagesUseCase: uploads the image through the document uploader, then keeps
 * its server URL as the answer of its KYC question and marks its record uploaded.
 */
@ContributesBinding(scope = AppScope::class)
class AtlasKycImagesUseCaseImpl @Inject constructor(
    val documentUploader: DocumentUploader,
    private val surveyDataSourceLocal: SurveyDataSourceLocal,
    private val imagesStorage: ImagesStorage,
) : KycImagesUseCase {

    /** KYC documents are reviewed before they count, so each goes up as needing approval. */
    override fun uploadImage(imageInfo: ImageInfo): Observable<DssProgress> = rxObservable(EmptyCoroutineContext) {
        send(documentUploader.uploadFile(FileDocument(Uri.parse(imageInfo.localFileUri), imageInfo.documentName, true)))
    }

    override fun saveAnswer(imageInfo: ImageInfo): Completable = rxCompletable(EmptyCoroutineContext) {
        surveyDataSourceLocal.saveAnswer(imageInfo.kycQuestionId, imageInfo.serverUrl)
    }.andThen(Completable.defer {
        imageInfo.status = ImageStatus.UPLOADED
        imagesStorage.saveImage(imageInfo)
    })
}
