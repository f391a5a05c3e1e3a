package co.fentetia.ptp.presentation.mappers

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this as ConfirmationUiStateMapper in ActivityScope components.
 */
@ContributesBinding(ActivityScope::class, boundType = ConfirmationUiStateMapper::class)
class ConfirmationUiStateMapperImpl(
    private val mapper: AdjustmentsToDetailsUiStateMapper,
) : ConfirmationUiStateMapper
