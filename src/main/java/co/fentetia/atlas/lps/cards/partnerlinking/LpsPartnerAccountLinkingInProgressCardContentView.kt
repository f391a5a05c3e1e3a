/*
 * Android card view for partner account linking in progress that adds nothing to
 * LpsCardContentView; with only a Context constructor it cannot be inflated from XML.
 */
package co.fentetia.atlas.lps.cards.partnerlinking

import android.annotation.SuppressLint
import android.content.Context
import co.fentetia.atlas.lps.cards.LpsCardContentView

@SuppressLint("ViewConstructor")
class LpsPartnerAccountLinkingInProgressCardContentView(
    context: Context
) : LpsCardContentView(context) {
}
