package co.fentetia.atlas.android.core.analytics

import co.fentetia.analytics.amplitude.events.AmplitudeEventBuilder
import co.fentetia.analytics.amplitude.events.PropertiesBuilder
import co.fentetia.common.core.domain.models.toAmplitudeFormat
import co.fentetia.utilities.formatDateDashed

/**
 * Adds the provided [HomeAnalyticsData] properties to a nested properties builder.
 *
 * @param builder The [PropertiesBuilder] to which the properties will be added.
 * @param showAmountWithDecimals Whether to format money values with decimals.
 */
internal fun HomeAnalyticsData.applyToProperties(builder: PropertiesBuilder, showAmountWithDecimals: Boolean) {
    // Same mapping as applyToEvent but nested; keep both key lists in sync. Each line pairs value
    // to key, and null fields are left out rather than sent as null.
    builder.addNestedProperties {
        "$productType" to "product_type"
        loanState?.let { loanState -> "$loanState" to "loan_state" }
        // Ids are sent as strings, so 42 becomes "42", while daysPastDueDate and totalInstallments
        // stay numbers.
        loanApplicationId?.let { loanApplicationId -> "$loanApplicationId" to "loan_application_id" }
        outstandingBalance?.let { outstandingBalance -> outstandingBalance.toAmplitudeFormat(showAmountWithDecimals) to "outstanding_balance" }
        dueDate?.let { dueDate -> "${dueDate.formatDateDashed()}" to "target_due_date" }
        daysPastDueDate?.let { daysPastDueDate -> daysPastDueDate to "days_past_target_due_date" }
        lateFee?.let { lateFee -> lateFee.toAmplitudeFormat(showAmountWithDecimals) to "late_fee" }
        totalInstallments?.let { totalInstallments -> totalInstallments to "loan_installments_count" }
        currentInstallment?.let { currentInstallment -> "$currentInstallment" to "loan_installments_number" }
    }
}

/**
 * Adds the provided [HomeAnalyticsData] properties to the properties of an event.
 *
 * @param builder The [AmplitudeEventBuilder] to which the properties will be added.
 * @param showAmountWithDecimals Whether to format money values with decimals.
 */
internal fun HomeAnalyticsData.applyToEvent(builder: AmplitudeEventBuilder, showAmountWithDecimals: Boolean) {
    // Example: productType "X", loanApplicationId 42, daysPastDueDate 3 and the rest null give
    // only product_type "X", loan_application_id "42" and days_past_target_due_date 3.
    builder.addProperties {
        "$productType" to "product_type"
        loanState?.let { loanState -> "$loanState" to "loan_state" }
        loanApplicationId?.let { loanApplicationId -> "$loanApplicationId" to "loan_application_id" }
        outstandingBalance?.let { outstandingBalance -> outstandingBalance.toAmplitudeFormat(showAmountWithDecimals) to "outstanding_balance" }
        dueDate?.let { dueDate -> "${dueDate.formatDateDashed()}" to "target_due_date" }
        daysPastDueDate?.let { daysPastDueDate -> daysPastDueDate to "days_past_target_due_date" }
        lateFee?.let { lateFee -> lateFee.toAmplitudeFormat(showAmountWithDecimals) to "late_fee" }
        totalInstallments?.let { totalInstallments -> totalInstallments to "loan_installments_count" }
        currentInstallment?.let { currentInstallment -> "$currentInstallment" to "loan_installments_number" }
    }
}
