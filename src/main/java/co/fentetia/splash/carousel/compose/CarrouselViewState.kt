package co.fentetia.splash.carousel.compose

data class CarrouselViewState(
    val pages: @JvmSuppressWildcards List<AdditionalCarouselViewState>,
    /**
     * Allow user to scroll pages using right and left arrows
     */
    val showArrows: Boolean,
    val showIndicators: Boolean,
    val enableAutoScroll: Boolean,
    val showPageNumber: Boolean,
)
