/*
 * Abstract Dagger members injector for the content view, with an empty companion object.
 */
package co.fentetia.atlas.lps.cards.approved.v2

import dagger.MembersInjector

abstract class LpsApprovedV2CardContentView_MembersInjector : MembersInjector<LpsApprovedV2CardContentView> {
    companion object
}
