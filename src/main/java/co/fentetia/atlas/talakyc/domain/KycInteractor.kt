package co.fentetia.atlas.talakyc.domain

import co.fentetia.atlas.kyc.core.domain.KycRepo
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.talakyc.domain.models.getKycDocuments
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofStatus
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper
import co.fentetia.kyc.domain.IncodeInfoModel
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

/**
 * The KYC state that the home cards, the loan card and the KYC screens read: the status and its
 * documents from the server, and one display status per identity proof page stored on the device.
 */
class KycInteractor @Inject constructor(
    private val pageToIdentityProofStatusMapper: PageToIdentityProofStatusMapper,
    val repo: KycRepo,
) {
    val kycRepo: KycRepo
        get() = repo

    val kycRepository: KycRepo
        get() = repo

    fun getKycStatus(): Single<KycStatusModel> = repo.getKycData()

    fun getKycDocuments(): Maybe<List<KycStatusModel.KycDocument>> =
        repo.getKycData().map { it.getKycDocuments() }.toMaybe()

    /**
     * One status per stored page, in page order; no page images are known here, so each page's
     * status comes from its answers and review state. No stored pages give an empty list.
     */
    fun getKycOverviewWithImageInfo(): Single<List<IdentityProofStatus>> =
        repo.getKycPageOverviewMap()
            .map { pageToIdentityProofStatusMapper.getStatus(emptyList(), it) }
            .toSingle(emptyList())

    /**
     * A new session with the ID-verification partner, from the partner's info link; a given completion link
     * takes the place of the partner's.
     */
    fun fetchExternalPartnerModel(externalPartnerInfoUrl: String, completionUrl: String?, sdkUrl: String?): Single<IncodeInfoModel> =
        repo.getExternalPartnerInfo(externalPartnerInfoUrl, sdkUrl)
            .map { info -> (info as IncodeInfoModel).let { if (completionUrl == null) it else it.copy(completionUrl = completionUrl) } }
}
