package co.fentetia.atlas.lps.presentation.lending.screens.installments

import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsViewModel.UiEffect
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money

/**
 * Loads the available cadences for the chosen amount. On failure or an empty
 * list, clears the cadence options and surfaces an actionable error.
 */
internal suspend fun LendingInstallmentsViewModelImpl.fetchAvailableCadences(amount: Money) {
    when (val result = availableCadencesUseCase.execute(navKey.args.accountId, amount)) {
        is RequestResult.Success -> {
            val data = result.data
            if (data.cadences.isEmpty()) {
                // A successful but empty cadence list is handled like a failure, with a made-up
                // exception for the error effect.
                val throwable = IllegalStateException("No available cadences returned")
                // Options are cleared first so stale cadences don't stay visible behind the error.
                showCadenceOptions(emptyList())
                emitEffect(
                    UiEffect.ShowActionableError(
                        throwable = throwable,
                        onRetry = showCadenceErrorRetry(amount),
                    ),
                )
                // Skips the default-cadence step, leaving selectedCadence as it was.
                return
            }
            // Keep an existing selection; otherwise fall back to the
            // backend's default cadence.
            if (selectedCadence == null) {
                selectedCadence = data.defaultCadence
            }
            showCadenceOptions(data.cadences)
        }
        is RequestResult.Error -> {
            // Only the options are cleared; an existing selectedCadence is kept.
            showCadenceOptions(emptyList())
            emitEffect(
                UiEffect.ShowActionableError(
                    throwable = result.throwable,
                    onRetry = showCadenceErrorRetry(amount),
                ),
            )
        }
    }
}
