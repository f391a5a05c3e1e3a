/*
 * Adds helpers over the state and its sections. withoutSpecialSections keeps only the amount
 * slider, amount summary, cadence summary and cadence selection, in their original order. It
 * returns a plain List, so the result must be turned back into an ImmutableList before it can be
 * passed to withSections.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

// =============================================================================
// Extension functions for UI state manipulation
// =============================================================================

fun LendingInstallmentsUiState.withoutSpecialSections(): List<LendingInstallmentsSection> =
    sections.filterNot { section ->
        section is LendingInstallmentsSection.Calendar ||
            section is LendingInstallmentsSection.PaymentDateSummary ||
            section is LendingInstallmentsSection.PaymentPlan ||
            section is LendingInstallmentsSection.PaymentPlanSummary ||
            section is LendingInstallmentsSection.Breakdown
    }

/**
 * Maps each kind to a fixed snake_case name. With no else branch, adding a subtype to the sealed
 * interface stops this from compiling until the new subtype is mapped here.
 */
fun LendingInstallmentsSection.sectionTypeName(): String =
    when (this) {
        is LendingInstallmentsSection.AmountSlider -> "amount_slider"
        is LendingInstallmentsSection.AmountSummary -> "amount_summary"
        is LendingInstallmentsSection.CadenceSummary -> "cadence_summary"
        is LendingInstallmentsSection.Calendar -> "calendar"
        is LendingInstallmentsSection.Breakdown -> "breakdown"
        is LendingInstallmentsSection.PaymentDateSummary -> "payment_date_summary"
        is LendingInstallmentsSection.CadenceSelection -> "cadence_selection"
        is LendingInstallmentsSection.PaymentPlan -> "payment_plan"
        is LendingInstallmentsSection.PaymentPlanSummary -> "payment_plan_summary"
    }
