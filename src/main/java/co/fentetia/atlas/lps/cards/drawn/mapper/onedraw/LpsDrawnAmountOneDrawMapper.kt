/*
 * Marker contract for the amount mapper of one-draw drawn cards.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.onedraw

import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelAmountMapper

interface LpsDrawnAmountOneDrawMapper : LpsDrawnUiModelAmountMapper
