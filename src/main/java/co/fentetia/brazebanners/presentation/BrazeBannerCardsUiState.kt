package co.fentetia.brazebanners.presentation

import d30.c_2

/**
 * Holds the banners as one value, with the element type left as a star projection.
 */
data class BrazeBannerCardsUiState(val banners: c_2<*>)
