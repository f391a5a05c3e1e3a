package co.fentetia.atlas.talakyc.presentation.analytics

import co.fentetia.atlas.talakyc.presentation.analytics.models.AnalyticsDocumentType
import co.fentetia.atlas.talakyc.presentation.analytics.models.AnalyticsImageType

/**
 * Reports how the upload of one KYC image ended.
 */
interface UploadStatusAnalytics {
    fun trackUploadFinish(documentType: AnalyticsDocumentType, imageType: AnalyticsImageType, isSuccess: Boolean)
}
