/*
 * Declares an abstract b_2 over ManualKycRequiredCardPh with only an empty companion.
 */
package co.fentetia.atlas.lps.cards.preapproved

import ms.b_2

abstract class ManualKycRequiredCardPh_MembersInjector : b_2<ManualKycRequiredCardPh> {

    companion object
}
