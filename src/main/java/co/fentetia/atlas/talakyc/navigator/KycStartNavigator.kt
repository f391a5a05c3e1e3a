package co.fentetia.atlas.talakyc.navigator

import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.kyc.domain.KycState
import io.reactivex.Completable

/**
 * Starts the user's KYC from their KYC documents: the ID-verification partner's flow or the manual flow
 * (see KycStartNavigatorImpl).
 */
interface KycStartNavigator {
    fun startKyc(
        kycDocuments: List<KycStatusModel.KycDocument>,
        accountId: Long,
        kycState: KycState = KycState.Intro,
        isRepeatLoan: Boolean = false,
    ): Completable
}
