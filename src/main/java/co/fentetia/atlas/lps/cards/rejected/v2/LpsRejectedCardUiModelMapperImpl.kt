/*
 * Anvil binds this class as LpsRejectedV2CardUiModelMapper in the activity scope; it only holds
 * the soft and hard rejected configs that come in through its injected constructor.
 */
package co.fentetia.atlas.lps.cards.rejected.v2

import co.fentetia.atlas.lps.cards.presentation.config.LpsHardRejectedV2UiConfig
import co.fentetia.atlas.lps.cards.presentation.config.LpsSoftRejectedV2UiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = LpsRejectedV2CardUiModelMapper::class)
class LpsRejectedCardUiModelMapperImpl
@Inject
constructor(
    override val softConfig: LpsSoftRejectedV2UiConfig,
    override val hardConfig: LpsHardRejectedV2UiConfig,
) : LpsRejectedV2CardUiModelMapper
