package co.fentetia.atlas.lps.cards.rejected.v2

import co.fentetia.atlas.lps.cards.presentation.config.LpsHardRejectedV2UiConfig
import co.fentetia.atlas.lps.cards.presentation.config.LpsSoftRejectedV2UiConfig

/**
 * The rejected card's texts and images: the soft config for a user who can reapply, the hard one otherwise.
 * LpsRejectedCardUiModelMapperImpl is bound to this type.
 */
interface LpsRejectedV2CardUiModelMapper {
    val softConfig: LpsSoftRejectedV2UiConfig
    val hardConfig: LpsHardRejectedV2UiConfig
}
