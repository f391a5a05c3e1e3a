/*
 * Implements the sign-request use case as a holder of the user agreement repository, which Dagger
 * injects.
 */
package co.fentetia.useragreement.domain

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.UserAgreementRepo
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Binds this class as the interface within ActivityScope components.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = CreateUserConsentSignRequestUseCase::class)
class CreateUserConsentSignRequestUseCaseImpl
@Inject
constructor(
    internal val userAgreementRepo: UserAgreementRepo,
) : CreateUserConsentSignRequestUseCase
