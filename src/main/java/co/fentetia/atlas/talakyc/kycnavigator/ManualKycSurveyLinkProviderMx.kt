/*
 * Gives the manual KYC survey link for Mexico by reading it from the user's KYC documents. It is
 * bound as ManualKycSurveyLinkProvider in activity scope.
 */
package co.fentetia.atlas.talakyc.kycnavigator

import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kyc.common.manual.kycnavigator.ManualKycSurveyLinkProvider

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class ManualKycSurveyLinkProviderMx : ManualKycSurveyLinkProvider {
    override fun getKycSurveyLink(kycDocuments: List<KycStatusModel.KycDocument>): String {
        // first throws NoSuchElementException when no MX_KYC document exists, and the earliest one
        // wins if there are several. A null resourceUrl on that document throws
        // IllegalArgumentException.
        return kycDocuments
            .first { it.type == KycStatusModel.KycDocumentType.MX_KYC }
            .resourceUrl
            ?: throw IllegalArgumentException("resourceUrl can't be null for MX KYC document")
    }
}
