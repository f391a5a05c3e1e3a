/*
 * A payment info block whose background, title, amount and due-date colors are fixed to the
 * past-due theme attributes; callers supply only the three texts.
 */
package co.fentetia.atlas.loans.card

import mx.com.tala.R

class PastDuePaymentInfo(
    title: String,
    amount: String,
    dueText: String
) : CardBlock.PaymentInfo(
    title = title,
    amount = amount,
    dueText = dueText,
    backgroundColor = R.attr.Common_PastDuePaymentInfoColorBackground,
    titleColor = R.attr.Common_PastDuePaymentInfoColorTitle,
    amountDueColor = R.attr.Common_PastDuePaymentInfoColorAmountDue,
    dueDateColor = R.attr.Common_PastDuePaymentInfoColorDueDate
)
