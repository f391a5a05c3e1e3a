/*
 * Declares an abstract class over LpsPendingKycCard with an empty companion.
 */
package co.fentetia.atlas.lps.cards.approved.v2

import ms.b_2

abstract class LpsPendingKycCard_MembersInjector(

) : b_2<LpsPendingKycCard> {

    companion object
}
