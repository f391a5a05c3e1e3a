/*
 * Decides, as an RxJava Single, whether the user still has to complete KYC, and is bound through
 * Anvil as the LpsCardKycChecker in the activity scope.
 */
package co.fentetia.atlas.lps.cards.lpscard

import co.fentetia.atlas.kyc.core.KycRepository
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.talakyc.domain.models.getKycDocuments
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import javax.inject.Inject
import co.fentetia.dagger.scopes.ActivityScope

@ContributesBinding(scope = ActivityScope::class, boundType = LpsCardKycChecker::class)
class LpsCardKycCheckerImpl @Inject constructor(private val kycRepository: KycRepository) :
    LpsCardKycChecker {

    /**
     * A false remote flag yields false without reading the repository. Only a true flag checks the
     * cached KYC documents, and an empty document list also yields false.
     */
    override fun checkIfUserNeedsKyc(kycRemoteState: Boolean): Single<Boolean> {
        return if (!kycRemoteState) {
            Single.fromCallable { kycRemoteState }
        } else {
            kycRepository
                .getCachedStatus()
                .map { it.getKycDocuments() }
                .map { checkDocuments(it) }
        }
    }

    // User needs KYC if any document is waiting for user input or a retry
    private fun checkDocuments(documents: List<KycStatusModel.KycDocument>): Boolean =
        documents.any {
            (it.verificationStatus == KycStatusModel.KycVerificationStatus.RETRY ||
                    it.verificationStatus == KycStatusModel.KycVerificationStatus.PENDING_USER_INPUT)
        }

}
