package co.fentetia.atlas.lps.presentation.lending

import androidx.navigation3.runtime.NavKey

/**
 * The lending flow's first screen; null until onStart has chosen it.
 */
data class LendingOfferFlowUiState(
    val navKey: NavKey?,
)
