package co.fentetia.atlas.lps.cards.domain.config

/**
 * Selects how delinquency is configured: due-date day thresholds, disbursement-based day
 * thresholds, or NotImplemented with no thresholds. The companion holds default instances of the
 * two threshold variants.
 */
sealed interface DeliquencyDomainConfig {

    /**
     * Delinquency logic configured from the due date
     */
    data class DueDateBased(
        val dueTodayApplicable: Boolean = true,
        val moderatelyOverdueEndDays: Int = 2,
        val severelyOverdueDays: Int = 3
    ) : DeliquencyDomainConfig

    /**
     * Delinquency logic configured from disbursement data
     */
    data class DisbursementBased(
        val dailyInterestEndDays: Int = 61,
        val gracePeriodEndDays: Int = 69,
        val lateFeeEndDays: Int = 120
    ) : DeliquencyDomainConfig
    /**
     * As a data object it carries no values, compares equal only to itself and prints by its name.
     */
    data object NotImplemented : DeliquencyDomainConfig

    companion object {
        /**
         * These instances are built with every default, for example moderatelyOverdueEndDays 2 and
         * severelyOverdueDays 3. Being data classes, they equal any DueDateBased() or
         * DisbursementBased() created with defaults.
         */
        val dueDateBased = DueDateBased()
        val disbursementBased = DisbursementBased()
    }
}
