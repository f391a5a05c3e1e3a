/*
 * Marker contract for the extra-info mapper used by one-draw drawn cards.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.onedraw

import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelAmountExtraInfoMapper

interface LpsDrawnAmountAmountExtraInfoOneDrawMapper : LpsDrawnUiModelAmountExtraInfoMapper
