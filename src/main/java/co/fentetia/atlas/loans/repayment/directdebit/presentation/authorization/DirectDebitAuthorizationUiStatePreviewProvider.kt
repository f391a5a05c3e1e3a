package co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization

import co.fentetia.atlas.loans.repayment.directdebit.presentation.model.DirectDebitPaymentDetailRow

import f00.s_2

import l30.j_2

import y5.a_2

class DirectDebitAuthorizationUiStatePreviewProvider : a_2<DirectDebitAuthorizationUiState> {
    /**
     * The sample amounts add up: 1,740.00 outstanding minus 1,730.00 repaid leaves 10.00
     * remaining.
     */
    val rows = listOf(
        DirectDebitPaymentDetailRow(label = "User name", value = "Maria Lopez"),
        DirectDebitPaymentDetailRow(label = "Bank", value = "HSBC"),
        DirectDebitPaymentDetailRow(label = "Clabe", value = "**** **** **** 123556"),
        DirectDebitPaymentDetailRow(label = "Payment date", value = "01/07/2024"),
        DirectDebitPaymentDetailRow(label = "Outstanding balance", value = "\$1,740.00"),
        DirectDebitPaymentDetailRow(label = "Repayment amount", value = "\$1,730.00"),
        DirectDebitPaymentDetailRow(label = "Remaining balance", value = "\$10.00"),

    )

    /**
     * The second state sets processing and user error together, and the third keeps the default
     * empty rows for a system error with no details.
     */
    private val states = s_2.s0(
        DirectDebitAuthorizationUiState(
            rows = rows,
        ),
        DirectDebitAuthorizationUiState(
            rows = rows,
            isProcessing = true,
            isUserError = true,
        ),
        DirectDebitAuthorizationUiState(
            isSystemError = true,
        ),
    )

    /**
     * Read from values, so it follows states with no separate number to keep in step.
     */
    override val count: Int
        get() = values.count()

    override val values: j_2<DirectDebitAuthorizationUiState>
        get() = states
}
