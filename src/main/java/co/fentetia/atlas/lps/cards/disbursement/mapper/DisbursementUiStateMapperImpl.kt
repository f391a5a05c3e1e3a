package co.fentetia.atlas.lps.cards.disbursement.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Default implementation of [DisbursementUiStateMapper].
 */
@ContributesBinding(ActivityScope::class, boundType = DisbursementUiStateMapper::class)
class DisbursementUiStateMapperImpl : DisbursementUiStateMapper
