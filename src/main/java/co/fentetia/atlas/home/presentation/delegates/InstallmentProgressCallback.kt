/*
 * Shared callback that accepts an InstallmentProgress and discards it, returning Unit with no side
 * effects.
 */
package co.fentetia.atlas.home.presentation.delegates

import co.fentetia.atlas.loans.core.rails.domain.model.InstallmentProgress

private object InstallmentProgressCallback : Function1<InstallmentProgress, Unit> {
    override fun invoke(progress: InstallmentProgress) {
        // Do nothing.
    }
}
