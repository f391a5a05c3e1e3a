package ko

import co.fentetia.common.core.domain.models.Product
import co.fentetia.kyc.domain.ImageType
import io.reactivex.Single

/**
 * Sends one KYC photo to the server (no file held it; written from
 * [co.fentetia.legacy.talakyc.KycImageUploadRepositoryImpl]).
 */
interface KycImageUploadRepository {
    fun uploadKycImage(
        imageType: ImageType,
        imageUriString: String,
        product: Product,
        withLivenessFeedback: Boolean
    ): Single<KycImageUploadResult>
}
