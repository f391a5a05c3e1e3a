/*
 * Supplies three fixed sample states to Compose previews through PreviewParameterProvider: a
 * filled detail list, the same rows while loading with a user error, and a system error with no
 * rows.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization

import co.fentetia.atlas.loans.repayment.directdebit.presentation.model.DirectDebitPaymentDetailRow

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class DirectDebitAuthorizationUiStatePreviewProvider : PreviewParameterProvider<DirectDebitAuthorizationUiState> {
    /**
     * Sample rows shared by the first two states; the dollar signs are escaped so Kotlin does not
     * read them as string templates.
     */
    val rows = listOf(
        DirectDebitPaymentDetailRow(title = "User name", value = "Maria Lopez"),
        DirectDebitPaymentDetailRow(title = "Bank", value = "HSBC"),
        DirectDebitPaymentDetailRow(title = "Clabe", value = "**** **** **** 123556"),
        DirectDebitPaymentDetailRow(title = "Payment date", value = "01/07/2024"),
        DirectDebitPaymentDetailRow(title = "Outstanding balance", value = "\$1,740.00"),
        DirectDebitPaymentDetailRow(title = "Repayment amount", value = "\$1,730.00"),
        DirectDebitPaymentDetailRow(title = "Remaining balance", value = "\$10.00"),

    )

    /**
     * The sequence wraps objects built once, so each read of values yields the same three
     * instances in this order.
     */
    private val states = sequenceOf(
        DirectDebitAuthorizationUiState(
            rows = rows,
        ),
        DirectDebitAuthorizationUiState(
            rows = rows,
            isLoading = true,
            isUserError = true,
        ),
        DirectDebitAuthorizationUiState(
            isSystemError = true,
        ),
    )

    /**
     * Counts by iterating values, giving 3 here; adding a state to the sequence updates the count
     * with no other change.
     */
    override val count: Int
        get() = values.count()

    override val values: Sequence<DirectDebitAuthorizationUiState>
        get() = states
}
