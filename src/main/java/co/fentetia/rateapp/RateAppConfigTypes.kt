package co.fentetia.rateapp

/**
 * The places that offer the rate-app dialog; [RateAppDialogCreator.share] is told which one the user rated from.
 */
enum class RateAppConfigTypes {
    PremierRecurringLoanComponent,
}
