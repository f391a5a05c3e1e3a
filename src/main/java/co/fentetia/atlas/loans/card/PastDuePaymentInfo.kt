package co.fentetia.atlas.loans.card

import mx.com.tala.R

/**
 * A PaymentInfo block with all four colours fixed to past-due theme attributes; callers supply
 * text only.
 */
class PastDuePaymentInfo(
    title: String,
    amount: String,
    dueText: String
) : CardBlock.PaymentInfo(
    title = title,
    amount = amount,
    dueText = dueText,
    backgroundColorAttr = R.attr.Common_PastDuePaymentInfoColorBackground,
    titleColorAttr = R.attr.Common_PastDuePaymentInfoColorTitle,
    amountColorAttr = R.attr.Common_PastDuePaymentInfoColorAmountDue,
    dueColorAttr = R.attr.Common_PastDuePaymentInfoColorDueDate
)
