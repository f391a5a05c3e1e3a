/*
 * Builds a new TopUpCardViewModelImpl on each get, taking the delegate from delegateFactory and
 * the ReceiveNavigation from navigationFactory.
 */
package co.fentetia.atlas.topup.ui.card

import co.fentetia.navigation.ReceiveNavigation
import ns.d_2
import ns.i_2

class TopUpCardViewModelImpl_Factory(
    private val delegateFactory: TopUpCardDelegateImpl_Factory,
    private val navigationFactory: i_2<ReceiveNavigation>
) : d_2<TopUpCardViewModelImpl> {
    override fun `get`(): TopUpCardViewModelImpl =
        TopUpCardViewModelImpl(
            delegateFactory.get(),
            navigationFactory.get()
        )

    companion object
}
