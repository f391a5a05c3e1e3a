package co.fentetia.legacy.talakyc

import co.fentetia.common.core.domain.models.Product
import co.fentetia.legacy.kyc.data.model.KycImageUploadRequest
import io.reactivex.Completable
import io.reactivex.Single
import ko.KycImageUploadResult

/**
 * The older KYC screens' server calls (no file held it; written from [KycDataSourceImpl] and its
 * callers): the photo upload, the ID number and the ID type that the user verifies with.
 */
interface KycDataSource {
    fun uploadKycImage(kycImageUploadRequest: KycImageUploadRequest): Single<KycImageUploadResult>

    fun changeIdNumber(idNumber: String, currentIdNumber: String?, product: Product): Completable

    fun changeKycId(newIdNumber: String?, product: Product): Completable
}
