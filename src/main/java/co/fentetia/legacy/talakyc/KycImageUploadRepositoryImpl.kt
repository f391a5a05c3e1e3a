/*
 * Uploads a KYC image in two steps. ImageUploadRequestCreator first builds a KycImageUploadRequest
 * from the image type, URI string and product. The liveness-feedback flag is then written onto
 * that request, and the request is sent through KycDataSource.
 */
package co.fentetia.legacy.talakyc

import co.fentetia.common.core.domain.models.Product
import co.fentetia.kyc.domain.ImageType
import io.reactivex.Single
import javax.inject.Inject
import ko.KycImageUploadRepository
import ko.KycImageUploadResult
import zo.ImageUploadRequestCreator

class KycImageUploadRepositoryImpl @Inject constructor(
    private val imageUploadRequestCreator: ImageUploadRequestCreator,
    private val kycDataSource: KycDataSource
) : KycImageUploadRepository {

    override fun uploadKycImage(
        imageType: ImageType,
        imageUriString: String,
        product: Product,
        withLivenessFeedback: Boolean
    ): Single<KycImageUploadResult> {
        return imageUploadRequestCreator.create(imageType, imageUriString, product)
            .flatMap { kycImageUploadRequest ->
                kycImageUploadRequest.withLivenessFeedback = withLivenessFeedback
                // This runs only after the creator's Single succeeds; if the creator fails, no
                // upload happens.
                kycDataSource.uploadKycImage(kycImageUploadRequest)
            }
    }

}
