/*
 * Installment progress callback that ignores every update, shared as a single object by all
 * callers.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.loans.core.rails.domain.model.InstallmentProgress

internal object InstallmentProgressCallback : (InstallmentProgress) -> Unit {
    override fun invoke(progress: InstallmentProgress) {
        // noop
    }
}
