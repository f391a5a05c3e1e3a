package co.fentetia.m3.theme.elements.unavailablescreen

import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * A composable part to show when a method payment is not available
 *
 */
sealed interface UnavailableScreenUiState {

    /**
     * Renders only the top bar: renderScreen draws no body for this state, while the close action
     * keeps working.
     */
    data object NotReady : UnavailableScreenUiState

    /**
     * The view is ready with the info
     *
     * @property iconRes The icon to show
     * @property title The title to show
     * @property description The message to show
     * @property buttonText The button text message
     *
     */
    data class Ready(
        val iconRes: Int = R.drawable.ic_channel_unavailable,
        val title: ResourceDisplayText,
        val description: ResourceDisplayText,
        val buttonText: ResourceDisplayText,
    ) : UnavailableScreenUiState
}
