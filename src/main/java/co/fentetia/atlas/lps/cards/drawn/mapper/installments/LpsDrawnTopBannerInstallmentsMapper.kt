/*
 * Marks the top banner mapper used for installment accounts, adding no members of its own.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.installments

import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelTopBannerMapper

interface LpsDrawnTopBannerInstallmentsMapper : LpsDrawnUiModelTopBannerMapper
