package co.fentetia.platform.loans.application

import io.reactivex.Completable

/**
 * Starts a new loan application (in no file of the first commit; written from the funding options' call, which
 * passes true and only waits for the start or its error).
 */
interface LoanApplicationStarter {
    fun start(fromWallet: Boolean): Completable
}
