/*
 * Loan card button labelled from a string resource that calls onContactUsClick on the given
 * listener when tapped.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.content.Context
import co.fentetia.app.R

class ContactUsButton(
    context: Context,
    listener: ContactUsListener
) : LoanCardView.CardBlock.LoanButtonBlock(
    text = context.getString(R.string.contact_us),
    clickListener = { listener.onContactUsClick() }
)
