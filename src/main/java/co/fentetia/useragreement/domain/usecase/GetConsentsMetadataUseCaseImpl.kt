/*
 * Holds the injected UserAgreementRepo in the public repo field, which
 * GetApprovedCreditLimitMetadataUseCaseImpl casts to reach getConsentsMetadata. It declares no
 * methods.
 */
package co.fentetia.useragreement.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.UserAgreementRepo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = GetConsentsMetadataUseCase::class, scope = ActivityScope::class)
class GetConsentsMetadataUseCaseImpl @Inject constructor(
    val repo: UserAgreementRepo
) : GetConsentsMetadataUseCase
