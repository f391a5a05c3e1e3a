/*
 * Abstract members injector for the offer details activity; it declares no members itself.
 */
package co.fentetia.atlas.lps.presentation.offerdetails

import ms.MembersInjector

internal abstract class LpsOfferDetailsActivity_MembersInjector() : MembersInjector<LpsOfferDetailsActivity> {
    public companion object
}
