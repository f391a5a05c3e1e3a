/*
 * Gives the confirm-details screen one fixed CashoutConfirmDetailsUiModel per cash-out channel,
 * each a set of string resource IDs and flags. These choose the title, input label, hints and
 * checkbox, and set how the submit button starts. Every model is built once, when the mapper is
 * constructed, and read through the overridden properties. The injected bank-details mapper is
 * only kept and exposed through bankDetailsMapper, and none of the models here read it.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mappers

import co.fentetia.atlas.cashout.confirmdetails.presentation.CashoutConfirmDetailsDataToUiModelMapper
import co.fentetia.atlas.cashout.presentation.mappers.CashOutBankDetailsUiStateMapper
import co.fentetia.cashout.activity.details.mode.CashoutConfirmDetailsUiModel
import co.fentetia.cashout.activity.details.mode.InputFieldEmbeddedHintUiModel
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import mx.com.tala.R

/**
 * Anvil binds this class as the CashoutConfirmDetailsDataToUiModelMapper in the ActivityScope
 * component, so callers of that interface receive these models.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = CashoutConfirmDetailsDataToUiModelMapper::class)
internal class CashOutConfirmDetailsUiStateMapperImpl(
    override val bankDetailsMapper: CashOutBankDetailsUiStateMapper
) : CashoutConfirmDetailsDataToUiModelMapper {

    /**
     * Address layout shared by several models: the label asks for an address, addressInputType is
     * 1, the save checkbox starts checked, and submit is enabled from the start without depending
     * on the checkbox. This one sets no field hint and no processing time hint, only the shared
     * partner fee hint. Every model in this class sets needToShowServiceFee to true and uses the
     * same bankValidationError resource.
     */
    override val cebuanaModel = CashoutConfirmDetailsUiModel(
        cashOutTitle = R.string.legacy_cash_out_cebuana,
        showSeparatorBeforeInput = false,
        showExtraInfoContainer = true,
        inputFieldLabelText = R.string.legacy_ph_cash_out_address,
        addressInputType = 1,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = null,
        checkBoxText = R.string.legacy_ph_cash_out_save_address,
        checkBoxCheckedByDefault = true,
        checkBoxHint = null,
        processingTimeHint = null,
        serviceFeeHint = R.string.legacy_ph_cash_out_fee_hint_partner,
        contactSupportHint = null,
        enableSubmitButtonDependOnCheckBoxState = false,
        isSubmitButtonEnabledByDefault = true,
        needToShowServiceFee = true,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )

    /**
     * Same as the address model above, except that the field shows an address hint and
     * addressMaxLength is 30. This is the only model that sets addressMaxLength; all the others
     * leave it at its constructor default.
     */
    override val lbcModel = CashoutConfirmDetailsUiModel(
        cashOutTitle = R.string.legacy_cash_out_lbc,
        showSeparatorBeforeInput = false,
        showExtraInfoContainer = true,
        inputFieldLabelText = R.string.legacy_ph_cash_out_address,
        addressInputType = 1,
        addressMaxLength = 30,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = R.string.legacy_ph_cash_out_address_hint,
        checkBoxText = R.string.legacy_ph_cash_out_save_address,
        checkBoxCheckedByDefault = true,
        checkBoxHint = null,
        processingTimeHint = null,
        serviceFeeHint = R.string.legacy_ph_cash_out_fee_hint_partner,
        contactSupportHint = null,
        enableSubmitButtonDependOnCheckBoxState = false,
        isSubmitButtonEnabledByDefault = true,
        needToShowServiceFee = true,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )

    /**
     * Address layout as above, but it replaces the shared partner fee hint with a channel-specific
     * processing time hint and service fee hint.
     */
    override val mlhuillierModel = CashoutConfirmDetailsUiModel(
        cashOutTitle = R.string.legacy_cash_out_mlhuillier,
        showSeparatorBeforeInput = false,
        showExtraInfoContainer = true,
        inputFieldLabelText = R.string.legacy_ph_cash_out_address,
        addressInputType = 1,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = null,
        checkBoxText = R.string.legacy_ph_cash_out_save_address,
        checkBoxCheckedByDefault = true,
        checkBoxHint = null,
        processingTimeHint = R.string.legacy_cash_out_processing_time_hint_mlhuillier,
        serviceFeeHint = R.string.legacy_cash_out_service_fee_hint_mlhuillier,
        contactSupportHint = null,
        enableSubmitButtonDependOnCheckBoxState = false,
        isSubmitButtonEnabledByDefault = true,
        needToShowServiceFee = true,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )

    /**
     * The only model whose label, hint and checkbox text refer to a bank account instead of an
     * address. Its addressInputType is 2, a value shared only with the mobile-number model at the
     * end, and it sets both a processing time hint and a service fee hint.
     */
    override val bankModel = CashoutConfirmDetailsUiModel(
        cashOutTitle = R.string.cash_out_bank_title,
        showSeparatorBeforeInput = false,
        showExtraInfoContainer = true,
        inputFieldLabelText = R.string.cash_out_confirm_details_bank_account,
        addressInputType = 2,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = R.string.cash_out_bank_hint,
        checkBoxText = R.string.cash_out_confirm_details_save_bank_account,
        checkBoxCheckedByDefault = true,
        checkBoxHint = null,
        processingTimeHint = R.string.cash_out_processing_time_hint_bank,
        serviceFeeHint = R.string.cash_out_service_fee_hint_bank,
        contactSupportHint = null,
        enableSubmitButtonDependOnCheckBoxState = false,
        isSubmitButtonEnabledByDefault = true,
        needToShowServiceFee = true,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )

    /**
     * Same shape as the address model with its own processing time hint, but it points at a
     * different pair of processing time and service fee resources.
     */
    override val palawanModel = CashoutConfirmDetailsUiModel(
        cashOutTitle = R.string.legacy_cash_out_palawan,
        showSeparatorBeforeInput = false,
        showExtraInfoContainer = true,
        inputFieldLabelText = R.string.legacy_ph_cash_out_address,
        addressInputType = 1,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = null,
        checkBoxText = R.string.legacy_ph_cash_out_save_address,
        checkBoxCheckedByDefault = true,
        checkBoxHint = null,
        processingTimeHint = R.string.legacy_cash_out_processing_time_hint_palawan,
        serviceFeeHint = R.string.legacy_cash_out_service_fee_hint_palawan,
        contactSupportHint = null,
        enableSubmitButtonDependOnCheckBoxState = false,
        isSubmitButtonEnabledByDefault = true,
        needToShowServiceFee = true,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )

    /**
     * Phone-number layout. It is the only model with a separator before the input, it sets no
     * input type, and its checkbox starts unchecked and carries its own hint. The flags make
     * submit start disabled and depend on the checkbox state, and no processing time or fee hint
     * is set.
     */
    override val coinsModel = CashoutConfirmDetailsUiModel(
        cashOutTitle = R.string.legacy_cash_out_coins,
        showSeparatorBeforeInput = true,
        showExtraInfoContainer = true,
        inputFieldLabelText = R.string.legacy_cash_out_coins_ph_number,
        addressInputType = null,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = null,
        checkBoxText = R.string.legacy_cash_out_confirm_coins_phone_number,
        checkBoxCheckedByDefault = false,
        checkBoxHint = R.string.legacy_cash_out_confirm_coins_phone_hint,
        processingTimeHint = null,
        serviceFeeHint = null,
        contactSupportHint = null,
        enableSubmitButtonDependOnCheckBoxState = true,
        isSubmitButtonEnabledByDefault = false,
        needToShowServiceFee = true,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )

    /**
     * The only model with showExtraInfoContainer false. Its label, checkbox text and checkbox hint
     * point at R.string.empty, it sets no input type, and it is the only model with a
     * contactSupportHint and a gcashValidationError. As in the phone-number model, submit starts
     * disabled and depends on the checkbox.
     */
    override val talaAccountModel = CashoutConfirmDetailsUiModel(
        cashOutTitle = R.string.legacy_cash_out_tala_account,
        showSeparatorBeforeInput = false,
        showExtraInfoContainer = false,
        inputFieldLabelText = R.string.empty,
        addressInputType = null,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = null,
        checkBoxText = R.string.empty,
        checkBoxCheckedByDefault = false,
        checkBoxHint = R.string.empty,
        processingTimeHint = null,
        serviceFeeHint = null,
        contactSupportHint = R.string.legacy_cash_out_contact_support_hint,
        enableSubmitButtonDependOnCheckBoxState = true,
        isSubmitButtonEnabledByDefault = false,
        needToShowServiceFee = true,
        gcashValidationError = R.string.cash_out_confirm_details_gcash_validation_error,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )

    /**
     * Mobile-number layout: the label asks for a number and addressInputType is 2, as in the bank
     * model. The save checkbox starts checked and submit is enabled from the start. It uses the
     * shared partner fee hint and sets no processing time hint.
     */
    override val gcashModel = CashoutConfirmDetailsUiModel(
        cashOutTitle = R.string.legacy_cash_out_gcash,
        showSeparatorBeforeInput = false,
        showExtraInfoContainer = true,
        inputFieldLabelText = R.string.legacy_ph_cash_out_gcash_number,
        addressInputType = 2,
        inputFieldEmbeddedHintUiModel = InputFieldEmbeddedHintUiModel.None,
        addressInputFieldHint = null,
        checkBoxText = R.string.legacy_ph_cash_out_save_mobile_number,
        checkBoxCheckedByDefault = true,
        checkBoxHint = null,
        processingTimeHint = null,
        serviceFeeHint = R.string.legacy_ph_cash_out_fee_hint_partner,
        contactSupportHint = null,
        enableSubmitButtonDependOnCheckBoxState = false,
        isSubmitButtonEnabledByDefault = true,
        needToShowServiceFee = true,
        bankValidationError = R.string.cash_out_confirm_details_bank_validation_error
    )
}
