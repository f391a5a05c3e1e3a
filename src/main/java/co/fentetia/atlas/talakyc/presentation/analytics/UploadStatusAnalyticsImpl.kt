package co.fentetia.atlas.talakyc.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.talakyc.presentation.analytics.models.AnalyticsDocumentType
import co.fentetia.atlas.talakyc.presentation.analytics.models.AnalyticsImageType
import co.fentetia.atlas.talakyc.presentation.analytics.storage.UploadStatusAnalyticsStorage

/**
 * Sends one "ID Verification: Upload" event per finished upload, with the document and image
 * types and whether the image reached the server.
 */
class UploadStatusAnalyticsImpl(
    private val storage: UploadStatusAnalyticsStorage,
) : AmplitudeAnalytics(
    {
        event(UPLOAD_EVENT) {
            property(DOCUMENT_TYPE, values = AnalyticsDocumentType.entries.map { it.name })
            property(IMAGE_TYPE, values = AnalyticsImageType.entries.map { it.name })
            property(SUCCESS, values = listOf(true, false))
        }
    }
), UploadStatusAnalytics {

    override fun trackUploadFinish(documentType: AnalyticsDocumentType, imageType: AnalyticsImageType, isSuccess: Boolean) {
        assignEventProperty(UPLOAD_EVENT, DOCUMENT_TYPE, documentType.name)
        assignEventProperty(UPLOAD_EVENT, IMAGE_TYPE, imageType.name)
        assignEventProperty(UPLOAD_EVENT, SUCCESS, isSuccess)
        trackEvent(UPLOAD_EVENT)
    }

    private companion object {
        const val UPLOAD_EVENT = "ID Verification: Upload"
        const val DOCUMENT_TYPE = "Document type"
        const val IMAGE_TYPE = "Image type"
        const val SUCCESS = "Success"
    }
}
