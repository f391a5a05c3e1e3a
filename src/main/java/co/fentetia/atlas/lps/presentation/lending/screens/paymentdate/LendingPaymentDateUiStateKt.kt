/*
 * Maps each payment-date section variant to a fixed string key.
 */
@file:JvmName("LendingPaymentDateUiStateKt")

package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate

/**
 * This when is an expression with no else, so adding a Section variant needs a new branch here;
 * keep each returned key distinct.
 */
fun LendingPaymentDateUiState.Section.sectionKey(): String =
    when (this) {
        is LendingPaymentDateUiState.Section.AmountSlider -> "amount_slider"
        is LendingPaymentDateUiState.Section.AmountSummary -> "amount_summary"
        is LendingPaymentDateUiState.Section.Calendar -> "calendar"
        is LendingPaymentDateUiState.Section.Breakdown -> "breakdown"
        is LendingPaymentDateUiState.Section.PaymentDateSummary -> "payment_date_summary"
    }
