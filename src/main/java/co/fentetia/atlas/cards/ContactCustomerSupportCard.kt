/*
 * A card view that inflates a chosen customer-support layout into itself and gives it the support
 * card background colour. When the card is tapped, it notifies a callback interface supplied by
 * its owner. The caller picks the content through ContactCustomerSupportLayout.
 */
package co.fentetia.atlas.cards

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import co.fentetia.app.R
import co.fentetia.utilities.view.ContinueClickListener

/**
 * Suppressed because the card has no (Context, AttributeSet) constructor, so it can only be
 * created in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ContactCustomerSupportCard(
    context: Context,
    private val clickListener: OnContactCustomerSupportClickListener,
    contactCustomerSupportLayout: ContactCustomerSupportLayout
) : CardView(context), View.OnClickListener {
    init {
        // Passing this as the root attaches the inflated layout as a child of the card.
        LayoutInflater.from(context).inflate(
            contactCustomerSupportLayout.layout,
            this
        )
        setCardBackgroundColor(getColor(this, R.color.tc_contact_support_card))
        // The card registers itself, wrapped in ContinueClickListener, as its own click handler.
        setOnClickListener(ContinueClickListener(this))
    }

    private fun getColor(view: View, @ColorRes colorId: Int) =
        ContextCompat.getColor(view.context, colorId)

    override fun onClick(view: View) {
        clickListener.onContactCustomerSupportClick()
    }

    interface OnContactCustomerSupportClickListener {
        fun onContactCustomerSupportClick()
    }
}
