/*
 * Abstract members injector for the card content view, with an empty companion.
 */
package co.fentetia.atlas.lps.cards.drawavailable.v2

import ms.b_2

public abstract class LpsDrawAvailableV2CardContentView_MembersInjector :
        b_2<LpsDrawAvailableV2CardContentView> {
    public companion object
}
