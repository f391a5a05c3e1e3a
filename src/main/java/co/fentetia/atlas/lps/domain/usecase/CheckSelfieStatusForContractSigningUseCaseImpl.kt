/*
 * Decides whether contract signing may go on or first needs a selfie. execute fetches the user
 * consents for the product item, picks the selfie consent and passes it to resolveStatus. A
 * submitted consent ends the check; otherwise checkSelfieStatus is asked for the document to
 * verify against. Failures inside execute, including the state checks, come back as a failed
 * Result rather than a throw.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.selfie.domain.SelfieMode
import co.fentetia.atlas.selfie.domain.models.SelfieStatus
import co.fentetia.atlas.selfie.domain.usecase.GetCurrentSelfieStatusUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import co.fentetia.useragreement.domain.models.UserConsents
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCase
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, CheckSelfieStatusForContractSigningUseCase::class)
class CheckSelfieStatusForContractSigningUseCaseImpl constructor(
    private val userConsentsUseCase: GetUserConsentsUseCase,
    getCurrentSelfieStatusUseCase: GetCurrentSelfieStatusUseCase,
) : CheckSelfieStatusForContractSigningUseCase {
    override suspend fun execute(
        productItemId: Long,
        product: String,
    ): Result<CheckSelfieStatusForContractSigningUseCase.Status> =
        runCatching {
            val userConsents =
                userConsentsUseCase.execute(productItemId, product, false).unwrapOrThrow()
            val selfieConsent =
                userConsents?.consents?.firstOrNull {
                    it.recordType == UserConsentRecordType.SELFIE
                }
            resolveStatus(product, productItemId, selfieConsent)
        }

    override suspend fun resolveStatus(
        product: String,
        productItemId: Long,
        selfieConsent: UserConsents.Consent?,
    ): CheckSelfieStatusForContractSigningUseCase.Status {
        // A missing selfie consent counts as a broken state: checkNotNull throws
        // IllegalStateException naming the product item and product, and execute turns that into a
        // failure.
        checkNotNull(selfieConsent) {
            "Selfie verification consent not found for productItemId: $productItemId, product: $product"
        }
        // Only a consent that is not yet submitted leads on to the selfie status lookup.
        return if (selfieConsent.isSubmitted) {
            CheckSelfieStatusForContractSigningUseCase.Status.SelfieConsentSubmitted
        } else {
            checkSelfieStatus(productItemId, product)
        }
    }

    override suspend fun checkSelfieStatus(
        productItemId: Long,
        product: String,
    ): CheckSelfieStatusForContractSigningUseCase.Status.SelfieVerificationRequired {
        // No selfie status source is available in this market, so this always fails here.
        val selfieStatusResult: RequestResult<SelfieStatus> = error("Selfie module is not enabled in this market")
        val selfieStatus = selfieStatusResult.unwrapOrThrow()
        // Only a Required status leads to a verification request; any other status throws
        // IllegalStateException naming that status, and the smart cast after check is what lets
        // documentName be read below.
        check(selfieStatus is SelfieStatus.Required) {
            "Expecting selfie status: Required, but got: $selfieStatus. ProductItemId: $productItemId, product: $product"
        }
        // Builds the result from the product and item id the caller passed, plus the document name
        // taken from the Required status.
        return CheckSelfieStatusForContractSigningUseCase.Status.SelfieVerificationRequired(
            SelfieMode.ContractSigning(product, productItemId),
            selfieStatus.documentName,
        )
    }
}
