/*
 * Maps any Throwable, whatever its type, to LoanCardStatusDefaults.errorStatus(), so a failure
 * still yields a LoanCardStatus.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.home.presentation.model.LoanCardStatus

private object LoanCardStatusErrorMapper : Function1<Throwable, LoanCardStatus> {
    override fun invoke(it: Throwable): LoanCardStatus {
        return LoanCardStatusDefaults.errorStatus()
    }
}
