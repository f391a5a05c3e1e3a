/*
 * Abstract b_2 implementation for TopUpCardView with no members of its own.
 */
package co.fentetia.atlas.topup.ui.card

import ms.b_2

abstract class TopUpCardView_MembersInjector : b_2<TopUpCardView> {
    companion object
}
