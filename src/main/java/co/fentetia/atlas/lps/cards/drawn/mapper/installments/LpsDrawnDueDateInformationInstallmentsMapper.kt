/*
 * Marks the due date information mapper used for installment accounts, adding no members of its
 * own.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.installments

import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelDueDateInformationMapper

interface LpsDrawnDueDateInformationInstallmentsMapper : LpsDrawnUiModelDueDateInformationMapper
