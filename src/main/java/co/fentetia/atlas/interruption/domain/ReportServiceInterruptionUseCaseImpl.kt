/*
 * Anvil binds this class as ReportServiceInterruptionUseCase in ActivityScope. It only keeps the
 * InterruptionRepo it is given and declares no members of its own.
 */
package co.fentetia.atlas.interruption.domain

import co.fentetia.atlas.interruption.data.repository.InterruptionRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = ReportServiceInterruptionUseCase::class)
class ReportServiceInterruptionUseCaseImpl(
    val interruptionRepo: InterruptionRepo,
) : ReportServiceInterruptionUseCase
