/*
 * Contributes a dependency-free CycleStateToIconMapper implementation to ActivityScope; it keeps
 * no state and adds no members.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = CycleStateToIconMapper::class,
    scope = ActivityScope::class,
)
class CycleStateToIconMapperImpl
@Inject
constructor() : CycleStateToIconMapper
