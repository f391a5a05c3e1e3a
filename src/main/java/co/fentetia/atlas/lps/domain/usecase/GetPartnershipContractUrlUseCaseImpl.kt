/*
 * Resolves the unsigned contract URL for an account by fetching its user consents, with no
 * sign-required filter, and taking the first one recorded as SELFIE. An error from the consents
 * lookup passes through unchanged. A missing SELFIE consent, or one with a null URL, becomes an
 * Error holding an IllegalStateException, so callers see either a Success with a non-null string
 * or an Error.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCase
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = GetPartnershipContractUrlUseCase::class)
class GetPartnershipContractUrlUseCaseImpl @Inject constructor(
    private val userConsentsUseCase: GetUserConsentsUseCase,
) : GetPartnershipContractUrlUseCase {

    override suspend fun execute(
        accountId: Long,
        accountProductReference: String,
    ): RequestResult<String> {
        // The account id is sent as loanId and the product reference as idPublic; onlySignRequired
        // is false, so consents that need no signature are included too.
        val result =
            userConsentsUseCase.execute(
                loanId = accountId,
                idPublic = accountProductReference,
                onlySignRequired = false,
            )

        return when (result) {
            is RequestResult.Success -> {
                // Find the first consent of type SELFIE
                val latestConsent =
                    result.data
                        .consents
                        .find { it.recordType == UserConsentRecordType.SELFIE }

                // Having no SELFIE consent and having one without a URL both end in the same error
                // below.
                val contractUrl = latestConsent?.contractUnsignedHtmlUrl
                if (contractUrl != null) {
                    RequestResult.Success(contractUrl)
                } else {
                    RequestResult.Error(IllegalStateException("Unsigned Contract URL not found in SELFIE consent"))
                }
            }
            is RequestResult.Error -> result
        }
    }
}
