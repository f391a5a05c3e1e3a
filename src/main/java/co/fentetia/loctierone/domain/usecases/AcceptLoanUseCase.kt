package co.fentetia.loctierone.domain.usecases

import co.fentetia.common.core.domain.models.Money
import io.reactivex.Completable

/**
 * Accepts the offered term for its principal.
 */
interface AcceptLoanUseCase {
    operator fun invoke(loanId: Int, principalAmount: Money): Completable
}
