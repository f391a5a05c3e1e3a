/*
 * Maps each contact-support card style, DETAILED or COMPACT, to the layout resource it inflates.
 */
package co.fentetia.atlas.home.presentation.cards.support

import androidx.annotation.LayoutRes
import mx.com.tala.R

enum class ContactCustomerSupportLayout(@LayoutRes val layout: Int) {
  DETAILED(R.layout.card_contact_support_detailed), COMPACT(R.layout.card_contact_support_compact)
}
