/*
 * State for the optional extra-details panel; the defaults give a hidden panel with no title or
 * text.
 */
package co.fentetia.common.payments.instruction.presentation

import android.text.SpannedString

data class AdditionalPaymentDetailsUiModel(
    val isVisible: Boolean = false,
    val title: String? = null,
    val text: SpannedString? = null,
)
