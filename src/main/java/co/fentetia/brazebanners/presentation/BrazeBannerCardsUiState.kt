package co.fentetia.brazebanners.presentation

import com.braze.models.Banner
import kotlinx.collections.immutable.ImmutableList

/**
 * Holds the banners as one value.
 */
data class BrazeBannerCardsUiState(val banners: ImmutableList<Banner>)
