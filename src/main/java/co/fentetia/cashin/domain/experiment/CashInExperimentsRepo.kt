package co.fentetia.cashin.domain.experiment

/**
 * The cash-in experiments' flags.
 */
interface CashInExperimentsRepo {
    fun isCiUxThreeIterationEnabled(): Boolean
}
