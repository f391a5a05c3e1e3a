/*
 * Maps the nextScreen strings sent by the server to Action.NextScreen objects by exact,
 * case-sensitive string match against the private constants. It returns null for null, unknown or
 * differently cased values. Anvil binds it as the ActionMapper for the activity scope, and
 * CategoryOptionsDataMapper relies on that null to detect a missing skip-screen action.
 */
package co.fentetia.atlas.tiab.cico.common.data.category.mapper

import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = ActionMapper::class,
)
class ActionMapperImpl @Inject constructor() : ActionMapper {
    override fun fromServerResponse(action: String?): Action.NextScreen? {
        // when compares with equals, so a null action falls to else. For example,
        // "QR_PAYMENT_INSTRUCTIONS" in capitals also yields null.
        return when (action) {
            QR_PAYMENT_INSTRUCTIONS -> Action.NextScreen.QrPaymentInstruction
            BILLS_PAY_PAYMENT_INSTRUCTIONS -> Action.NextScreen.BillPayPaymentInstructions
            FORM_PAYMENT_INSTRUCTIONS -> Action.NextScreen.FormPaymentInstructions
            CASH_OUT_ADDRESS_DETAILS -> Action.NextScreen.CashOutAddressDetails
            CHANNEL_LIST_BASIC -> Action.NextScreen.ChannelListBasic
            CHANNEL_LIST_BANK_FAVORITES -> Action.NextScreen.ChannelListBankFavouritesBank
            CASH_IN_EDIT_ACCOUNT_DETAILS -> Action.NextScreen.CashInEditAccountDetails
            EDIT_ACCOUNT_DETAILS -> Action.NextScreen.EditAccountDetails
            IN_APP_PAYMENT -> Action.NextScreen.InAppPayment
            else -> null
        }
    }

    /**
     * Some constant names differ from their wire strings. For example, FORM_PAYMENT_INSTRUCTIONS
     * matches "cashin_form_payment_instructions" and EDIT_ACCOUNT_DETAILS matches
     * "co_edit_account_details", so match on the string, not the name.
     */
    private companion object {
        private const val QR_PAYMENT_INSTRUCTIONS = "qr_payment_instructions"
        private const val BILLS_PAY_PAYMENT_INSTRUCTIONS = "bills_pay_payment_instructions"
        private const val FORM_PAYMENT_INSTRUCTIONS = "cashin_form_payment_instructions"
        private const val CASH_OUT_ADDRESS_DETAILS = "co_address_details"
        private const val CHANNEL_LIST_BASIC = "channel_list_basic"
        private const val CHANNEL_LIST_BANK_FAVORITES = "channel_list_bank_favorites"
        private const val CASH_IN_EDIT_ACCOUNT_DETAILS = "ci_edit_account_details"
        private const val EDIT_ACCOUNT_DETAILS = "co_edit_account_details"
        private const val IN_APP_PAYMENT = "in_app_payment"
    }
}
