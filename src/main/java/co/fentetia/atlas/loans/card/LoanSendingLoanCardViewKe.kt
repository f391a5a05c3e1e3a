/*
 * Builds the header, status text and continue button once, when the card is constructed, and the
 * LoanCardView overrides return those same instances on every call. Pressing the button forwards
 * to the supplied listener's onContinue.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import android.content.Context
import listeners.OnContinueClickListener
import theme.ThemeColors

/** View for the loan in sending state */
@SuppressLint("ViewConstructor")
class LoanSendingLoanCardViewKe(
    context: Context,
    onContinueClickListener: OnContinueClickListener,
) : LoanCardView(context) {

    private val header =
        CardBlock.Header(backgroundColor = ThemeColors.sendingLoanHeaderBackground)

    /**
     * Both strings are read from the constructor's context at creation time, so they do not change
     * after the card exists.
     */
    private val statusInfo = CardBlock.StatusInfo(
        context.getString(LoanCardStrings.sendingLoanStatusTitle),
        context.getString(LoanCardStrings.sendingLoanStatusMessage),
    )

    private val primaryButton =
        CardBlock.ActionButton(context.getString(LoanCardStrings.continueButtonText)) { onContinueClickListener.onContinue() }

    override fun getHeader() = header

    override fun getStatusInfo() = statusInfo

    override fun getPrimaryButton() = primaryButton
}
