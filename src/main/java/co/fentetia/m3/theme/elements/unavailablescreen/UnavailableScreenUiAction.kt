package co.fentetia.m3.theme.elements.unavailablescreen

/**
 * Action handlers for [TalaUnavailableScreen]
 *
 * @property onCloseClick Called when the user clicks close icon
 * @property onTryAnotherMethodClick Called when the user clicks try another method
 *
 */
data class UnavailableScreenUiAction(
    val onCloseClick: () -> Unit,
    val onTryAnotherMethodClick: () -> Unit,
) {
    companion object {
        /**
         * Both handlers do nothing, so clicks on close or try another method are ignored.
         */
        val Empty = UnavailableScreenUiAction(onCloseClick = {}, onTryAnotherMethodClick = {})
    }
}
