/*
 * Suspending contract that yields the top-up card UI state; refresh defaults to true.
 */
package co.fentetia.atlas.topup.domain

import co.fentetia.atlas.topup.ui.card.TopUpCardUiState

public interface GetTopUpCardUiStateUseCase {

    public suspend operator fun invoke(refresh: Boolean = true): TopUpCardUiState
}
