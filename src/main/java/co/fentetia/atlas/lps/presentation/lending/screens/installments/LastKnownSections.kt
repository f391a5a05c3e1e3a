package co.fentetia.atlas.lps.presentation.lending.screens.installments

/**
 * Holds the last known instance of every section type, null for a type not shown yet. This is a plain class,
 * so equals compares identity and there is no copy().
 */
internal class LastKnownSections(
    val amountSlider: LendingInstallmentsSection.AmountSlider?,
    val amountSummary: LendingInstallmentsSection.AmountSummary?,
    val cadenceSummary: LendingInstallmentsSection.CadenceSummary?,
    val calendar: LendingInstallmentsSection.Calendar?,
    val breakdown: LendingInstallmentsSection.Breakdown?,
    val paymentDateSummary: LendingInstallmentsSection.PaymentDateSummary?,
    val cadenceSelection: LendingInstallmentsSection.CadenceSelection?,
    val paymentPlan: LendingInstallmentsSection.PaymentPlan?,
    val paymentPlanSummary: LendingInstallmentsSection.PaymentPlanSummary?,
)
