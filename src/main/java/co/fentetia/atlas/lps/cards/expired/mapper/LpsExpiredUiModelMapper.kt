package co.fentetia.atlas.lps.cards.expired.mapper

import co.fentetia.atlas.lps.cards.presentation.config.LpsExpiredCardUiConfig

/**
 * The card's texts and art by the country's config; the implementation below is bound to this type in activity scope.
 */
interface LpsExpiredUiModelMapper {
    val config: LpsExpiredCardUiConfig
}
