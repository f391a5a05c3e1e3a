package co.fentetia.atlas.talakyc.domain

import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.dss.upload.DssProgress
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Uploads a KYC image and keeps its result on the device. AtlasKycImagesUseCaseImpl is bound to
 * this type.
 */
interface KycImagesUseCase {
    fun uploadImage(imageInfo: ImageInfo): Observable<DssProgress>

    fun saveAnswer(imageInfo: ImageInfo): Completable
}
