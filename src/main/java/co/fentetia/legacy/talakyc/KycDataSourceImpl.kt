/*
 * Sends KYC requests to the server: uploading an identity image, changing the user's ID number,
 * and changing the user's ID type. Each method wraps its payload with app info from appInfoFactory
 * and reads the current locale string. It then calls the matching KycApi endpoint and passes the
 * result through mapDataOrDefineException, inherited from BaseDataSource2. The image upload
 * returns a mapped KycImageUploadResult, while the two change calls return a Completable with no
 * value.
 */
package co.fentetia.legacy.talakyc

import co.fentetia.common.core.domain.models.Product
import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.kyc.data.model.KycImageUploadRequest
import co.fentetia.legacy.webapi.kyc.requests.ChangeIdNumberRequest
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.legacy.webapi.requests.BaseServerApiRequest
import co.fentetia.legacy.webapi.requests.KycIdChangeData
import co.fentetia.legacy.webapi.requests.KycIdChangeRequest
import co.fentetia.legacy.webapi.responses.toCompletableWithErrorCheck
import id.LocaleManager
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ko.KycDomainDataSource
import ko.KycImageUploadResult
import co.fentetia.atlas.survey.talakyc.data.network.KycApi
import ps.ImageUploadMapper

class KycDataSourceImpl @Inject internal constructor(
    private val appInfoFactory: AppInfoDataFactory,
    private val kycApi: KycApi,
    private val localeManager: LocaleManager,
    private val imageUploadMapper: ImageUploadMapper
) : BaseDataSource2(), KycDataSource, KycDomainDataSource {

    /**
     * The locale, app info and KycApi call are all taken when this method is called, not when the
     * returned Single is subscribed.
     */
    override fun uploadKycImage(kycImageUploadRequest: KycImageUploadRequest): Single<KycImageUploadResult> {
        val locale = localeManager.currentLocaleAsString
        val baseServerApiRequest = BaseServerApiRequest(appInfoFactory.create(), kycImageUploadRequest)
        // Only response.data reaches imageUploadMapper; the rest of the response is dropped here.
        return mapDataOrDefineException(kycApi.uploadKycImage(locale, baseServerApiRequest))
            .map { response ->
                imageUploadMapper.map(response.data)
            }
    }

    override fun changeIdNumber(idNumber: String, currentIdNumber: String?, product: Product): Completable {
        // currentIdNumber may be null and is passed to fromUserId unchanged, along with the new
        // number and product.
        val idNumberData = ChangeIdNumberRequest.IdNumberData.fromUserId(idNumber, currentIdNumber, product)
        val changeIdNumberRequest = ChangeIdNumberRequest(appInfoFactory.create(), idNumberData)
        val locale = localeManager.currentLocaleAsString
        return mapDataOrDefineException(kycApi.changeIdNumber(locale, changeIdNumberRequest)).toCompletableWithErrorCheck()
    }

    /**
     * newIdNumber is nullable and goes into KycIdChangeData as is.
     */
    override fun changeKycId(newIdNumber: String?, product: Product): Completable {
        val kycIdChangeRequest = KycIdChangeRequest(appInfoFactory.create(), KycIdChangeData(newIdNumber, product))
        val locale = localeManager.currentLocaleAsString
        return mapDataOrDefineException(kycApi.changeKycId(locale, kycIdChangeRequest)).toCompletableWithErrorCheck()
    }

}
