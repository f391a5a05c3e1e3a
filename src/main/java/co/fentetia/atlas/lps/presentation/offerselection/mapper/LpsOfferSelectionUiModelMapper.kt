/*
 * Declares the contract for turning an optional money amount and its product type into display
 * text.
 */
package co.fentetia.atlas.lps.presentation.offerselection.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money

interface LpsOfferSelectionUiModelMapper {
    fun formatMoney(money: Money?, type: ProductType): String
}
