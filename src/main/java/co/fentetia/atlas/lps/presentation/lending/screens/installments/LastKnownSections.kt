package co.fentetia.atlas.lps.presentation.lending.screens.installments

/**
 * Holds exactly one instance of every section type, none of them nullable. This is a plain class,
 * so equals compares identity and there is no copy().
 */
internal class LastKnownSections(
    val amountSlider: LendingInstallmentsSection.AmountSlider,
    val amountSummary: LendingInstallmentsSection.AmountSummary,
    val cadenceSummary: LendingInstallmentsSection.CadenceSummary,
    val calendar: LendingInstallmentsSection.Calendar,
    val breakdown: LendingInstallmentsSection.Breakdown,
    val paymentDateSummary: LendingInstallmentsSection.PaymentDateSummary,
    val cadenceSelection: LendingInstallmentsSection.CadenceSelection,
    val paymentPlan: LendingInstallmentsSection.PaymentPlan,
    val paymentPlanSummary: LendingInstallmentsSection.PaymentPlanSummary,
)
