package co.fentetia.splash.carousel.compose

import i00.a_2

/**
 *  VS for the Carrousel selector arrow
 */
data class CarrouselSelectorViewState(
    val text: String,
    val showLeftArrow: Boolean,
    val showRightArrow: Boolean,
    val onLeftArrowClicked: a_2<Unit>,
    val onRightArrowClicked: a_2<Unit>,
)
