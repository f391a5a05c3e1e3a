/*
 * Declares a lookup that picks one ProjectedFee for a date and reports failure through Result.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import java.util.Date

interface FindProjectedFeeForDateUseCase {
    fun findProjectedFee(projectedFees: List<ProjectedFee>, date: Date): Result<ProjectedFee>
}
