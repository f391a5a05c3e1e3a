package co.fentetia.atlas.loans.card

/**
 * Holds a payment block's text and colors and passes all seven values to CardBlock.PaymentInfo,
 * moving titleColor to sit right after backgroundColor.
 */
class LatePaymentInfoMx(
    title: String?,
    amount: String?,
    dueText: String?,
    backgroundColor: Int?,
    amountDueColor: Int?,
    dueDateColor: Int?,
    titleColor: Int?
) : CardBlock.PaymentInfo(
    title,
    amount,
    dueText,
    backgroundColor,
    titleColor,
    amountDueColor,
    dueDateColor
)
