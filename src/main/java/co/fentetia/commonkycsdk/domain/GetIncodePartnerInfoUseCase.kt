package co.fentetia.commonkycsdk.domain

import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.kyc.domain.IncodeInfoModel
import co.fentetia.kyc.domain.KycExternalPartnerInfoModel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/** A fresh partner session for the user, in place of [KycExternalPartnerInfoModel] whose scan was refused; null when none can be had. */
interface GetIncodePartnerInfoUseCase {
    suspend fun execute(partnerInfo: KycExternalPartnerInfoModel): KycExternalPartnerInfoModel?
}

class GetIncodePartnerInfoUseCaseImpl @Inject constructor(
    private val kycInteractor: KycInteractor,
) : GetIncodePartnerInfoUseCase {
    /** Opens the session again from the partner's info link (the repository takes the link, then the SDK's address). */
    override suspend fun execute(partnerInfo: KycExternalPartnerInfoModel): KycExternalPartnerInfoModel? {
        val incodeInfo = partnerInfo as? IncodeInfoModel ?: return null
        val metadataUrl = incodeInfo.metadataUrl ?: return null
        return runCatching { kycInteractor.repo.getExternalPartnerInfo(metadataUrl, incodeInfo.externalPartnerUrl).await() }.getOrNull()
    }
}
