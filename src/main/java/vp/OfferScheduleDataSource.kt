package vp

import co.fentetia.legacy.datasource.BaseDataSource2
import co.fentetia.legacy.offerschedule.data.requests.KycCachedRequestForCdd
import co.fentetia.legacy.webapi.requests.AppInfoData
import co.fentetia.loan.domain.acceptance.models.KycInfo
import gp.LpsDisbursedAmplitudeAnalytics
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The offer schedule's KYC details on the older platform (no file held it; written from LoanOfferRepository's call):
 * the amount and term chosen with the KYC, cached on the server for the customer checks.
 */
class OfferScheduleDataSource @Inject constructor(
    private val api: LpsDisbursedAmplitudeAnalytics,
    private val appInfoData: AppInfoData,
) : BaseDataSource2() {
    fun submitKycInfo(kycInfo: KycInfo): Completable = api.cacheKyc(
        KycCachedRequestForCdd(appInfoData, KycCachedRequestForCdd.KycCachedData(KycCachedRequestForCdd.KycData(kycInfo.selectedAmount, kycInfo.selectedTerm)))
    ).mapDataOrDefineException().ignoreElement()
}
