/*
 * Holds the per-channel setup of the confirm-details screen. String resource ids give its title,
 * labels, hints and error texts. Flags decide which sections show, whether the checkbox starts
 * checked, and whether the submit button is enabled by default or follows the checkbox.
 */
package co.fentetia.cashout.activity.details.mode

import androidx.annotation.StringRes
import mx.com.tala.R

/**
 * Callers must pass bankValidationError, because of the three validation error ids only it has no
 * default. The GCash and generic ones both default to the same invalid-number string.
 */
data class CashoutConfirmDetailsUiModel(
    @StringRes val cashOutTitle: Int,
    val showSeparatorBeforeInput: Boolean,
    val showExtraInfoContainer: Boolean,
    @StringRes val inputFieldLabelText: Int,
    @StringRes val addressInputType: Int?,
    @StringRes val addressMaxLength: Int? = null,
    @StringRes val addressValidLengths: List<Int>? = null,
    val inputFieldEmbeddedHintUiModel: InputFieldEmbeddedHintUiModel,
    @StringRes val addressInputFieldHint: Int?,
    @StringRes val checkBoxText: Int,
    val checkBoxCheckedByDefault: Boolean,
    @StringRes val checkBoxHint: Int?,
    @StringRes val processingTimeHint: Int?,
    @StringRes val serviceFeeHint: Int?,
    @StringRes val contactSupportHint: Int?,
    val enableSubmitButtonDependOnCheckBoxState: Boolean,
    val needToValidateInput: Boolean = false,
    val needToShowServiceFee: Boolean,
    val isSubmitButtonEnabledByDefault: Boolean = false,
    @StringRes val gcashValidationError: Int = R.string.cash_out_validation_invalid_number_error,
    @StringRes val bankValidationError: Int,
    @StringRes val genericValidationError: Int = R.string.cash_out_validation_invalid_number_error,
)
