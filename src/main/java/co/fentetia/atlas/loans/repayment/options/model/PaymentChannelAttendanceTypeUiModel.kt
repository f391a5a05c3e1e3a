/*
 * Holds the heading text and divider visibility for one attendance-mode header.
 */
package co.fentetia.atlas.loans.repayment.options.model

data class PaymentChannelAttendanceTypeUiModel(
    val title: String,
    val isDividerVisible: Boolean,
)
