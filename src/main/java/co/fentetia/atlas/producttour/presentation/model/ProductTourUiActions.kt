/*
 * Bundles the product tour screen's callbacks, with a do-nothing default.
 */
package co.fentetia.atlas.producttour.presentation.model

data class ProductTourUiActions(
    val onClose: () -> Unit,
    val onFinishClicked: () -> Unit,
    val onPageChanged: (String) -> Unit
) {
    companion object {
        /**
         * Every callback does nothing, and onPageChanged ignores its String argument.
         */
        val emptyUiActions = ProductTourUiActions(
            onClose = {},
            onFinishClicked = {},
            onPageChanged = {}
        )
    }
}
