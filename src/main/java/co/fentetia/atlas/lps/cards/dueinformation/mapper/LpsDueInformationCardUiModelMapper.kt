/*
 * Defines one call that produces an LpsDueInformationCardUiModel, taking no input.
 */
package co.fentetia.atlas.lps.cards.dueinformation.mapper

import co.fentetia.atlas.lps.cards.dueinformation.model.LpsDueInformationCardUiModel

interface LpsDueInformationCardUiModelMapper {
    fun createUiModel(): LpsDueInformationCardUiModel
}
