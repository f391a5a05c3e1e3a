package co.fentetia.legacy.talakyc

import co.fentetia.common.core.domain.models.Product
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.kyc.domain.ImageType
import co.fentetia.kyc.domain.ImageUploader
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ko.KycImageUploadRepository

/**
 * The upload retry screen's [ImageUploader] (no file held one): it sends the photo through the older
 * KYC upload repository in the background; a failure is only logged, as the screen does not observe it.
 */
class KycImageRetryUploader @Inject constructor(
    private val uploadRepository: KycImageUploadRepository
) : ImageUploader {
    override fun upload(type: ImageType, localFileUri: String, product: Product) {
        uploadRepository.uploadKycImage(type, localFileUri, product, false)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Logger.error(this, it, "KYC photo upload retry failed") })
    }
}
