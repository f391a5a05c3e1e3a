/*
 * Enum choosing which layout resource ContactCustomerSupportCard inflates; each constant carries
 * its own layout id.
 */
package co.fentetia.atlas.cards

import androidx.annotation.LayoutRes
import co.fentetia.app.R

enum class ContactCustomerSupportLayout(@LayoutRes val layout: Int) {
    REBRAND(R.layout.component_contact_customer_support_rebranded),
    OTHER_COUNTRIES(R.layout.component_contact_customer_support_card)
}
