package co.fentetia.atlas.cashin.domain

import co.fentetia.cashin.domain.usecase.MarkPaymentAsCompletedUseCase
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Bound as MarkPaymentAsCompletedUseCase in ActivityScope, with no injected dependencies.
 */
@ContributesBinding(ActivityScope::class, MarkPaymentAsCompletedUseCase::class)
class MarkPaymentAsCompletedUseCaseImpl @Inject constructor() : MarkPaymentAsCompletedUseCase {

}
