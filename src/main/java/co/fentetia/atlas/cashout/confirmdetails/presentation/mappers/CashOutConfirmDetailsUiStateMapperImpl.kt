package co.fentetia.atlas.cashout.confirmdetails.presentation.mappers

import co.fentetia.atlas.cashout.confirmdetails.presentation.CashoutConfirmDetailsDataToUiModelMapper
import co.fentetia.atlas.cashout.presentation.mappers.CashOutBankDetailsUiStateMapper
import co.fentetia.cashout.activity.details.mode.CashoutConfirmDetailsUiModel
import co.fentetia.cashout.activity.details.mode.InputFieldEmbeddedHintUiModel
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import mx.com.tala.R

/**
 * Bound as CashoutConfirmDetailsDataToUiModelMapper in the activity scope. Each channel model
 * below is a fixed value built once per mapper instance. Editing a field changes it for every
 * screen that uses that channel.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = CashoutConfirmDetailsDataToUiModelMapper::class)
internal class CashOutConfirmDetailsUiStateMapperImpl(
    private val bankDetailsMapper: CashOutBankDetailsUiStateMapper
) : CashoutConfirmDetailsDataToUiModelMapper {

    /**
     * Cebuana uses single-line address entry with the partner fee hint. Submit is enabled from the
     * start and no amount field is shown.
     */
    private val cebuanaModel = CashoutConfirmDetailsUiModel(
        inputTypeTitle = R.string.legacy_cash_out_cebuana,
        isNewInputFieldAutoFocused = false,
        showToggleInfo = true,
        newAddressHint = R.string.legacy_ph_cash_out_address,
        inputMaxLines = 1,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = null,
        saveAddressText = R.string.legacy_ph_cash_out_save_address,
        showSaveAddress = true,
        extraHint = null,
        processingTimeHint = null,
        serviceFeeHint = R.string.legacy_ph_cash_out_fee_hint_partner,
        contactSupportHint = null,
        showAmountInput = false,
        isSubmitButtonEnabledByDefault = true,
        needToShowServiceFee = true,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )

    /**
     * Apart from its title, LBC differs from cebuanaModel only by setting inputMaxLength to 30 and
     * giving an address input hint.
     */
    private val lbcModel = CashoutConfirmDetailsUiModel(
        inputTypeTitle = R.string.legacy_cash_out_lbc,
        isNewInputFieldAutoFocused = false,
        showToggleInfo = true,
        newAddressHint = R.string.legacy_ph_cash_out_address,
        inputMaxLines = 1,
        inputMaxLength = 30,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = R.string.legacy_ph_cash_out_address_hint,
        saveAddressText = R.string.legacy_ph_cash_out_save_address,
        showSaveAddress = true,
        extraHint = null,
        processingTimeHint = null,
        serviceFeeHint = R.string.legacy_ph_cash_out_fee_hint_partner,
        contactSupportHint = null,
        showAmountInput = false,
        isSubmitButtonEnabledByDefault = true,
        needToShowServiceFee = true,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )

    /**
     * mlhuillierModel and palawanModel share this layout. They differ only in their title,
     * processing-time and service-fee strings.
     */
    private val mlhuillierModel = CashoutConfirmDetailsUiModel(
        inputTypeTitle = R.string.legacy_cash_out_mlhuillier,
        isNewInputFieldAutoFocused = false,
        showToggleInfo = true,
        newAddressHint = R.string.legacy_ph_cash_out_address,
        inputMaxLines = 1,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = null,
        saveAddressText = R.string.legacy_ph_cash_out_save_address,
        showSaveAddress = true,
        extraHint = null,
        processingTimeHint = R.string.legacy_cash_out_processing_time_hint_mlhuillier,
        serviceFeeHint = R.string.legacy_cash_out_service_fee_hint_mlhuillier,
        contactSupportHint = null,
        showAmountInput = false,
        isSubmitButtonEnabledByDefault = true,
        needToShowServiceFee = true,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )

    /**
     * Bank entry allows two input lines. It uses bank-specific account hint, save label,
     * processing-time and fee strings in place of the legacy address ones.
     */
    private val bankModel = CashoutConfirmDetailsUiModel(
        inputTypeTitle = R.string.cash_out_bank_title,
        isNewInputFieldAutoFocused = false,
        showToggleInfo = true,
        newAddressHint = R.string.cash_out_confirm_details_bank_account,
        inputMaxLines = 2,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = R.string.cash_out_bank_hint,
        saveAddressText = R.string.cash_out_confirm_details_save_bank_account,
        showSaveAddress = true,
        extraHint = null,
        processingTimeHint = R.string.cash_out_processing_time_hint_bank,
        serviceFeeHint = R.string.cash_out_service_fee_hint_bank,
        contactSupportHint = null,
        showAmountInput = false,
        isSubmitButtonEnabledByDefault = true,
        needToShowServiceFee = true,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )

    /**
     * Matches mlhuillierModel field for field except for the palawan strings.
     */
    private val palawanModel = CashoutConfirmDetailsUiModel(
        inputTypeTitle = R.string.legacy_cash_out_palawan,
        isNewInputFieldAutoFocused = false,
        showToggleInfo = true,
        newAddressHint = R.string.legacy_ph_cash_out_address,
        inputMaxLines = 1,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = null,
        saveAddressText = R.string.legacy_ph_cash_out_save_address,
        showSaveAddress = true,
        extraHint = null,
        processingTimeHint = R.string.legacy_cash_out_processing_time_hint_palawan,
        serviceFeeHint = R.string.legacy_cash_out_service_fee_hint_palawan,
        contactSupportHint = null,
        showAmountInput = false,
        isSubmitButtonEnabledByDefault = true,
        needToShowServiceFee = true,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )

    /**
     * Coins is the only model that auto-focuses the new input field. It asks for an amount, hides
     * save-address, passes null inputMaxLines and starts with submit disabled.
     */
    private val coinsModel = CashoutConfirmDetailsUiModel(
        inputTypeTitle = R.string.legacy_cash_out_coins,
        isNewInputFieldAutoFocused = true,
        showToggleInfo = true,
        newAddressHint = R.string.legacy_cash_out_coins_ph_number,
        inputMaxLines = null,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = null,
        saveAddressText = R.string.legacy_cash_out_confirm_coins_phone_number,
        showSaveAddress = false,
        extraHint = R.string.legacy_cash_out_confirm_coins_phone_hint,
        processingTimeHint = null,
        serviceFeeHint = null,
        contactSupportHint = null,
        showAmountInput = true,
        isSubmitButtonEnabledByDefault = false,
        needToShowServiceFee = true,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )

    /**
     * Tala account hides the toggle info and save-address and fills hint slots with R.string.empty
     * rather than null. It alone sets gcashValidationError and a contact-support hint.
     */
    private val talaAccountModel = CashoutConfirmDetailsUiModel(
        inputTypeTitle = R.string.legacy_cash_out_tala_account,
        isNewInputFieldAutoFocused = false,
        showToggleInfo = false,
        newAddressHint = R.string.empty,
        inputMaxLines = null,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = null,
        saveAddressText = R.string.empty,
        showSaveAddress = false,
        extraHint = R.string.empty,
        processingTimeHint = null,
        serviceFeeHint = null,
        contactSupportHint = R.string.legacy_cash_out_contact_support_hint,
        showAmountInput = true,
        isSubmitButtonEnabledByDefault = false,
        needToShowServiceFee = true,
        gcashValidationError = R.string.cash_out_confirm_details_gcash_validation_error,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )

    /**
     * gcash uses the mobile-number hint and save label with two input lines. It otherwise mirrors
     * cebuanaModel, including the partner fee hint.
     */
    private val gcashModel = CashoutConfirmDetailsUiModel(
        inputTypeTitle = R.string.legacy_cash_out_gcash,
        isNewInputFieldAutoFocused = false,
        showToggleInfo = true,
        newAddressHint = R.string.legacy_ph_cash_out_gcash_number,
        inputMaxLines = 2,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = null,
        saveAddressText = R.string.legacy_ph_cash_out_save_mobile_number,
        showSaveAddress = true,
        extraHint = null,
        processingTimeHint = null,
        serviceFeeHint = R.string.legacy_ph_cash_out_fee_hint_partner,
        contactSupportHint = null,
        showAmountInput = false,
        isSubmitButtonEnabledByDefault = true,
        needToShowServiceFee = true,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )
}
