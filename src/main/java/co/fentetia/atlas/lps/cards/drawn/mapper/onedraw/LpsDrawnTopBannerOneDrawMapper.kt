/*
 * Marker contract for the top-banner mapper of one-draw drawn cards.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.onedraw

import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelTopBannerMapper

interface LpsDrawnTopBannerOneDrawMapper : LpsDrawnUiModelTopBannerMapper
