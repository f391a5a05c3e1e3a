/*
 * Abstract class typed on LpsDocSigningCardContentView, with an empty companion object.
 */
package co.fentetia.atlas.lps.cards.presentation.docsigning

import ms.b_2

public abstract class LpsDocSigningCardContentView_MembersInjector :
    b_2<LpsDocSigningCardContentView> {

    companion object
}
