/*
 * Declares one call that builds an application card's view state for a given product type.
 */
package co.fentetia.atlas.lps.cards.viewstateprovider

import co.fentetia.atlas.lps.cards.application.ApplicationCardViewState
import co.fentetia.atlas.lps.core.domain.model.ProductType

interface LpsCardViewStateProvider {
    fun createViewState(productType: ProductType): ApplicationCardViewState
}
