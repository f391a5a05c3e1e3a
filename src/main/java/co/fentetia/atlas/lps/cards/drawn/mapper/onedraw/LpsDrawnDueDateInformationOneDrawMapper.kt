/*
 * Marker contract for the due-date text mapper of one-draw drawn cards.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.onedraw

import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelDueDateInformationMapper

interface LpsDrawnDueDateInformationOneDrawMapper : LpsDrawnUiModelDueDateInformationMapper
