/*
 * Turns the consents metadata stored under a given idPublic into a Money amount in the caller's
 * currency. execute reaches the repository through the injected GetConsentsMetadataUseCase, so
 * that use case must be a GetConsentsMetadataUseCaseImpl whose repo is a UserAgreementRepoImpl.
 */
package co.fentetia.useragreement.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.math.Decimal
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.UserAgreementRepoImpl
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = GetApprovedCreditLimitMetadataUseCase::class, scope = ActivityScope::class)
class GetApprovedCreditLimitMetadataUseCaseImpl @Inject constructor(
    private val getConsentsMetadataUseCase: GetConsentsMetadataUseCase,
) : GetApprovedCreditLimitMetadataUseCase {

    /**
     * An Error from the repository is returned unchanged; only a Success is parsed.
     */
    override suspend fun execute(idPublic: String, currency: Currency): RequestResult<Money> = when (val result = ((getConsentsMetadataUseCase as GetConsentsMetadataUseCaseImpl).repo as UserAgreementRepoImpl).getConsentsMetadata(idPublic)) {
        is RequestResult.Success -> {
            try {
                // The string in result.data.value is parsed by Decimal.fromString, and the
                // currency comes from the caller rather than from the metadata.
                RequestResult.Success(Money(Decimal.fromString(result.data.value), currency))
            } catch(e: NumberFormatException) {
                // A NumberFormatException from parsing becomes an Error result instead of being
                // thrown; other exceptions are not caught here.
                RequestResult.Error(e)
            }
        }
        is RequestResult.Error -> {
            result
        }
    }
}
