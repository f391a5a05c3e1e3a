/*
 * Holds what a transaction screen shows: string resource IDs for the title, label and description,
 * plus the biller name and confirmation fields.
 */
package co.fentetia.common.presentation.models

import androidx.annotation.StringRes

import co.fentetia.billpay.presentation.model.ConfirmationFieldItem

data class TransactionScreenModel(
    @StringRes val screenTitle: Int,
    @StringRes val label: Int,
    @StringRes val description: Int,
    val providerBillerName: String,
    val confirmationFieldsList: List<ConfirmationFieldItem>,
)
