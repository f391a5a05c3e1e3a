package co.fentetia.splash.carousel.compose

import co.fentetia.splash.carousel.model.SplashData

data class CarrouselViewState(
    val items: @JvmSuppressWildcards List<SplashData>,
    /**
     * Allow user to scroll pages using right and left arrows
     */
    val showArrows: Boolean,
    val showIndicators: Boolean,
    val enableAutoScroll: Boolean,
    val showPageNumber: Boolean,
)
