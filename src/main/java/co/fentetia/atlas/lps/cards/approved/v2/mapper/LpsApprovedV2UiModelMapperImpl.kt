/*
 * Holds the one-draw config, installments config and money formatter for the approved-card v2
 * mapper as internal properties. Anvil binds it as LpsApprovedV2UiModelMapper in the ActivityScope
 * component, so injecting the interface there yields this class.
 */
package co.fentetia.atlas.lps.cards.approved.v2.mapper

import co.fentetia.atlas.lps.cards.approved.config.InstallmentsApprovedUiConfig
import co.fentetia.atlas.lps.cards.approved.config.OneDrawApprovedUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = LpsApprovedV2UiModelMapper::class)
class LpsApprovedV2UiModelMapperImpl @Inject constructor(
    internal val oneDrawConfig: OneDrawApprovedUiConfig,
    internal val installmentsConfig: InstallmentsApprovedUiConfig,
    internal val moneyFormatter: LpsMoneyFormatter
) : LpsApprovedV2UiModelMapper
