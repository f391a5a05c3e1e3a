/*
 * Binds ClearSignRequestProductItemIdUseCaseImpl as the ClearSignRequestProductItemIdUseCase in
 * ActivityScope. It only holds the injected UserAgreementRepo in a public field and declares no
 * methods of its own.
 */
package co.fentetia.useragreement.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.UserAgreementRepo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = ClearSignRequestProductItemIdUseCase::class, scope = ActivityScope::class)
class ClearSignRequestProductItemIdUseCaseImpl @Inject constructor(
    val userAgreementRepo: UserAgreementRepo,
) : ClearSignRequestProductItemIdUseCase
