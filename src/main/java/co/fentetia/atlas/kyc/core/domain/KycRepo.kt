package co.fentetia.atlas.kyc.core.domain

import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.kyc.domain.KycExternalPartnerInfoModel
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.SortedMap

/**
 * The user's KYC data: the status and documents that the server holds, the identity proof pages of
 * the survey stored on the device, and the external partner's session info.
 */
interface KycRepo {
    fun getKycPageOverviewMap(): Maybe<SortedMap<Int, KycPageOverview>>

    fun getExternalPartnerInfo(
        partnerSlug: String?,
        externalId: String?
    ): Single<KycExternalPartnerInfoModel>

    fun getKycData(): Single<KycStatusModel>
}
