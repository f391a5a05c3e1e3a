/*
 * Interface holding a sealed status type with two singleton cases, None and RailsAbstraction.
 */
package co.fentetia.atlas.loans.card.delegates.railsrequirement

interface RailsStatusRequirement {
    sealed class RailsStatusType {
        object None : RailsStatusType()
        object RailsAbstraction : RailsStatusType()
    }
}
