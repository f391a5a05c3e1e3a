/*
 * Picks the projected fee whose date matches the requested date according to isSameDate, and wraps
 * the outcome in a Result instead of throwing.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.common.core.domain.exceptions.ProjectedFeeNotFoundException
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.isSameDate
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date

@ContributesBinding(scope = ActivityScope::class, boundType = FindProjectedFeeForDateUseCase::class)
class FindProjectedFeeForDateUseCaseImpl : FindProjectedFeeForDateUseCase {
    override fun findProjectedFee(projectedFees: List<ProjectedFee>, date: Date): Result<ProjectedFee> {
        // find stops at the first match, so if several fees share the day, the earliest one in
        // list order wins; an empty list yields null.
        val projectedFee = projectedFees.find { it.date.isSameDate(date) }
        return if (projectedFee != null) {
            Result.success(projectedFee)
        } else {
            // A missing date is returned as a failure carrying the requested date, not thrown.
            Result.failure(ProjectedFeeNotFoundException("Projected fee not found for date: $date"))
        }
    }
}
