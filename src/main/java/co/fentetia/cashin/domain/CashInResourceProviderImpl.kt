/*
 * Turns cash-in labels into text through the injected Context's string resources, and formats
 * amounts with the injected money formatter. It is bound as CashInResourceProvider in the activity
 * scope.
 */
package co.fentetia.cashin.domain

import android.content.Context

import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import mx.com.tala.R

@ContributesBinding(boundType = CashInResourceProvider::class, scope = ActivityScope::class)
class CashInResourceProviderImpl @Inject constructor(
    val context: Context,
    private val moneyFormatter: PlatformMoneyFormatter

) : CashInResourceProvider {
    /**
     * These three strings are read once, at construction, so they keep the locale that was active
     * at that moment.
     */
    val paymentInstructionFreeFee = context.getString(R.string.payment_instruction_free_fee)

    val lowBalanceDialogTitle = context.getString(R.string.low_balance_dialog_title)

    val lowBalanceDialogSelectAnotherOptionText =
        context.getString(R.string.low_balance_dialog_select_another_option_text)

    override fun getChannelOptionTitle(channelOptionId: ChannelOptionId): String {
        // Picks a label for the option, then inserts it into payment_option_list_title; for
        // example, BANKS becomes that format filled with the bank label.
        val text = when (channelOptionId) {
            ChannelOptionId.PAYMENT_CENTERS -> context.getString(R.string.payment_option_list_title_payment_center)
            ChannelOptionId.BANKS -> context.getString(R.string.payment_option_list_title_bank)
            ChannelOptionId.E_WALLETS -> context.getString(R.string.payment_option_list_title_e_wallet)
            ChannelOptionId.QR_CODE -> context.getString(R.string.payment_option_list_title_qr_code)
            else -> {
                // Any option not listed here throws IllegalStateException, so each newly supported
                // option needs its own branch.
                error("$channelOptionId not supported")
            }
        }

        return context.getString(R.string.payment_option_list_title, text)
    }

    override fun getWhereToPayTitle(amountToPay: Money): String =
        context.getString(
            R.string.where_to_pay_tile,
            (moneyFormatter as AtlasMoneyFormatter).format(
                amountToPay,
                MoneyAmountFormatPattern.WITHOUT_DECIMALS
            )
        )

    override fun getString(stringRes: Int): String = context.getString(stringRes)
}
