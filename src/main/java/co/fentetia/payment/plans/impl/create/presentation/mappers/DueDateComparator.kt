/*
 * Orders plan options by ascending due date, using compareValues on both options' dueDate values.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.payment.plans.domain.models.PlanOption

class DueDateComparator : Comparator<PlanOption> {
    override fun compare(o1: PlanOption, o2: PlanOption): Int {
        return compareValues(o1.dueDate, o2.dueDate)
    }
}
