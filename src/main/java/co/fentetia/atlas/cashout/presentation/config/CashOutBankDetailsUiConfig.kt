/*
 * Holds the bank-details screen settings as a sealed choice between a full settings set and no
 * settings at all. The companion offers named presets, and every preset except withAmountConfig
 * leaves the address lengths null and shows no embedded hint.
 */
package co.fentetia.atlas.cashout.presentation.config

import co.fentetia.cashout.activity.details.mode.InputFieldEmbeddedHintUiModel
import co.fentetia.views.util.DisplayText

import mx.com.tala.R

/**
 * File-private list that only withAmountConfig reads; its first element, 18, becomes
 * addressMaxLength, so reordering it would set the maximum to 16 while 18 stayed listed as valid.
 */
private val addressValidLengths = listOf(18, 16)

sealed class CashOutBankDetailsUiConfig {

    // The two validation error fields hold Android string resource ids; the nullable address
    // fields are null in every preset except withAmountConfig.
    data class Implemented(
        val addressMaxLength: Int?,
        val addressValidLengths: List<Int>?,
        val inputFieldEmbeddedHint: InputFieldEmbeddedHintUiModel,
        val needToShowServiceFee: Boolean,
        val gcashValidationError: Int,
        val bankValidationError: Int,
        val modifyUiIfDebitCardNotAllowed: Boolean
    ) : CashOutBankDetailsUiConfig()

    // Field-less singleton; because the class is sealed, an exhaustive when must handle it next to
    // Implemented.
    object NotImplemented : CashOutBankDetailsUiConfig()

    companion object {
        /**
         * defaultConfig, disabledDebitConfig, debitCardConfig and noServiceFeeConfig hold
         * identical values, so these data-class instances compare equal, yet each is a separate
         * object that can be edited alone.
         */
        val defaultConfig = CashOutBankDetailsUiConfig.Implemented(
            addressMaxLength = null,
            addressValidLengths = null,
            inputFieldEmbeddedHint = InputFieldEmbeddedHintUiModel.None,
            needToShowServiceFee = false,
            gcashValidationError = R.string.cash_out_validation_invalid_number_error,
            bankValidationError = R.string.cash_out_validation_invalid_number_error,
            modifyUiIfDebitCardNotAllowed = true
        )

        /**
         * The only preset that shows the service fee, uses the GCash- and bank-specific error
         * strings, and sets modifyUiIfDebitCardNotAllowed to false.
         */
        val gcashConfig = CashOutBankDetailsUiConfig.Implemented(
            addressMaxLength = null,
            addressValidLengths = null,
            inputFieldEmbeddedHint = InputFieldEmbeddedHintUiModel.None,
            needToShowServiceFee = true,
            gcashValidationError = R.string.cash_out_confirm_details_gcash_validation_error,
            bankValidationError = R.string.cash_out_confirm_details_bank_validation_error,
            modifyUiIfDebitCardNotAllowed = false
        )

        val disabledDebitConfig = CashOutBankDetailsUiConfig.Implemented(
            addressMaxLength = null,
            addressValidLengths = null,
            inputFieldEmbeddedHint = InputFieldEmbeddedHintUiModel.None,
            needToShowServiceFee = false,
            gcashValidationError = R.string.cash_out_validation_invalid_number_error,
            bankValidationError = R.string.cash_out_validation_invalid_number_error,
            modifyUiIfDebitCardNotAllowed = true
        )

        val debitCardConfig = CashOutBankDetailsUiConfig.Implemented(
            addressMaxLength = null,
            addressValidLengths = null,
            inputFieldEmbeddedHint = InputFieldEmbeddedHintUiModel.None,
            needToShowServiceFee = false,
            gcashValidationError = R.string.cash_out_validation_invalid_number_error,
            bankValidationError = R.string.cash_out_validation_invalid_number_error,
            modifyUiIfDebitCardNotAllowed = true
        )

        val noServiceFeeConfig = CashOutBankDetailsUiConfig.Implemented(
            addressMaxLength = null,
            addressValidLengths = null,
            inputFieldEmbeddedHint = InputFieldEmbeddedHintUiModel.None,
            needToShowServiceFee = false,
            gcashValidationError = R.string.cash_out_validation_invalid_number_error,
            bankValidationError = R.string.cash_out_validation_invalid_number_error,
            modifyUiIfDebitCardNotAllowed = true
        )

        /**
         * addressMaxLength is addressValidLengths.first(), which is 18, while both 18 and 16 are
         * listed as valid; the hint text is given as a string resource.
         */
        val withAmountConfig = CashOutBankDetailsUiConfig.Implemented(
            addressMaxLength = addressValidLengths.first(),
            addressValidLengths = addressValidLengths,
            inputFieldEmbeddedHint = InputFieldEmbeddedHintUiModel.Text(
                text = DisplayText.ResourceDisplayText(R.string.cash_out_bank_input_field_embedded_hint)
            ),
            needToShowServiceFee = false,
            gcashValidationError = R.string.cash_out_validation_invalid_number_error,
            bankValidationError = R.string.cash_out_validation_invalid_number_error,
            modifyUiIfDebitCardNotAllowed = true
        )

        /**
         * Alias of the NotImplemented object, so it is the same single instance.
         */
        val notImplementedConfig = CashOutBankDetailsUiConfig.NotImplemented
    }
}
