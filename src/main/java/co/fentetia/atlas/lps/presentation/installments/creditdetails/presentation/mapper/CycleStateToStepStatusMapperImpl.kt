/*
 * Registers a no-argument CycleStateToStepStatusMapper implementation in ActivityScope through
 * Anvil; it injects nothing and declares no members of its own.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = CycleStateToStepStatusMapper::class,
    scope = ActivityScope::class,
)
class CycleStateToStepStatusMapperImpl
@Inject
constructor() : CycleStateToStepStatusMapper
