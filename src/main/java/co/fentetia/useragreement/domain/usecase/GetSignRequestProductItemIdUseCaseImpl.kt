/*
 * Exposes the injected UserAgreementRepo as the public repo field.
 * HasSignRequestForProductItemIdUseCaseImpl casts through that field to read the stored product
 * item id.
 */
package co.fentetia.useragreement.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.UserAgreementRepo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = GetSignRequestProductItemIdUseCase::class, scope = ActivityScope::class)
class GetSignRequestProductItemIdUseCaseImpl @Inject constructor(
    val repo: UserAgreementRepo
) : GetSignRequestProductItemIdUseCase
