package co.fentetia.brazebanners.presentation

import com.braze.models.Banner
import d30.c_2

/**
 * Holds the banners as one value.
 */
data class BrazeBannerCardsUiState(val banners: c_2<Banner>)
