package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.payment.plans.domain.models.PlanOption

/**
 * Sort [PlanOption] objects according to number of installments using [compareValues].
 */
class NumOfInstallmentsComparator : Comparator<PlanOption> {
    /**
     * Fewer installments come first. A null count sorts first, and ties return 0.
     */
    override fun compare(o1: PlanOption, o2: PlanOption): Int {
        return compareValues(o1.numOfInstallments, o2.numOfInstallments)
    }
}
