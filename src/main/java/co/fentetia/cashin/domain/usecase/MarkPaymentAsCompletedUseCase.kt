package co.fentetia.cashin.domain.usecase

import io.reactivex.Completable

/**
 * Marks the payment that the instructions show as made by the user.
 */
interface MarkPaymentAsCompletedUseCase {
    operator fun invoke(params: Unit): Completable
}
