/*
 * Wraps KycApi calls as Observables of domain models. Each method makes one request, converts its
 * result with toObservable, unwraps it with toBody and toData, then maps the payload to a model,
 * so errors reach subscribers through the stream.
 */
package co.fentetia.atlas.survey.kyc.data

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.survey.talakyc.data.KycServiceResponseDataToKycModelMapper
import co.fentetia.atlas.survey.talakyc.data.KycServiceResponseDataToKycModelMapper.Companion.toKycStatusModel
import co.fentetia.atlas.survey.talakyc.data.network.KycApi
import co.fentetia.kyc.domain.IncodeInfoModel
import co.fentetia.kyc.domain.KycExternalPartnerInfoModel
import co.fentetia.thirdpartykyc.repository.mapper.KycExternalPartnerInfoMapper
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Calls KycApi; the session's own client authenticates the requests.
 */
class KycDataSource @Inject constructor(
  val kycApi: KycApi,
  private val responseMapper: KycServiceResponseDataToKycModelMapper,
  private val partnerInfoMapper: KycExternalPartnerInfoMapper
) : RxDataSourceAtlas() {
  // region public

  fun getKycData(): Observable<KycStatusModel> {
    // An exception from any map step ends the stream with an error instead of an emission.
    return kycApi
      .getCurrentVerificationRequest().toObservable()
      .map { it.toBody() }
      .map { it.toData() }
      .map { it.toKycStatusModel() }
  }

  fun getExternalPartnerInfo(sdkUrl: String?, metadataUrl: String?): Observable<KycExternalPartnerInfoModel> {
    // requireNotNull runs at call time, so a null metadataUrl throws to the caller before any
    // request is made. sdkUrl is checked only after the response arrives.
    return kycApi.fetchPartnerInfo(requireNotNull(metadataUrl) { "metadataUrl required for incode KYC" }).toObservable()
    .map { it.toBody() }
    .map { it.toData() }
    .map<KycExternalPartnerInfoModel> {
      // The explicit type argument widens items to KycExternalPartnerInfoModel. A null token,
      // completionUrl or sdkUrl here becomes an onError.
      IncodeInfoModel(
        it.token
          ?: throw IllegalArgumentException("Token required for incode KYC"),
        it.completionUrl
          ?: throw IllegalArgumentException("completionUrl required for incode KYC"),
        sdkUrl
          ?: throw IllegalArgumentException("externalPartnerUrl required for incode KYC"),
        it.validationUrl,
        metadataUrl
      )
    }

  }

  // endregion
}
