package ps

import co.fentetia.legacy.webapi.responses.ImageUploadResponseData
import javax.inject.Inject
import ko.KycImageUploadResult

/**
 * Maps the upload response's data to [KycImageUploadResult] (no file held it; written from
 * KycDataSourceImpl's call). A response without data maps to an empty result.
 */
class ImageUploadMapper @Inject constructor() {
    fun map(data: ImageUploadResponseData?) = KycImageUploadResult(
        data?.imageUrl,
        data?.livenessFeedback?.status,
        data?.livenessFeedback?.error,
    )
}
