/*
 * Derives values from the draw state: the days until a payment date, and a fixed key for each
 * section type. Because the when is exhaustive, every new section type must be given a key here.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw

import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

internal fun LendingDrawUiState.daysUntilPayment(date: Date): Long {
    val zoneId = ZoneId.systemDefault()
    val selectedDate = date.toInstant().atZone(zoneId).toLocalDate()
    // A nonzero stored count wins. Otherwise days are counted in the system zone, so a date five
    // local days ahead gives 5.
    return paymentDateSummary?.daysFromToday?.takeIf { it != 0L }
        ?: ChronoUnit.DAYS.between(LocalDate.now(zoneId), selectedDate)
}

internal fun LendingDrawUiState.Section.sectionKey(): String {
    return when (this) {
        is LendingDrawUiState.Section.AmountSlider -> "amount_slider"
        is LendingDrawUiState.Section.Calendar -> "calendar"
        is LendingDrawUiState.Section.Breakdown -> "breakdown"
        is LendingDrawUiState.Section.PaymentDateSummary -> "payment_date_summary"
        is LendingDrawUiState.Section.AmountSummary -> "amount_summary"
    }
}
