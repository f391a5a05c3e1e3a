/*
 * Binds MarkPaymentAsCompletedUseCase in ActivityScope to an implementation with no dependencies.
 * Its invoke takes only Unit, so every call behaves the same.
 */
package co.fentetia.atlas.cashin.domain

import co.fentetia.cashin.domain.usecase.MarkPaymentAsCompletedUseCase
import co.fentetia.dagger.scopes.ActivityScope
import io.reactivex.Completable

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * The empty injected constructor lets the graph build this class without any other binding.
 */
@ContributesBinding(ActivityScope::class, MarkPaymentAsCompletedUseCase::class)
class MarkPaymentAsCompletedUseCaseImpl @Inject constructor() : MarkPaymentAsCompletedUseCase {

    /** Nothing is recorded: with no collaborators, the mark completes at once. */
    override fun invoke(params: Unit): Completable = Completable.complete()
}
