package co.fentetia.atlas.kyc.core

import co.fentetia.atlas.kyc.core.models.KycDocumentType
import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.kyc.core.models.KycQuestion
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.kyc.domain.KycExternalPartnerInfoModel
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.SortedMap

/**
 * The user's KYC status from the server, and the identity proof pages, questions and document
 * types of the survey stored on the device.
 */
interface KycRepository {
    fun getKycData(): Observable<KycStatusModel>

    fun getKycPageOverviewMap(): Maybe<SortedMap<Int, KycPageOverview>>

    fun getQuestionById(id: Int): Maybe<KycQuestion>

    fun getExternalPartnerInfo(lpsToken: String?, companyCode: String?): Observable<KycExternalPartnerInfoModel>

    fun getDocTypeUiFormat(questionId: Int, documentValue: String): Maybe<KycDocumentType>
}
