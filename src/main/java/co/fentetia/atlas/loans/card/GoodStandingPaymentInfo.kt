/*
 * A PaymentInfo subtype that forwards every argument unchanged; the four color resource ids
 * default to null when callers omit them.
 */
package co.fentetia.atlas.loans.card

import co.fentetia.atlas.loans.card.CardBlock.PaymentInfo

class GoodStandingPaymentInfo(
    title: String,
    amount: String,
    dueText: String?,
    textBackgroundColorResId: Int? = null,
    titleColorResId: Int? = null,
    dueDateColorResId: Int? = null,
    dueTextColorResId: Int? = null,
) : PaymentInfo(title, amount, dueText, textBackgroundColorResId, titleColorResId, dueDateColorResId, dueTextColorResId)
