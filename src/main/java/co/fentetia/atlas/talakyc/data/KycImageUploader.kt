package co.fentetia.atlas.talakyc.data

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.android.core.networkerrordisplayer.NetworkErrorsDisplayer
import co.fentetia.atlas.kyc.core.KycRepository
import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.utilities.work.SafeWorkManagerHolder
import java.util.SortedMap
import java.util.TreeMap
import javax.inject.Inject

/**
 * Starts the upload of the KYC images that wait for it: each stored record that can be restarted
 * gets a KycImageUploadWorker run on a connected network, all under one unique work name, which
 * SubmitSurveyHelperImpl observes. A batch still pending under that name is kept.
 */
class KycImageUploader @Inject constructor(
    private val imagesManager: ImagesManager,
    private val workManagerHolder: SafeWorkManagerHolder,
    private val kycRepository: KycRepository,
    private val errorsDisplayer: NetworkErrorsDisplayer,
    private val sessionInfoStorage: SessionInfoStorage
) {

    fun start() {
        imagesManager.observeImageChanges()
            .map { images -> images.filter { it.canBeRestarted() } }
            .flatMap { images ->
                kycRepository.getKycPageOverviewMap()
                    .toSingle(TreeMap())
                    .map { pages -> images.map { uploadRequest(it, pages) } }
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({ requests ->
                if (requests.isNotEmpty()) {
                    workManagerHolder.getOrInitializeWorkManager()
                        .beginUniqueWork(WORK_NAME_KYC_IMAGE_UPLOAD, ExistingWorkPolicy.KEEP, requests)
                        .enqueue()
                }
            }, { errorsDisplayer.handleThrowable(it) })
    }

    private fun uploadRequest(image: ImageInfo, pages: SortedMap<Int, KycPageOverview>): OneTimeWorkRequest {
        // The page that holds the image's question; the worker needs it for its analytics.
        val pageId = pages.values.firstOrNull { page ->
            page.listQuestionOverview.any { it.questionId == image.kycQuestionId }
        }?.pageId
        val input = workDataOf(
            KycImageUploadWorker.EXTRA_IMAGE_URI to image.localFileUri,
            KycImageUploadWorker.EXTRA_IMAGE_TYPE to image.type.name,
            KycImageUploadWorker.EXTRA_DOCUMENT_NAME to image.documentName,
            KycImageUploadWorker.EXTRA_IMAGE_ID to image.kycQuestionId,
            KycImageUploadWorker.EXTRA_SESSIO_ID to sessionInfoStorage.sessionId,
            *listOfNotNull(pageId?.let { KycImageUploadWorker.EXTRA_PAGE_ID to it }).toTypedArray()
        )
        return OneTimeWorkRequestBuilder<KycImageUploadWorker>()
            .setInputData(input)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
    }

    companion object {
        const val WORK_NAME_KYC_IMAGE_UPLOAD = "WORK_NAME_KYC_IMAGE_UPLOAD"
    }
}
