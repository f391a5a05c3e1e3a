package co.fentetia.atlas.lps.presentation.offerdetails

import co.fentetia.atlas.lps.presentation.offerdetails.model.LpsOfferDetailsUiModel

/**
 * LPS offer details UI state.
 */
data class LpsOfferDetailsViewState(
    val isLoading: Boolean,
    val uiModel: LpsOfferDetailsUiModel?
)
