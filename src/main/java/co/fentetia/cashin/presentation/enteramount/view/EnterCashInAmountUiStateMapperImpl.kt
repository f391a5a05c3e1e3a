/*
 * Turns a balance, product type, format pattern and an optional amount or validation failure into
 * one screen state. mapToUiState chooses the state by precedence: a validation reason wins over a
 * formatted amount, which wins over neither. All text comes from the injected resource provider.
 * The Initial and AmountNormalState branches both build their caption through
 * formatOutstandingBalanceCaption, so for the same product type they word the balance the same
 * way.
 */
package co.fentetia.cashin.presentation.enteramount.view

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.cashin.domain.model.AmountValidationStatus
import co.fentetia.common.core.domain.models.CURRENCY_VN
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Anvil binds this class as the EnterCashInAmountUiStateMapper within ActivityScope, so injections
 * of the interface there receive it.
 */
@ContributesBinding(
    boundType = EnterCashInAmountUiStateMapper::class,
    scope = ActivityScope::class
)
/**
 * platformCurrency and isCurrencyOnTheLeft are copied unchanged into every Initial state and are
 * never compared with the Money currency.
 */
class EnterCashInAmountUiStateMapperImpl @Inject constructor(
    private val resourceProvider: EnterAmountScreenResourceProvider,
    private val platformCurrency: String,
    private val isCurrencyOnTheLeft: Boolean
) : EnterCashInAmountUiStateMapper {

    override fun mapToUiState(
        outstandingBalance: Money,
        type: ProductType?,
        moneyAmountFormatPattern: MoneyAmountFormatPattern,
        formattedAmount: String?,
        reason: AmountValidationStatus.Reason?
    ): EnterCashInAmountUiState = if (reason != null) {
        // formattedAmount and outstandingBalance are ignored on this branch. The when has no else,
        // so adding a Reason will not compile until it gets a message.
        EnterCashInAmountUiState.InvalidAmountState(
            message = when (reason) {
                AmountValidationStatus.Reason.MinimumAmount -> resourceProvider.tooLowError
                AmountValidationStatus.Reason.InsufficientBalance -> resourceProvider.insufficientBalanceError
                AmountValidationStatus.Reason.ReachedMaximumInputSize -> resourceProvider.reachedMaxInputSizeError
            }
        )
    } else {
        // Any non-null formattedAmount yields Initial; only null falls through to
        // AmountNormalState.
        formattedAmount?.let { amount ->
            EnterCashInAmountUiState.Initial(
                currencyText = platformCurrency,
                formattedAmount = amount,
                amountToPayCaption = formatOutstandingBalanceCaption(outstandingBalance, type, moneyAmountFormatPattern),
                title = when (type == ProductType.INSTALLMENTS) {
                    true -> resourceProvider.getString(R.string.enter_amount_title)
                    false -> resourceProvider.getString(R.string.cash_in_generic_toolbar_title)
                },
                ctaText = when (type == ProductType.INSTALLMENTS) {
                    true -> resourceProvider.getString(R.string.enter_amount_proceed_with_payment_button_proceed_with_payment)
                    false -> resourceProvider.getString(R.string.enter_amount_proceed_with_payment_button_continue)
                },
                allowDecimals = moneyAmountFormatPattern == MoneyAmountFormatPattern.FULL &&
                    outstandingBalance.currency != CURRENCY_VN,
                isCurrencyOnLeft = isCurrencyOnTheLeft
            )
        } ?: run {
            // Used when neither a reason nor an amount is given, so only the balance caption is
            // produced.
            EnterCashInAmountUiState.AmountNormalState(
                outstandingBalanceCaptionText = formatOutstandingBalanceCaption(
                    outstandingBalance,
                    type,
                    moneyAmountFormatPattern
                )
            )
        }
    }

    /**
     * Formats money with the given pattern, then puts it into the installments string for
     * INSTALLMENTS, or into the generic placeholder string for any other or null type.
     */
    private fun formatOutstandingBalanceCaption(
        money: Money,
        type: ProductType?,
        pattern: MoneyAmountFormatPattern
    ): String {
        val amount = resourceProvider.formatMoney(money, pattern)
        return when (type == ProductType.INSTALLMENTS) {
            true -> resourceProvider.getString(
                R.string.enter_amount_outstanding_balance_installments,
                amount
            )

            false -> resourceProvider.getString(
                R.string.enter_amount_caption_placeholder,
                amount
            )
        }
    }
}
