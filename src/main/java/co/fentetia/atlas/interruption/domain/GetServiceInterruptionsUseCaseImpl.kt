/*
 * Anvil binds this class as GetServiceInterruptionsUseCase in ActivityScope. It only keeps the
 * InterruptionRepo it is given and adds no behaviour of its own.
 */
package co.fentetia.atlas.interruption.domain

import co.fentetia.atlas.interruption.data.repository.InterruptionRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = GetServiceInterruptionsUseCase::class)
class GetServiceInterruptionsUseCaseImpl(
    val interruptionRepo: InterruptionRepo,
) : GetServiceInterruptionsUseCase {}
