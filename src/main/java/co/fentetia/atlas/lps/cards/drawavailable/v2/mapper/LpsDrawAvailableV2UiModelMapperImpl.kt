/*
 * Holds the one-draw and installments UI configs plus a money formatter for the v2 draw-available
 * card, and is bound to the mapper interface in activity scope.
 */
package co.fentetia.atlas.lps.cards.drawavailable.v2.mapper

import co.fentetia.atlas.lps.cards.drawavailable.config.InstallmentsDrawAvailableV2UiConfig
import co.fentetia.atlas.lps.cards.drawavailable.config.OneDrawDrawAvailableV2UiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil contributes this binding to the activity-scoped graph, so anyone injecting the interface
 * receives this class.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsDrawAvailableV2UiModelMapper::class,
)
class LpsDrawAvailableV2UiModelMapperImpl @Inject constructor(
    internal val oneDrawConfig: OneDrawDrawAvailableV2UiConfig,
    internal val installmentsConfig: InstallmentsDrawAvailableV2UiConfig,
    internal val moneyFormatter: LpsMoneyFormatter,
) : LpsDrawAvailableV2UiModelMapper {

}
